/*
 * Binds playlists into tiles showing a cover image, title, duration and user avatar, with the lock
 * icon hidden. A null list counts as zero items. The cover uses the playlist's default image and
 * falls back to thumbnail-or-new. The avatar falls back to the playlist's default image rather
 * than a separate default. A tap on the content layout sends the playlist and its layout position
 * to the PositionCallback.
 */
package com.allarix.ui.adapters.training.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PositionCallback;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class FriendWorkoutPlaylistAdapter extends RecyclerView.Adapter<FriendWorkoutPlaylistAdapter.FriendWorkoutPlaylistViewHolder> {

    private List<WorkoutPlaylist> playlists;
    private PositionCallback<WorkoutPlaylist> itemClickListener;

    public FriendWorkoutPlaylistAdapter(List<WorkoutPlaylist> playlists) {
        this.playlists = playlists;
    }

    public void setItemClickListener(PositionCallback<WorkoutPlaylist> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the bind below is never reached for it.
        return playlists != null ? playlists.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FriendWorkoutPlaylistViewHolder holder, int position) {
        if ((playlists != null ? playlists.size() : 0) > 0) {
            // Guards against a position past the end of a list that shrank without the adapter
            // being notified.
            if (position >= playlists.size()) {
                return;
            }
            WorkoutPlaylist workoutPlaylist = playlists.get(position);
            // A null or not-valid playlist skips all content, leaving the holder's earlier text
            // and images in place.
            if (workoutPlaylist != null && workoutPlaylist.isValid()) {
                // workout image
                String mediaUrl = MediaList.getMediaListSafe(workoutPlaylist.realmGet$media()).getDefaultImageUrl();
                if (StringUtils2.isEmpty(mediaUrl)) {
                    mediaUrl = MediaList.getMediaListSafe(workoutPlaylist.realmGet$media()).getThumbnailOrNewUrl();
                }

                Glide.with(holder.coverImage).load(mediaUrl).into(holder.coverImage);

                holder.titleText.setText(
                        (!StringUtils2.isEmpty(workoutPlaylist.realmGet$title()) ?
                                workoutPlaylist.realmGet$title() : holder.itemView.getContext().getString(R.string.no_name))
                );

                String hours;
                // The length is stored in seconds and passed unchanged to AppUtils.formatMinutes,
                // which builds the shown text.
                hours = AppUtils.formatMinutes(holder.itemView.getContext(), workoutPlaylist.realmGet$lengthInSeconds());
                holder.subtitleText.setText(hours);

                // User
                String mediaUrl2 = MediaList.getMediaListSafe(workoutPlaylist.realmGet$userMedia()).getThumbnailUrl();
                if (StringUtils2.isEmpty(mediaUrl2)) {
                    // Unlike FriendPlaylistAdapter, the fallback is the playlist's own default
                    // image, and the placeholder covers the time while it loads.
                    mediaUrl2 = MediaList.getMediaListSafe(workoutPlaylist.realmGet$media()).getDefaultImageUrl();
                }
                Glide.with(holder.userAvatar)
                        .load(mediaUrl2)
                        .placeholder(R.mipmap.ic_profile_default)
                        .into(holder.userAvatar);

            }
            // Set on every bind of a non-empty list, including when the playlist was skipped as
            // invalid.
            holder.lockIcon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public FriendWorkoutPlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_friend_workout_playlist_item, parent, false);
        return new FriendWorkoutPlaylistViewHolder(view);
    }

    class FriendWorkoutPlaylistViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView titleText;
        TextView subtitleText;
        RelativeLayout contentLayout;
        ImageView lockIcon;
        ImageView userAvatar;

        private void onItemClick(View view) {
            // Uses the layout position both to look up the playlist and as the reported index, and
            // skips taps while the holder has no position.
            if (itemClickListener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.accept(playlists.get(getLayoutPosition()), getLayoutPosition());
            }
        }


        private FriendWorkoutPlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_workout);
            titleText = itemView.findViewById(R.id.title_workout);
            subtitleText = itemView.findViewById(R.id.subtitle_workout);
            titleText.setShadowLayer(2, 1, 1, 0x88000000);
            subtitleText.setShadowLayer(2, 1, 1, 0x88000000);
            contentLayout = itemView.findViewById(R.id.layout_workout_content);
            lockIcon = itemView.findViewById(R.id.lock_image);
            userAvatar = itemView.findViewById(R.id.iv_user);
            // Only the content layout is tappable, not the whole item view.
            contentLayout.setOnClickListener(view -> onItemClick(view));
        }
    }
}
