/*
 * Binds recent workouts, playlists, plan days and other program items into one card layout,
 * picking which parts show from each item's type string. setWorkouts supplies the list and rebinds
 * every row; a null list counts as empty. The Realm from setRealm is read only to look up
 * experience level titles. The context drives inflation, resources and the session and download
 * managers. Each bind first resets the shared parts (background, lock, cover, title, info text,
 * description visibility, download click), then a type branch sets the action bar, playlist icon
 * and user images, and the completion time is set last for every type. Card clicks forward the
 * item at the holder's position to the listener, and the download area reports complete, cancel or
 * start depending on which of its icons the last bind left visible.
 */
package com.allarix.ui.adapters.training.workouts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.f2prateek.progressbutton.ProgressButton;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.List;

import javax.annotation.Nonnull;

public class RecentWorkoutAdapter extends RecyclerView.Adapter<RecentWorkoutAdapter.WorkoutViewHolder> {

    /**
     * Only read when an item has a nonzero experience level id, when it is passed to
     * ExperienceLevel.getTitle.
     */
    private Realm realm;
    /**
     * Null until setWorkouts is called, and getItemCount treats that as zero rows.
     */
    private List<RecentWorkout> workouts;
    private Context context;
    /**
     * Receives every click this adapter forwards, from both the view holder and the download area.
     */
    private WorkoutActionListener listener;

    /**
     * The action is derived from the icons the last bind left visible, checked in order: completed
     * first, then progress, then the download icon. If none is visible, nothing is reported. It
     * uses the adapter position, not the layout position, so an item that moved since layout maps
     * to its current entry.
     */
    private void onWorkoutAction(WorkoutViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;
        RecentWorkout workout = workouts.get(index);

        if (holder.completedIcon.getVisibility() == View.VISIBLE) {
            listener.onCompleteClicked(workout);
        } else if (holder.downloadProgress.getVisibility() == View.VISIBLE) {
            listener.onCancelDownload(workout);
        } else if (holder.downloadIcon.getVisibility() == View.VISIBLE) {
            listener.onStartDownload(workout);
        }

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(@NonNull WorkoutViewHolder holder, int position) {
        // Position comes from RecyclerView and is below workouts.size() because getItemCount
        // returns that size.
        RecentWorkout workout = workouts.get(position);

        // Null or invalid items return before any view is touched, so the recycled card keeps its
        // previous content.
        if (workout == null || !workout.isValid()) return;

        // The background is set on every bind, whatever the type.
        holder.rootLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white, null));


        // Show lock if the item is paid and the user is not subscribed.
        if (workout.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
            holder.lockImage.setVisibility(View.VISIBLE);
        } else {
            holder.lockImage.setVisibility(View.GONE);
        }

        // The cover is the square thumbnail from the item's media list, loaded for every type
        // before the type branches run.
        String coverMediaImageUrl = MediaList.getMediaListSafe(workout.realmGet$media()).getSquareThumbnailUrl();
        Glide.with(context).load(coverMediaImageUrl).into(holder.coverImage);

        holder.titleText.setText(workout.realmGet$title());


        String bodyFocus = "";
        String exLevel = "";

        if (workout.realmGet$bodyFocus() != null) {
            bodyFocus = workout.realmGet$bodyFocus();
        }

        // A level id of 0 means no level, so the Realm lookup is skipped and exLevel stays empty.
        if (workout.realmGet$experienceLevelId() != 0) {
            exLevel = ExperienceLevel.getTitle(realm, workout.realmGet$experienceLevelId());
        }

        // Normalised to empty so the join below only has to test for emptiness.
        if (exLevel == null) {
            exLevel = "";
        }

