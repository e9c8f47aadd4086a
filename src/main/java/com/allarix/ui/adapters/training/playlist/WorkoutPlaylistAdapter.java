/*
 * Shows the user's playlists as cards, each with a cover image, a title, a duration or edit label,
 * a play button and a nested list of the playlist's workouts. The nested list is driven by
 * FriendPlaylistWorkoutAdapter, and a tap on one of its workouts becomes onWorkoutRemove for that
 * playlist and workout. Play and cover taps go to the listener given through setListener. Cards
 * are sized to a share of the screen width and can be neither dragged nor swiped.
 */
package com.allarix.ui.adapters.training.playlist;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureViewHolder;

public class WorkoutPlaylistAdapter extends GestureAdapter<WorkoutPlaylist, WorkoutPlaylistAdapter.WorkoutPlaylistViewHolder> {

    private PlaylistListener listener;

    @NonNull
    @Override
    public WorkoutPlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_playlist_item, parent, false);
        return new WorkoutPlaylistViewHolder(cellLayout);
    }

    /**
     * The listener is called here without a null check, so setListener must have run before a
     * nested workout is tapped.
     */
    private void onWorkoutRemoveRequested(final WorkoutPlaylist playlist, final PlaylistWorkout workout, int itemPosition) {
        listener.onWorkoutRemove(playlist, workout);
    }

    /**
     * Play and open taps are dropped while no listener is set.
     */
    private void onPlayClicked(final WorkoutPlaylist obj, View view) {
        if (listener != null) {
            listener.onPlaylistPlay(obj);
        }
    }

    private void onOpenClicked(final WorkoutPlaylist obj, View view) {
        if (listener != null) {
            listener.onPlaylistOpen(obj);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final WorkoutPlaylistViewHolder holder, final int position) {

        // Items come from the GestureAdapter base class.
        WorkoutPlaylist obj = getItem(position);

        if (obj != null && obj.isValid()) {
            MediaList mediaList = MediaList.getMediaListSafe(obj.realmGet$media());
            String defaultImage = mediaList.getDefaultImageUrl();
            if (StringUtils2.isEmpty(defaultImage)) {
                defaultImage = MediaList.getMediaListSafe(obj.realmGet$media()).getThumbnailOrNewUrl();
            }

            Glide.with(holder.coverImage)
                 .load(defaultImage)
                 .into(holder.coverImage);

            // A playlist with id 0 is titled from the playlist string followed by " 1". Any other
            // playlist shows its own title, or the add-name string when the title is empty.
            if (obj.realmGet$id() == 0) {
                holder.titleText.setText(holder.itemView.getContext().getString(R.string.playlist) + " 1");
            } else {
                holder.titleText.setText(!StringUtils2.isEmpty(obj.realmGet$title()) ?
                                                 obj.realmGet$title() :
                                                 holder.itemView.getContext().getString(R.string.add_name));
            }

            // A new nested adapter is made on every bind and wired to this playlist, so its taps
            // name both the playlist and the tapped workout.
            holder.workoutList.setAdapter(new FriendPlaylistWorkoutAdapter(obj.realmGet$workouts(), (playlistObj, itemPosition) -> onWorkoutRemoveRequested(obj, playlistObj, itemPosition)));

            // An empty playlist hides the nested list, shows the no-data text and disables the
            // play button at 0.6 alpha. A non-empty one reverses all four.
            if (obj.realmGet$workouts().isEmpty()) {
                holder.noDataText.setVisibility(View.VISIBLE);
                holder.playButton.setEnabled(false);
                holder.workoutList.setVisibility(View.GONE);
                holder.playButton.setAlpha(0.6f);
            } else {
                holder.noDataText.setVisibility(View.GONE);
                holder.workoutList.setVisibility(View.VISIBLE);
                holder.playButton.setEnabled(true);
                holder.playButton.setAlpha(1.0f);
            }

            // Only the playlist with id 0 is marked not editable.
            holder.editable = !(obj.realmGet$id() == 0);

            // The label reads as an edit prompt for an empty playlist and as the total formatted
            // duration otherwise.
            if (obj.realmGet$workouts().isEmpty()) {
                holder.editText.setText(R.string.story_details_edit);
            } else {
                holder.editText.setText(AppUtils.formatDuration(holder.itemView.getContext(), obj.realmGet$lengthInSeconds()));
            }
        }

        // These handlers are set outside the validity check, so a null or invalid item still gets
        // them and passes that object to the listener.
        holder.playButton.setOnClickListener(view -> onPlayClicked(obj, view));
        holder.coverImage.setOnClickListener(view -> onOpenClicked(obj, view));
    }

    public void setListener(PlaylistListener listener) {
        this.listener = listener;
    }

    public interface PlaylistListener {
        void onPlaylistOpen(WorkoutPlaylist item);
        void onWorkoutRemove(WorkoutPlaylist item, PlaylistWorkout workout);
        void onPlaylistPlay(WorkoutPlaylist item);
    }

    public class WorkoutPlaylistViewHolder extends GestureViewHolder<WorkoutPlaylist> {

        ImageView coverImage;
        TextView titleText;
        TextView editText;
        View playButton;
        TextView noDataText;
        public RecyclerView workoutList;

        private boolean editable = true;

        private WorkoutPlaylistViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.img_playlist);
            titleText = itemView.findViewById(R.id.tv_playlist_title);
            editText = itemView.findViewById(R.id.tv_edit);
            // Draws a small dark shadow behind the label text, with radius 2 and an offset of 1 by
            // 1.
            editText.setShadowLayer(2, 1, 1, 0x88000000);
            playButton = itemView.findViewById(R.id.btn_play);
            noDataText = itemView.findViewById(R.id.tv_workout_nodata);

            workoutList = itemView.findViewById(R.id.rv_workout_list);
            workoutList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }

                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    final int action = e.getAction();
                    // keep the parent from taking over drags inside the nested list
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                    // Returning false never claims the gesture, so the nested list still scrolls
                    // and handles its own taps.
                    return false;
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

            // The width comes from the default display, not from the parent view.
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int width = display.getWidth();

            // each card takes 80% of the screen width
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // For example, a 1080-pixel-wide display gives cards 1080 * 80 / 100 = 864 pixels
            // wide. The params exist because the layout was inflated against the parent.
            params.width = (int) (width * 80.0f / 100.0f);
        }

        /**
         * Playlist cards cannot be reordered by drag or removed by swipe.
         */
        @Override
        public boolean canDrag() {
            return false;
        }

        @Override
        public boolean canSwipe() {
            return false;
        }
    }
}
