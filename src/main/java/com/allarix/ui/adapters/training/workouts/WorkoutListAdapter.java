/*
 * Binds a plain list of Workout items into workout cells for a RecyclerView and forwards taps to a
 * WorkoutListListener. Unlike the cell in WorkoutCardAdapter, each row also carries an info line
 * built from the body focus and an experience level title read through the supplied Realm. A row
 * hides its download area when the workout has no video URL, and a tap on the row itself asks for
 * info. The context comes from the constructor, while the list, listener and Realm come through
 * setters and are all read at bind time. Several click handlers look up the workout by the adapter
 * position captured when the row was bound.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import com.allarix.models.workouts.Workout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.List;

import javax.annotation.Nonnull;

public class WorkoutListAdapter extends RecyclerView.Adapter<WorkoutListAdapter.WorkoutViewHolder> {
    /**
     * Held by reference; a null list counts as empty in getItemCount. setWorkouts does not notify
     * the adapter, so the caller must do that after replacing the list.
     */
    private List<Workout> workouts;
    private WorkoutListListener listener;

    private Context context;
    /**
     * Passed to ExperienceLevel.getTitle when a workout has a non-zero experience level id.
     */
    private Realm realm;

    public WorkoutListAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(WorkoutListListener listener) {
        this.listener = listener;
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    public void setWorkouts(List<Workout> workouts) {
        this.workouts = workouts;
    }

    private void onOpenClick(Workout workout, View view) {
        if (listener != null) {
            listener.onOpenRequested(workout);
        }
    }

    /**
     * Reads the workout at the given index when tapped, so the list must still hold the same item
     * at the position captured during binding. The reported flag is the opposite of the saved one;
     * for example, a saved favourite yields false.
     */
    private void onFavouriteClick(int pos, View view) {
        if (listener != null) {
            Workout w = workouts.get(pos);
            boolean isFav = AppSessionManager.getInstance(context).isWorkoutFavorite(w.realmGet$id());
            listener.onFavouriteChanged(w, !isFav);
        }
    }

    /**
     * The callback is chosen from the icon that binding left visible: the finished icon means
     * play, progress means cancel, and the download icon means start. If none is visible, nothing
     * happens.
     */
    private void onDownloadAreaClick(int pos, WorkoutViewHolder holder, View view) {
        Workout workout = workouts.get(pos);

        if (holder.downloadedIcon.getVisibility() == View.VISIBLE) {
            listener.onPlayRequested(workout);
        } else if (holder.downloadProgress.getVisibility() == View.VISIBLE) {
            listener.onCancelDownload(workout);
        } else if (holder.downloadIcon.getVisibility() == View.VISIBLE) {
            listener.onDownloadRequested(workout);
        }
    }

    /**
     * Fired by a tap on the row's root layout that is not taken by one of the inner click areas.
     */
    private void onInfoClick(int pos, View view) {
        if (listener != null) {
            Workout w = workouts.get(pos);
            listener.onInfoRequested(w);
        }
    }

    private void onCommentClick(Workout w, View view) {
        if (listener != null) {
            listener.onCommentRequested(w);
        }
    }

    private void onRatingClick(Workout w, View view) {
        if (listener != null) {
            listener.onRatingRequested(w);
        }
    }

    @NonNull
    @Override
    public WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the adapter's context, so the context passed to the constructor must not
        // be null. The cell is not attached here because RecyclerView adds it.
        LayoutInflater inflater = LayoutInflater.from(context);
        View cell = inflater.inflate(R.layout.cell_workoutitem_list, parent, false);

        return new WorkoutViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutViewHolder holder, int position) {
        final Workout workout = workouts.get(position);

        // Null rows are skipped and keep whatever a reused cell showed before.
        if (workout == null) {
            return;
        }

        //Get background
        Resources res = context.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.bg_crect_white, null);
        holder.rootLayout.setBackground(drawable);

        // The lock shows only for paid workouts when the user is not subscribed; here the cover's
        // visibility is never touched.
        if (workout.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }

        //Get Media
        MediaList mediaList = MediaList.getMediaListSafe(workout.realmGet$media());
        String mPictureUrl = mediaList.getThumbnailUrl();

        // Glide's thumbnail(0.1f) first shows the same image loaded at a tenth of the target size
        // while the full image loads.
        Glide.with(context)
                .load(mPictureUrl)
                .thumbnail(0.1f)
                .into(holder.coverImage);

        //Title
        holder.titleText.setText(workout.realmGet$title());

        String minutes = AppUtils.formatMinutes(context, workout.realmGet$lengthInSeconds());
        holder.descriptionText.setText(minutes);

        String infoText;
        String bodyFocus = workout.realmGet$bodyFocus();
        // A missing body focus becomes an empty string so that it can be tested and joined below.
        bodyFocus = bodyFocus != null ? workout.realmGet$bodyFocus() : "";

        // An experience level id of 0 means no level and skips the Realm lookup; a null title from
        // the lookup becomes an empty string on the next line.
        String experienceLevel = (workout.realmGet$experienceLevelId() != 0) ? ExperienceLevel.getTitle(realm, workout.realmGet$experienceLevelId()) : "";

        String exCombo = experienceLevel != null ? experienceLevel : "";

        // Joins the two parts with a bar only when both are present: "Legs" and "Beginner" give
        // "Legs | Beginner", an empty focus with "Beginner" gives "Beginner", and two empty parts
        // give an empty line.
        if (!StringUtils2.isEmpty(bodyFocus)) {
            infoText = !StringUtils2.isEmpty(exCombo) ? bodyFocus + " | " + exCombo : bodyFocus;
        } else {
            infoText = !StringUtils2.isEmpty(exCombo) ? exCombo : "";
        }

        holder.infoText.setText(infoText);

        // A rating of zero or below shows NA with a grey star. A positive rating is formatted by
        // AppUtils.formatDecimal with 1 as its second argument and drawn in the rating colour.
        // These colours come from the item view's context, not from the adapter's.
        if (workout.realmGet$rating() <= 0) {
            holder.ratingText.setText("NA");
            holder.ratingIcon.setImageResource(R.mipmap.ic_star_grey);
            holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));
        } else {
            holder.ratingText.setText(AppUtils.formatDecimal(workout.realmGet$rating(), 1));
            holder.ratingIcon.setImageResource(R.mipmap.ic_star_orange);
            holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.rating_color));
        }

        // Set on item click listener
        holder.coverLayout.setOnClickListener(v -> onOpenClick(workout, v));

        //Favourite
        holder.favouriteFrame.setOnClickListener(v -> onFavouriteClick(position, v));

        //Download
        holder.downloadLayout.setOnClickListener(v -> onDownloadAreaClick(position, holder, v));

        //See if we display download
        Media videoMedia = MediaList.getMediaListSafe(workout.realmGet$media()).getVideoDirect();

        // The download area is offered only when the media has a direct video with a URL;
        // otherwise the whole area is made invisible and still keeps its space in the layout.
        if (videoMedia != null && videoMedia.realmGet$url() != null) {
            holder.downloadLayout.setVisibility(View.VISIBLE);

            // The local variable has the same name as its class, so the static getWorkoutId call
            // is written with the fully qualified class name to avoid resolving to the variable.
            DownloadedWorkout DownloadedWorkout = VideoDownloadManager.getInstance(context)
                    .getWorkoutById(com.allarix.models.downloads.DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

            // Resets to the plain download icon first, so a reused row drops any earlier workout's
            // progress or finished icon.
            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.downloadProgress.setVisibility(View.INVISIBLE);
            holder.downloadedIcon.setVisibility(View.INVISIBLE);

            // A record that is not running, downloaded or paused keeps the reset icon, so the row
            // offers a fresh download.
            if (DownloadedWorkout != null && DownloadedWorkout.isValid()) {
                if (DownloadedWorkout.isRunning()) {
                    holder.downloadIcon.setVisibility(View.INVISIBLE);
                    holder.downloadedIcon.setVisibility(View.INVISIBLE);
                    holder.downloadProgress.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setProgress(DownloadedWorkout.statusProgress);
                } else if (DownloadedWorkout.isValid() && DownloadedWorkout.isDownloaded()) {
                    holder.downloadIcon.setVisibility(View.INVISIBLE);
                    holder.downloadProgress.setVisibility(View.INVISIBLE);
                    holder.downloadedIcon.setVisibility(View.VISIBLE);
                } else if (DownloadedWorkout.isPaused()) {
                    // A paused download writes its progress onto the hidden button and shows the
                    // download icon again, so a tap requests a download instead of a cancel.
                    if (DownloadedWorkout.isValid()) {
                        holder.downloadProgress.setProgress(DownloadedWorkout.statusProgress);
                    }

                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    holder.downloadedIcon.setVisibility(View.INVISIBLE);
                    holder.downloadProgress.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            holder.downloadLayout.setVisibility(View.INVISIBLE);
        }

        //Update favourite status
        boolean isFav = AppSessionManager.getInstance(context).isWorkoutFavorite(workout.realmGet$id());
        // The icon follows the saved favourite flag from AppSessionManager, the same source that
        // onFavouriteClick negates, so the icon and the reported change agree.
        holder.favouriteIcon.setImageResource(isFav ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

        // Taps on the row go to info, while the cover, favourite, download, comment and rating
        // areas have their own listeners.
        holder.rootLayout.setOnClickListener(v -> onInfoClick(position, v));

        //Comment
        holder.commentFrame.setOnClickListener(v -> onCommentClick(workout, v));

        //Set Rating
        holder.ratingLayout.setOnClickListener(v -> onRatingClick(workout, v));
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the RecyclerView shows no rows before
        // setWorkouts is called.
        return workouts != null ? workouts.size() : 0;
    }

    /**
     * Returns the held list itself, so changes made through it affect what the adapter binds.
     */
    public List<Workout> getItems() {
        return workouts;
    }

    /**
     * Same view lookups as the card cell plus the info text, run once per inflated cell.
     */
    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ImageView lockIcon;
        TextView titleText;
        TextView descriptionText;
        TextView infoText;
        RelativeLayout coverLayout;
        RelativeLayout downloadLayout;
        ImageView ratingIcon;
        TextView ratingText;
        ImageView favouriteIcon;
        ImageView infoIcon;
        ImageView downloadIcon;
        ImageView commentIcon;
        ImageView downloadedIcon;
        ProgressButton downloadProgress;
        View rootLayout;

        View favouriteFrame;
        View commentFrame;
        View ratingLayout;

        private WorkoutViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            infoIcon = itemView.findViewById(R.id.iv_wkoutlist_info);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            downloadedIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            titleText = itemView.findViewById(R.id.tv_wkoutlist_title);
            descriptionText = itemView.findViewById(R.id.tv_wkoutlist_desc);
            infoText = itemView.findViewById(R.id.tv_wkoutlist_info);
            downloadProgress = itemView.findViewById(R.id.tv_wkoutlist_download);
            rootLayout = itemView.findViewById(R.id.ll_root_wkoutlist);
            lockIcon = itemView.findViewById(R.id.lock_image);
            coverLayout = itemView.findViewById(R.id.root_bg_cover);
            coverLayout.setClickable(true);
            downloadLayout = itemView.findViewById(R.id.rl_wkoutlist_download);
            ratingText = itemView.findViewById(R.id.tv_wkoutlist_rating);
            ratingIcon = itemView.findViewById(R.id.iv_workout_rating);
            ratingLayout = itemView.findViewById(R.id.ll_wkoutlist_rating);
            commentIcon = itemView.findViewById(R.id.iv_wkoutlist_comment);
            favouriteFrame = itemView.findViewById(R.id.frame_wkoutlist_fav);
            commentFrame = itemView.findViewById(R.id.frame_wkoutlist_comment);
        }
    }

    /**
     * Receives the row actions; each callback gets the workout bound to the tapped row.
     */
    public interface WorkoutListListener {
        void onItemSelected(@Nonnull Workout workout);

        void onOpenRequested(@NonNull Workout workout);

        void onFavouriteChanged(@NonNull Workout workout, boolean isFavourite);

        void onPlayRequested(@NonNull Workout workout);

        void onCancelDownload(@NonNull Workout workout);

        void onDownloadRequested(@NonNull Workout workout);

        void onInfoRequested(@NonNull Workout workout);

        void onCommentRequested(@NonNull Workout workout);

        void onRatingRequested(@NonNull Workout workout);
    }
}