        // For example, body focus "Legs" with level "Beginner" gives "Legs | Beginner". Only a
        // level gives "Beginner", only a body focus gives "Legs", and neither gives an empty
        // string. The playlist branch overwrites this text.
        String info = "";
        if (StringUtils2.isNullOrEmpty(bodyFocus)) {
            if (!StringUtils2.isNullOrEmpty(exLevel)) {
                info = exLevel;
            } else {
                info = "";
            }
        } else {
            if (!StringUtils2.isNullOrEmpty(exLevel)) {
                info = bodyFocus.concat(" | ".concat(exLevel));
            } else {
                info = bodyFocus;
            }
        }

        holder.infoText.setText(info);


        // Always visible. Only the workout branch changes its icon image, so other types keep
        // whatever icon the recycled card last had.
        holder.favouriteFrame.setVisibility(View.VISIBLE);

        // A new listener is set on each bind so it captures the current holder. The position is
        // read when the click happens.
        holder.downloadLayout.setOnClickListener(view -> {
            // Notifies the listener when the workouts action button is interacted with
            onWorkoutAction(holder, view);
        });

        holder.descriptionText.setVisibility(View.VISIBLE);

        // realmGet$type() must be non-null, since it is dereferenced with no check.
        if (workout.realmGet$type().equals("workout")) {
            // The action bar with rating, favourite and comment is shown only for the "workout"
            // type; every other branch hides it.
            holder.actionLayout.setVisibility(View.VISIBLE);

            // The workout description text is the length of the workout
            holder.descriptionText.setText(AppUtils.formatMinutes(context, workout.realmGet$lengthInSeconds()));

            // Zero, negative and NaN ratings all show "NA" in grey. NaN <= 0 is false, so the
            // separate isNaN test is what catches NaN.
            if (workout.realmGet$rating() <= 0 || Double.isNaN(workout.realmGet$rating())) {
                holder.ratingText.setText("NA");
                holder.ratingIcon.setImageResource(R.mipmap.ic_star_grey);
                holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));
            } else {
                // A rating of 4.25 is formatted to one decimal place and shown in the rating
                // colour with the orange star.
                holder.ratingText.setText(AppUtils.formatDecimal(workout.realmGet$rating(), 1));
                holder.ratingIcon.setImageResource(R.mipmap.ic_star_orange);
                holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.rating_color));
            }


            // Downloads are offered only when the media list has a direct video that has a URL.
            final Media downloadUrlMedia = MediaList.getMediaListSafe(workout.realmGet$media()).getVideoDirect();

            if (downloadUrlMedia != null && downloadUrlMedia.getUrl() != null) {
                holder.downloadLayout.setVisibility(View.VISIBLE);

                // Looks up the local download record under the id that
                // DownloadedWorkout.getWorkoutId derives from the workout id.
                DownloadedWorkout downloadedWorkout = VideoDownloadManager.getInstance(context).getWorkoutById(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

                // Set default appearance.
                holder.downloadIcon.setVisibility(View.VISIBLE);
                // Default state: only the download icon is visible, so a click in onWorkoutAction
                // starts a download.
                holder.downloadProgress.setVisibility(View.INVISIBLE);
                holder.completedIcon.setVisibility(View.INVISIBLE);

                // With no record, or an invalid one, the default icons set above stay in place.
                if (downloadedWorkout != null && downloadedWorkout.isValid()) {
                    // The download is running, show the progress.
                    if (downloadedWorkout.isRunning()) {
                        // Show the download progress.
                        holder.downloadIcon.setVisibility(View.INVISIBLE);
                        holder.completedIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.VISIBLE);
                        // Only the progress bar is visible while running, so a click in
                        // onWorkoutAction cancels the download.
                        holder.downloadProgress.setProgress(downloadedWorkout.statusProgress);
                    } else if (downloadedWorkout.isValid() && downloadedWorkout.isDownloaded()) {
                        // Completed.
                        holder.downloadIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.INVISIBLE);
                        // Only the completed icon is visible, so a click reports
                        // onCompleteClicked.
                        holder.completedIcon.setVisibility(View.VISIBLE);
                    } else if (downloadedWorkout.isPaused()) {
                        // Paused.
                        if (downloadedWorkout.isValid()) {
                            // A paused download keeps its progress value but the bar is hidden.
                            // The download icon shows, so a click starts the download again.
                            holder.downloadProgress.setProgress(downloadedWorkout.statusProgress);
                        }
                        holder.downloadIcon.setVisibility(View.VISIBLE);
                        holder.completedIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the area's space, so the card layout does not
                // shift.
                holder.downloadLayout.setVisibility(View.INVISIBLE);
            }

            // Reads the same favourite store that onFavouriteClicked reads when it computes the
            // toggled value.
            boolean wkoutIsFavourite = AppSessionManager.getInstance(context).isWorkoutFavorite(workout.realmGet$id());

            holder.favouriteIcon.setImageResource(wkoutIsFavourite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

            holder.ratingLayout.setVisibility(View.VISIBLE);
            holder.commentIcon.setVisibility(View.VISIBLE);

            // Workouts never show a user avatar, and this also clears avatars left by a recycled
            // playlist card.
            holder.userImage.setVisibility(View.GONE);
            holder.userImageTmp.setVisibility(View.GONE);

            holder.playlistIcon.setVisibility(View.GONE);
        } else if (workout.realmGet$type().equals("playlist")) {
            // An empty title is replaced with the "no name" string, but only for playlists.
            if (TextUtils.isEmpty(workout.realmGet$title())) {
                holder.titleText.setText(R.string.no_name);
            }
            // The workout is of type playlist, hide the action bar.
            holder.actionLayout.setVisibility(View.GONE);

            // Show the playlist description which is the length of the entire playlist.
            holder.descriptionText.setText(AppUtils.formatMinutes(context, workout.realmGet$lengthInSeconds()));


            // Show the number of workouts in this playlist.
            if (workout.realmGet$workouts() > 1) {
                // Overwrites the body focus and level text set earlier. For example, 3 gives "3 "
                // plus the plural label, while 1 or 0 gives the singular label.
                holder.infoText.setText(workout.realmGet$workouts() + " " + context.getString(R.string.workout_cat_workouts));
            } else {
                holder.infoText.setText(workout.realmGet$workouts() + " " + context.getString(R.string.workout_cat_workout));
            }

            holder.playlistIcon.setVisibility(View.VISIBLE);

            // Playlists owned by the signed-in user show no avatar; other users' playlists load
            // the owner's thumbnail.
            if (UserSessionManager.getInstance(context).getUserId() == workout.realmGet$userId()) {
                // Hide the image if the playlist is our own.
                holder.userImage.setVisibility(View.GONE);
                holder.userImageTmp.setVisibility(View.GONE);
            } else {
                // Otherwise, get the user image.
                holder.userImage.setVisibility(View.VISIBLE);
                // The extra image stays INVISIBLE rather than GONE, so it keeps its layout space
                // next to the avatar.
                holder.userImageTmp.setVisibility(View.INVISIBLE);


                String userThumbUrl = MediaList.getMediaListSafe(workout.realmGet$userMedia()).getThumbnailUrl();

                Glide.with(context)
                        .load(userThumbUrl)
                        .placeholder(R.mipmap.ic_profile_default)
                        .into(holder.userImage);
            }
        } else if (workout.realmGet$type().equalsIgnoreCase("gymday")) {
            // This type is matched ignoring case, unlike "workout" and "playlist". The cover is
            // replaced with a fixed plan-day drawable.
            holder.coverImage.setImageResource(R.drawable.ic_plan_day);

            // The workout is of type day

            holder.playlistIcon.setVisibility(View.GONE);

            holder.userImage.setVisibility(View.GONE);
            holder.userImageTmp.setVisibility(View.GONE);

            // Plan days have no rating, favourite or download actions.
            holder.actionLayout.setVisibility(View.GONE);

            // The description is made invisible here; every bind makes it visible again before the
            // type checks.
            holder.descriptionText.setVisibility(View.INVISIBLE);
        } else {
            // Any other type shows its program day count.

            holder.playlistIcon.setVisibility(View.GONE);

            holder.userImage.setVisibility(View.GONE);
            holder.userImageTmp.setVisibility(View.GONE);

            // Other types also hide the action bar, so none of their download, rating or favourite
            // views can be tapped.
            holder.actionLayout.setVisibility(View.GONE);

            // The description is the mealplan_day string, a space and programDays; for example, 12
            // program days gives that label followed by " 12".
            holder.descriptionText.setText(context.getString(R.string.mealplan_day).concat(" ").concat(String.valueOf(workout.realmGet$programDays())));
        }

        // This runs after every type branch, so any item with a completion time shows how long ago
        // it was done.
        if (workout.realmGet$completedAt() != null) {
            // Show when the workout was completed.
            holder.completedDayText.setVisibility(View.VISIBLE);
            // AppUtils.getTimeAgo turns the completion time into relative text using the item
            // view's context.
            holder.completedDayText.setText(AppUtils.getTimeAgo(holder.itemView.getContext(), workout.realmGet$completedAt()));
        } else {
            holder.completedDayText.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the stored context, so setContext changes how cells created later are inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_workoutitem_list, parent, false);

        return new WorkoutViewHolder(view);
    }

    /**
     * The list starts null, so the adapter shows no rows until setWorkouts is called.
     */
    public RecentWorkoutAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(WorkoutActionListener listener) {
        this.listener = listener;
    }

    /**
     * Supplies the Realm used only for experience level title lookups during binding.
     */
    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setWorkouts(List<RecentWorkout> workouts) {
        this.workouts = workouts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return workouts != null ? workouts.size() : 0;
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<RecentWorkout> getItems() {
        return workouts;
    }

    /**
     * Cover clicks send onItemClicked, the whole card sends onDownloadClicked, and the rating area
     * sends onInfoClicked. The comment frame sends onCommentClicked and the favourite frame sends
     * onFavouriteToggled. The download area sends onStartDownload, onCancelDownload or
     * onCompleteClicked.
     */
    public interface WorkoutActionListener {
        void onCommentClicked(@NonNull RecentWorkout workout);

        void onItemClicked(@NonNull RecentWorkout item);

        void onFavouriteToggled(@NonNull RecentWorkout item, boolean isFavourite);

        void onDownloadClicked(@NonNull RecentWorkout item);

        void onInfoClicked(@NonNull RecentWorkout item);

        void onStartDownload(@NonNull RecentWorkout workout);

        void onCancelDownload(@NonNull RecentWorkout workout);

        void onCompleteClicked(@NonNull RecentWorkout workout);

        void onOtherAction(@Nonnull RecentWorkout workout);
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        ImageView playlistIcon;
        ImageView coverImage;
        ImageView favouriteIcon;
        ImageView infoIcon;
        ImageView downloadIcon;
        ImageView completedIcon;
        TextView completedDayText;

        ImageView ratingIcon;
        TextView titleText;
        TextView descriptionText;
        TextView infoText;
        ProgressButton downloadProgress;
        /**
         * Gets its background on every bind, and its click forwards the item through
         * onDownloadClicked.
         */
        View rootLayout;
        ImageView userImage;
        ImageView userImageTmp;
        ImageView lockImage;
        RelativeLayout coverLayout;
        RelativeLayout downloadLayout;
        TextView ratingText;
        View ratingLayout;
        ImageView commentIcon;
        View actionLayout;
        View favouriteFrame;
        View commentFrame;

        private WorkoutViewHolder(View itemView) {
            super(itemView);

            // Get the views by id and save them for later reference.
            playlistIcon = itemView.findViewById(R.id.iv_playlist);
            coverImage = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            infoIcon = itemView.findViewById(R.id.iv_wkoutlist_info);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            completedIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            completedDayText = itemView.findViewById(R.id.tv_completed_day);
            ratingIcon = itemView.findViewById(R.id.iv_workout_rating);
            titleText = itemView.findViewById(R.id.tv_wkoutlist_title);
            descriptionText = itemView.findViewById(R.id.tv_wkoutlist_desc);
            infoText = itemView.findViewById(R.id.tv_wkoutlist_info);
            // The progress indicator is a ProgressButton, and its visibility is one of the three
            // states onWorkoutAction reads.
            downloadProgress = itemView.findViewById(R.id.tv_wkoutlist_download);
            rootLayout = itemView.findViewById(R.id.ll_root_wkoutlist);
            userImage = itemView.findViewById(R.id.iv_user);
            userImageTmp = itemView.findViewById(R.id.iv_user_tmp);
            lockImage = itemView.findViewById(R.id.lock_image);
            coverLayout = itemView.findViewById(R.id.root_bg_cover);
            // Made clickable so cover taps go to onCoverClicked rather than the root card's
            // handler.
            coverLayout.setClickable(true);
            downloadLayout = itemView.findViewById(R.id.rl_wkoutlist_download);
            ratingText = itemView.findViewById(R.id.tv_wkoutlist_rating);
            ratingLayout = itemView.findViewById(R.id.ll_wkoutlist_rating);
            commentIcon = itemView.findViewById(R.id.iv_wkoutlist_comment);
            actionLayout = itemView.findViewById(R.id.ll_wkoutlist_action);
            favouriteFrame = itemView.findViewById(R.id.frame_wkoutlist_fav);
            commentFrame = itemView.findViewById(R.id.frame_wkoutlist_comment);

            // Setup on click listeners.
            coverLayout.setOnClickListener(this::onCoverClicked);
            favouriteFrame.setOnClickListener(this::onFavouriteClicked);
            ratingLayout.setOnClickListener(this::onRatingClicked);
            commentFrame.setOnClickListener(this::onCommentClicked);
            rootLayout.setOnClickListener(this::onRootClicked);
        }

        /**
         * Every holder handler checks the listener, a real layout position within the current
         * list, and a valid item before forwarding.
         */
        private void onRootClicked(View view) {
            // Check the listener and the item.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION && getLayoutPosition() < workouts.size()) {
                RecentWorkout workout = workouts.get(getLayoutPosition());
                if (workout.isValid()) {
                    // Workout action.
                    listener.onDownloadClicked(workout);
                }
            }
        }

        /**
         * Forwards the item under the cover to onItemClicked.
         */
        private void onCoverClicked(View view) {
            // Check the listener and the item.
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            RecentWorkout workout = workouts.get(getLayoutPosition());
            if (listener != null && getLayoutPosition() < workouts.size() && workout.isValid()) {
                listener.onItemClicked(workout);
            }
        }

        private void onFavouriteClicked(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION && getLayoutPosition() < workouts.size()) {
                RecentWorkout workout = workouts.get(getLayoutPosition());
                if (workout.isValid()) {
                    // Notifies the listener with the toggled favourite state.
                    boolean isFav = AppSessionManager.getInstance(context).isWorkoutFavorite(workout.realmGet$id());

                    listener.onFavouriteToggled(workout, !isFav);
                }
            }
        }

        private void onRatingClicked(View view) {
            // Check the listener and the item.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION && getLayoutPosition() < workouts.size()) {
                RecentWorkout workout = workouts.get(getLayoutPosition());
                if (workout.isValid()) {
                    // A tap on the rating area asks the listener for the item's info.
                    listener.onInfoClicked(workout);
                }
            }
        }

        private void onCommentClicked(View view) {
            // Check the listener and the item.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION && getLayoutPosition() < workouts.size()) {
                RecentWorkout workout = workouts.get(getLayoutPosition());
                if (workout.isValid()) {
                    // A tap on the comment frame forwards the item through onCommentClicked.
                    listener.onCommentClicked(workout);
                }
            }
        }
    }
}
