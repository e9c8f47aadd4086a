/*
 * Binds a mixed list of workouts, lightweight playlists and full playlists into one card layout,
 * choosing how to fill each card by the item's runtime type. Every card gets an image, a title and
 * a length subtitle. Workouts also add their experience level, plus a lock icon when the workout
 * is paid and the user is not subscribed. Taps on a card's content layout go through private
 * handlers to the ItemClickListener, and full playlists are converted to the lightweight form
 * first. Items of any other type leave the card unbound.
 */
package com.allarix.ui.adapters.training.workouts;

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
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.models.playlist.WorkoutPlaylistSimple;
import com.allarix.models.workouts.Workout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/*
 * This adapter handles workouts, playlists within the workouts module
 * */

public class WorkoutPlaylistAdapter extends RecyclerView.Adapter<WorkoutPlaylistAdapter.ItemViewHolder> {

    /**
     * Receives card taps. Playlists of either kind arrive as WorkoutPlaylistSimple.
     */
    public interface ItemClickListener {
        void onWorkoutSelected(Workout workout);

        void onWorkoutPreview(Workout workout);

        void onPlaylistSelected(WorkoutPlaylistSimple playlist);
    }

    /**
     * Holds Workout, WorkoutPlaylistSimple or WorkoutPlaylist objects in display order. An object
     * of any other type matches no branch in onBindViewHolder.
     */
    private List<Object> items;
    private ItemClickListener listener;

