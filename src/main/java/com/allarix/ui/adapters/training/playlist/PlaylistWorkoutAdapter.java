/*
 * Shows the workouts of one playlist as cells with a cover, a title and a duration, and reports
 * open and remove taps to a listener. Items come from the GestureAdapter base class through
 * getItem. The view holder allows dragging but not swiping, so reordering is done by drag, while
 * removal happens only through each cell's remove button.
 */
package com.allarix.ui.adapters.training.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.utils.AppUtils;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureViewHolder;

public class PlaylistWorkoutAdapter extends GestureAdapter<PlaylistWorkout, PlaylistWorkoutAdapter.PlaylistWorkoutViewHolder> {

    private PlaylistWorkoutListener listener;

    public PlaylistWorkoutAdapter(PlaylistWorkoutListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlaylistWorkoutAdapter.PlaylistWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_playlist_workout, parent, false);
        return new PlaylistWorkoutAdapter.PlaylistWorkoutViewHolder(cellLayout);
    }

    /**
     * With no listener the tap is dropped; onOpenClicked does the same.
     */
    private void onRemoveClicked(final PlaylistWorkout obj, View view) {
        if (listener != null) {
            listener.onWorkoutRemove(obj);
        }
    }

    private void onOpenClicked(final PlaylistWorkout obj, View view) {
        if (listener != null) {
            listener.onWorkoutOpen(obj);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistWorkoutViewHolder holder, int position) {

        final PlaylistWorkout context = getItem(position);

        if (context != null) {
            String defaultImageUrl = MediaList.getMediaListSafe(context.realmGet$media()).getThumbnailUrl();
            Glide.with(holder.coverImage)
                 .load(defaultImageUrl)
                 .thumbnail(0.1f)
                 .into(holder.coverImage);

            holder.titleText.setText(context.realmGet$title());
            // The duration comes from the workout's length in seconds, formatted by AppUtils using
            // the cell's context.
            holder.descText.setText(AppUtils.formatDuration(holder.itemView.getContext(), context.realmGet$lengthInSeconds()));

            // Click handlers are reattached on every bind, so a recycled cell reports the item it
            // shows now rather than the one it was first bound to.
            holder.rootLayout.setOnClickListener(view -> onOpenClicked(context, view));
            holder.removeButton.setOnClickListener(view -> onRemoveClicked(context, view));
        }
    }

    public interface PlaylistWorkoutListener {
        void onWorkoutRemove(PlaylistWorkout item);

        void onWorkoutOpen(PlaylistWorkout item);
    }

    class PlaylistWorkoutViewHolder extends GestureViewHolder<PlaylistWorkout> {

        ImageView coverImage;
        TextView titleText;
        TextView descText;
        RelativeLayout rootLayout;
        View removeButton;

        private PlaylistWorkoutViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_wkoutlist_cover);
            titleText = itemView.findViewById(R.id.tv_wkoutlist_title);
            descText = itemView.findViewById(R.id.tv_wkoutlist_desc);
            rootLayout = itemView.findViewById(R.id.ll_root);
            removeButton = itemView.findViewById(R.id.btn_remove);
        }

        /**
         * Returning true lets GestureAdapter start a drag on this cell; canSwipe returning false
         * turns off swipe gestures for it.
         */
        @Override
        public boolean canDrag() {
            return true;
        }

        @Override
        public boolean canSwipe() {
            return false;
        }
    }
}
