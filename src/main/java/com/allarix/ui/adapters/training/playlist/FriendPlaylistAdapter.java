/*
 * Binds each playlist into a card through the LoadMoreAdapter hooks createItemViewHolder and
 * bindItemViewHolder. The cover image uses the default image and falls back to thumbnail-or-new,
 * and a blank title falls back to the no-name string. A nested FriendPlaylistWorkoutAdapter lists
 * the workouts, and an empty playlist shows a no-data text and dims and disables play. The user
 * avatar uses the user thumbnail or else defaultAvatarUrl, and is shown only when showUserAvatar
 * is set. Workout taps report the owning playlist through onWorkoutSelected, and both a card tap
 * and a play tap report onPlaylistSelected.
 */
package com.allarix.ui.adapters.training.playlist;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.ui.adapters.LoadMoreAdapter;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class FriendPlaylistAdapter extends LoadMoreAdapter<FriendPlaylistAdapter.FriendPlaylistViewHolder, WorkoutPlaylist> {

    /**
     * Null until setDefaultAvatarUrl is called, so avatars without a user thumbnail show only the
     * placeholder until then.
     */
    private String defaultAvatarUrl;
    private boolean showUserAvatar;
    private PlaylistActionListener listener;

    public FriendPlaylistAdapter(List<WorkoutPlaylist> playlists, boolean showUserAvatar, PlaylistActionListener listener) {
        super();
        // The items field comes from LoadMoreAdapter and is assigned the caller's list directly.
        this.items = playlists;
        this.showUserAvatar = showUserAvatar;
        this.listener = listener;
    }

    @Override
    public FriendPlaylistViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_friend_playlist_item, parent, false);
        return new FriendPlaylistViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(FriendPlaylistViewHolder holder, int position) {
        WorkoutPlaylist workoutPlaylist = items.get(position);
        // A null or not-valid playlist returns early, so the holder keeps whatever an earlier bind
        // put in it.
        if (workoutPlaylist == null || !workoutPlaylist.isValid()) {
            return;
        }
        // image
        String mediaUrl = MediaList.getMediaListSafe(workoutPlaylist.realmGet$media()).getDefaultImageUrl();
        if (StringUtils2.isEmpty(mediaUrl)) {
            mediaUrl = MediaList.getMediaListSafe(workoutPlaylist.realmGet$media()).getThumbnailOrNewUrl();
        }

        Glide.with(holder.coverImage).load(mediaUrl).into(holder.coverImage);

        // title
        holder.titleText.setText(
                (!StringUtils2.isEmpty(workoutPlaylist.realmGet$title()) ?
                        workoutPlaylist.realmGet$title() : holder.itemView.getContext().getString(R.string.no_name))
        );

        // workout list
        FriendPlaylistWorkoutAdapter workoutAdapter = new FriendPlaylistWorkoutAdapter(workoutPlaylist.realmGet$workouts(), (workout, position1) -> onWorkoutSelected(workoutPlaylist, workout, position1));
        // The lambda captures this playlist, so a tap inside the nested list reports which
        // playlist it came from. The inner position is dropped in onWorkoutSelected.
        holder.workoutList.setAdapter(workoutAdapter);

        // Both branches set visibility, enabled state and alpha, so a recycled holder never keeps
        // the other state. For example, an empty playlist gets play disabled at 0.6 alpha.
        if (workoutPlaylist.realmGet$workouts().isEmpty()) {
            holder.noDataText.setVisibility(View.VISIBLE);
            holder.playButton.setEnabled(false);
            holder.workoutList.setVisibility(View.GONE);
            holder.playButton.setAlpha(0.6f);
        } else {
            holder.noDataText.setVisibility(View.GONE);
            holder.workoutList.setVisibility(View.VISIBLE);
            holder.playButton.setEnabled(true);
            holder.playButton.setAlpha(1f);
        }

        // User
        String mediaUrl2 = MediaList.getMediaListSafe(workoutPlaylist.realmGet$userMedia()).getThumbnailUrl();
        if (StringUtils2.isEmpty(mediaUrl2)) {
            mediaUrl2 = defaultAvatarUrl;
        }
        Glide.with(holder.userAvatar)
                .load(mediaUrl2)
                .placeholder(R.mipmap.ic_profile_default)
                .into(holder.userAvatar);

        // item click
        holder.itemView.setOnClickListener(view -> onPlaylistClick(workoutPlaylist, view));

        // play button click
        holder.playButton.setOnClickListener(view -> onPlaylistPlayClick(workoutPlaylist, view));

        if (showUserAvatar) {
            holder.userAvatar.setVisibility(View.VISIBLE);
        } else {
            holder.userAvatar.setVisibility(View.GONE);
        }
    }

    private void onWorkoutSelected(WorkoutPlaylist playlist, PlaylistWorkout workout, int position) {
        listener.onWorkoutSelected(playlist, workout);
    }

    private void onPlaylistClick(WorkoutPlaylist playlist, View view) {
        if (listener != null) {
            listener.onPlaylistSelected(playlist);
        }
    }

    /**
     * Behaves the same as a card tap: both send onPlaylistSelected.
     */
    private void onPlaylistPlayClick(WorkoutPlaylist playlist, View view) {
        if (listener != null) {
            listener.onPlaylistSelected(playlist);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDefaultAvatarUrl(String defaultAvatarUrl) {
        this.defaultAvatarUrl = defaultAvatarUrl;
        notifyDataSetChanged();
    }

    public interface PlaylistActionListener {
        void onWorkoutSelected(WorkoutPlaylist playlist, PlaylistWorkout workout);
        void onPlaylistSelected(WorkoutPlaylist playlist);
    }

    public class FriendPlaylistViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView userAvatar;
        TextView titleText;
        TextView editText;
        View playButton;
        TextView noDataText;
        RecyclerView workoutList;
        public FrameLayout workoutsFrame;

        private FriendPlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_playlist);
            userAvatar = itemView.findViewById(R.id.iv_user);
            titleText = itemView.findViewById(R.id.tv_playlist_title);
            editText = itemView.findViewById(R.id.tv_edit);
            // Adds a soft shadow with radius 2, offset 1,1 and half-transparent black (ARGB
            // 0x88000000).
            editText.setShadowLayer(2, 1, 1, 0x88000000);
            playButton = itemView.findViewById(R.id.btn_play);
            noDataText = itemView.findViewById(R.id.tv_workout_nodata);
            workoutList = itemView.findViewById(R.id.rv_workout_list);
            workoutsFrame = itemView.findViewById(R.id.frame_workouts);
        }
    }
}
