/*
 * Displays a list of playlist workouts as image-only cells and hands each tap back to a callback,
 * together with the tapped workout and its position. The adapter keeps the list and callback
 * passed to its constructor. Binding resolves an image URL from the workout's media and loads it
 * with Glide, while the view holder looks up the tapped workout when the tap happens.
 */
package com.allarix.ui.adapters.training.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.utils.PositionCallback;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class FriendPlaylistWorkoutAdapter extends RecyclerView.Adapter<FriendPlaylistWorkoutAdapter.FriendWorkoutViewHolder> {

    private List<PlaylistWorkout> workouts;
    private PositionCallback<PlaylistWorkout> clickListener;

    public FriendPlaylistWorkoutAdapter(List<PlaylistWorkout> workouts, PositionCallback<PlaylistWorkout> clickListener) {
        this.workouts = workouts;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        return workouts != null ?
                workouts.size() :
                0;
    }

    @Override
    public void onBindViewHolder(@NonNull FriendWorkoutViewHolder holder, int position) {

        final PlaylistWorkout obj = workouts.get(position);

        // Null or no-longer-valid workouts are skipped, and no image load is started for that
        // cell.
        if (obj != null && obj.isValid()) {
            MediaList mediaList = MediaList.getMediaListSafe(obj.realmGet$media());
            String defaultImage = mediaList.getDefaultImageUrl();
            // When the media list has no default image URL, the thumbnail-or-new URL from the same
            // media is used instead.
            if (StringUtils2.isEmpty(defaultImage)) {
                defaultImage = MediaList.getMediaListSafe(obj.realmGet$media()).getThumbnailOrNewUrl();
            }

            Glide.with(holder.thumbnail)
                 .load(defaultImage)
                 .into(holder.thumbnail);
        }
    }

    @NonNull
    @Override
    public FriendWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_friend_playlist_workout_item, parent, false);
        return new FriendWorkoutViewHolder(cellLayout);
    }

    class FriendWorkoutViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;

        private FriendWorkoutViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img_workout);

            itemView.setOnClickListener(this::onItemClicked);
        }

        /**
         * The position is read when the tap happens rather than captured at bind time, so it
         * matches the item the cell shows now.
         */
        private void onItemClicked(final View view) {

            if (clickListener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                // getLayoutPosition may be NO_POSITION (-1) during layout changes; such taps are
                // ignored.
                clickListener.accept(workouts.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }
}