    public WorkoutPlaylistAdapter(ArrayList<Object> items) {
        // Keeps the caller's list itself rather than a copy.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Skips binding when the list is null or empty or the position is past its end. A null
        // entry is skipped just below.
        if (items != null && items.size() > 0 && position < items.size()) {
            final Object item = items.get(position);

            if (item == null) {
                return;
            }

            if (item instanceof Workout) {
                // inner workout...
                final Workout workout = (Workout) item;

                // isValid is false once the Realm object has been deleted or its Realm closed.
                // Reading fields then would throw, so the card is filled only for a live workout.
                if (workout.isValid()) {
                    // Prefers the default image and falls back to the thumbnail-or-new URL when
                    // the default is empty.
                    String image = MediaList.getMediaListSafe(workout.realmGet$media()).getDefaultImageUrl();

                    if (StringUtils2.isEmpty(image)) {
                        image = MediaList.getMediaListSafe(workout.realmGet$media()).getThumbnailOrNewUrl();
                    }

                    Glide.with(holder.itemView.getContext())
                            .load(image)
                            .into(holder.imageView);

                    holder.titleView.setText(!StringUtils2.isEmpty(workout.realmGet$title()) ? workout.realmGet$title() : "");

                    String lenStr = AppUtils.formatMinutes(holder.itemView.getContext(), workout.realmGet$lengthInSeconds());

                    String experienceLevelTitle;
                    // Opens the default Realm only for the level lookup. Try-with-resources closes
                    // it again at the end of each bind.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        experienceLevelTitle = ExperienceLevel.getTitle(realm, workout.realmGet$experienceLevelId());
                    }

                    // Joins the two parts: length "L" and level "T" give "L | T", and an empty
                    // length gives just "T". An empty level leaves the length as it is.
                    if (!StringUtils2.isEmpty(lenStr) && !StringUtils2.isEmpty(experienceLevelTitle)) {
                        lenStr = lenStr + " | " + experienceLevelTitle;
                    } else if (StringUtils2.isEmpty(lenStr) && !StringUtils2.isEmpty(experienceLevelTitle)) {
                        lenStr = lenStr.concat(experienceLevelTitle);
                    }

                    holder.subtitleView.setText(lenStr);

                    holder.contentLayout.setOnClickListener((View v) -> onWorkoutClicked(workout, v));
                }

                // Both branches set the visibility, because a recycled card may still show the
                // lock from its previous item.
                if (workout.isValid() && workout.isPaid() &&
                        !UserSessionManager.getInstance(holder.itemView.getContext()).isSubscribed()) {
                    // workout is paid and user is not subscribed
                    holder.lockImageView.setVisibility(View.VISIBLE);
                } else {
                    // workout is free or user is subscribed
                    holder.lockImageView.setVisibility(View.GONE);
                }

            } else if (item instanceof WorkoutPlaylistSimple) {
                // inner playlist
                final WorkoutPlaylistSimple playlistSimple = (WorkoutPlaylistSimple) item;

                // Same default-then-thumbnail image choice as for workouts.
                String image = MediaList.getMediaListSafe(playlistSimple.realmGet$media()).getDefaultImageUrl();

                if (StringUtils2.isEmpty(image)) {
                    image = MediaList.getMediaListSafe(playlistSimple.realmGet$media()).getThumbnailOrNewUrl();
                }

                // Glide.with(View) scopes the request to this view rather than to the whole
                // Context.
                Glide.with(holder.imageView)
                        .load(image)
                        .into(holder.imageView);

                // Unlike workouts, a playlist with an empty title shows the no_name string instead
                // of a blank.
                holder.titleView.setText(!StringUtils2.isEmpty(playlistSimple.realmGet$title()) ? playlistSimple.realmGet$title() : holder.itemView.getContext().getString(R.string.no_name));

                String lenStr = AppUtils.formatMinutes(holder.itemView.getContext(), playlistSimple.realmGet$lengthInSeconds());

                holder.subtitleView.setText(lenStr);

                holder.contentLayout.setOnClickListener((View v) -> onPlaylistSimpleClicked(playlistSimple, v));
            } else if (item instanceof WorkoutPlaylist) {
                // Full playlists are bound like the lightweight ones; they differ only in the
                // click path.
                final WorkoutPlaylist playlist = (WorkoutPlaylist) item;

                String image = MediaList.getMediaListSafe(playlist.realmGet$media()).getDefaultImageUrl();

                if (StringUtils2.isEmpty(image)) {
                    image = MediaList.getMediaListSafe(playlist.realmGet$media()).getThumbnailOrNewUrl();
                }

                Glide.with(holder.itemView.getContext())
                        .load(image)
                        .into(holder.imageView);

                holder.titleView.setText(!StringUtils2.isEmpty(playlist.realmGet$title()) ? playlist.realmGet$title() : holder.itemView.getContext().getString(R.string.no_name));

                String lenStr = AppUtils.formatMinutes(holder.itemView.getContext(), playlist.realmGet$lengthInSeconds());

                holder.subtitleView.setText(lenStr);

                holder.contentLayout.setOnClickListener((View v) -> onPlaylistClicked(playlist, v));
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.cell_workout_cat_item, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        RelativeLayout contentLayout;
        ImageView lockImageView;

        private ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_workout);

            titleView = itemView.findViewById(R.id.title_workout);
            subtitleView = itemView.findViewById(R.id.subtitle_workout);

            // Draws a shadow with radius 2 and offset 1,1 behind both text views. It is set once
            // here because it is the same for every item.
            titleView.setShadowLayer(2.0f, 1.0f, 1.0f, 0x88000000);
            subtitleView.setShadowLayer(2.0f, 1.0f, 1.0f, 0x88000000);
            contentLayout = itemView.findViewById(R.id.layout_workout_content);

            lockImageView = itemView.findViewById(R.id.lock_image);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private void onWorkoutClicked(Workout workout, View v) {
        if (listener != null) {
            listener.onWorkoutSelected(workout);
        }
    }

    private void onPlaylistClicked(WorkoutPlaylist playlist, View v) {

        if (listener != null) {
            // Converting with toWorkoutPlaylistSimple means the listener handles only one playlist
            // type.
            listener.onPlaylistSelected(playlist.toWorkoutPlaylistSimple());
        }
    }

    private void onPlaylistSimpleClicked(WorkoutPlaylistSimple playlist, View v) {

        if (listener != null) {
            listener.onPlaylistSelected(playlist);
        }
    }

}
