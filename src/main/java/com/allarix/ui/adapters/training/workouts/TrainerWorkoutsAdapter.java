/*
 * Shows a trainer's workouts from a plain List as cards with cover, length, rating, body focus and
 * level, favourite heart and download control, and passes taps to a WorkoutActionListener. The
 * list comes from setWorkouts and is read on every bind and tap; nothing here notifies the
 * adapter, so the owner must after changing it. Binding reads session state for the lock and heart
 * icons and the download manager for download state, and opens a Realm instance for the level
 * title. The download-area tap picks open, cancel or download from which icon bind left visible.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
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

public class TrainerWorkoutsAdapter extends RecyclerView.Adapter<TrainerWorkoutsAdapter.WorkoutViewHolder> {

    private Context context;
    private WorkoutActionListener listener;
    /**
     * Null until setWorkouts is called; getItemCount then reports 0.
     */
    private List<Workout> workouts;

    /**
     * The context given here can later be replaced through setContext.
     */
    public TrainerWorkoutsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reads the favourite state at tap time and asks the listener for the opposite, so a workout
     * that is already a favourite gives false. The heart icon only changes when the row is bound
     * again.
     */
    private void onFavouriteClick(int position, View v) {
        if (listener != null) {
            Workout workout = workouts.get(position);

            boolean isFavourite = AppSessionManager.getInstance(context).isWorkoutFavorite(workout.id);

            listener.onFavouriteToggled(workout, !isFavourite);
        }
    }

    /**
     * Checks the complete icon, then the progress button, then the download icon, mapping them to
     * open, cancel and download; the first visible one wins and none visible does nothing. The
     * workout comes from the position captured at bind time.
     */
    private void onActionClick(int position, WorkoutViewHolder holder, View v) {

        Workout workout = workouts.get(position);

        if (holder.completeIcon.getVisibility() == View.VISIBLE) {
            // open
            listener.onOpenRequested(workout);
        } else if (holder.downloadProgress.getVisibility() == View.VISIBLE) {
            // cancel
            listener.onCancelRequested(workout);
        } else if (holder.downloadIcon.getVisibility() == View.VISIBLE) {
            // download
            listener.onDownloadRequested(workout);
        }
    }

    /**
     * Uses the position captured when the row was bound, not the holder's position at tap time.
     */
    private void onInfoClick(int position, View v) {
        if (listener != null) {
            Workout workout = workouts.get(position);
            listener.onInfoClicked(workout);
        }
    }

    private void onRatingClick(Workout workout, View view) {
        if (listener != null) {
            listener.onRatingClicked(workout);
        }
    }

    private void onCommentClick(Workout workout, View view) {
        if (listener != null) {
            listener.onCommentClicked(workout);
        }
    }

    private void onCardClick(Workout workout, View view) {
        if (listener != null) {
            listener.onCardClicked(workout);
        }
    }

    @NonNull
    @Override
    public WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cell_trainer_workouts_item, parent, false);
        return new WorkoutViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final WorkoutViewHolder holder, final int position) {
        // Rows whose Realm object is null or no longer valid are left as they were.
        final Workout workout = workouts.get(position);

        if (workout == null || !workout.isValid()) return;

        // The background is always white here; only the lock image marks paid content for users
        // without a subscription, and the cover is loaded either way.
        holder.rootView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white, null));

        if (workout.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
            holder.lockImage.setVisibility(View.VISIBLE);
        } else {
            holder.lockImage.setVisibility(View.GONE);
        }


        MediaList mediaList = MediaList.getMediaListSafe(workout.media);
        String thumbUrl = mediaList.getThumbnailUrl();

        // Shows a tenth-size version first while the full image loads.
        Glide.with(context).load(thumbUrl)
                .thumbnail(0.1F)
                .into(holder.cover);

        holder.titleText.setText(workout.title);
        holder.descText.setText(AppUtils.formatMinutes(context, workout.lengthInSeconds));

        // rating
        boolean noRating = workout.rating <= 0.f || Double.isNaN(workout.rating);

        // NaN is treated the same as a zero or negative rating: grey star and grey NA text. Other
        // ratings get an orange star and one decimal place.
        if (noRating) {
            holder.ratingText.setText("NA");
            holder.ratingIcon.setImageResource(R.mipmap.ic_star_grey);
            holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));
        } else {
            String ratingStr = AppUtils.formatDecimal(workout.rating, 1);
            holder.ratingText.setText(ratingStr);
            holder.ratingIcon.setImageResource(R.mipmap.ic_star_orange);
            holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.rating_color));

        }

        // data
        String bodyFoci = "";
        // Always assigned inside the try block below before it is read.
        String experienceLevel;

        if (!StringUtils2.isNullOrEmpty(workout.bodyFocus)) {
            bodyFoci = workout.bodyFocus;
        }

        // try-with-resources closes the Realm instance after the title lookup, so binding a row
        // leaves no instance open.
        try (Realm realm = Realm.getDefaultInstance()) {
            experienceLevel = ExperienceLevel.getTitle(realm, workout.experienceLevelId);
        }

        // Both parts present give focus, a bar and the level, for example Core and Beginner give
        // Core | Beginner; only one present gives that one alone; neither gives an empty string.
        String data = bodyFoci;

        if (!StringUtils2.isNullOrEmpty(bodyFoci) && !StringUtils2.isNullOrEmpty(experienceLevel)) {
            data = bodyFoci.concat(" | ").concat(experienceLevel);
        } else if (StringUtils2.isNullOrEmpty(bodyFoci) && !StringUtils2.isNullOrEmpty(experienceLevel)) {
            data = experienceLevel;
        }

        // Both branches set text and visibility, so a recycled row with empty data does not keep
        // its earlier text.
        if (!StringUtils2.isNullOrEmpty(data)) {
            holder.dataText.setVisibility(View.VISIBLE);
            holder.dataText.setText(data);
        } else {
            holder.dataText.setText("");
            holder.dataText.setVisibility(View.GONE);
        }

        // adding clicks
        holder.coverLayout.setOnClickListener(v -> onCardClick(workout, v));
        // Favourite and download taps use the position captured now, while rating and comment taps
        // use the captured workout.
        holder.favouriteFrame.setOnClickListener(v -> onFavouriteClick(position, v));
        holder.downloadLayout.setOnClickListener(v -> onActionClick(position, holder, v));

        // download icon status
        Media media = MediaList.getMediaListSafe(workout.media).getVideoDirect();

        // Without a direct video URL the download area is hidden but keeps its space; as an
        // invisible view it takes no taps, so no download action is possible.
        if ((media == null) || (media.url == null)) {
            holder.downloadLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.downloadLayout.setVisibility(View.VISIBLE);

            DownloadedWorkout workoutDownload = VideoDownloadManager.getInstance(context).getWorkoutById(DownloadedWorkout.getWorkoutId(workout.id));

            // Resets to the not-downloaded look first; each branch below changes only what
            // differs, so a recycled row never keeps another workout's state.
            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.downloadProgress.setVisibility(View.INVISIBLE);
            holder.completeIcon.setVisibility(View.INVISIBLE);

            // Cases are tried in order: no valid record, running, downloaded, paused; a record in
            // none of these states keeps the reset look.
            if ((workoutDownload == null) || !workoutDownload.isValid()) {
                // not downloaded
            } else if (workoutDownload.isRunning()) {
                // downloading
                holder.downloadIcon.setVisibility(View.INVISIBLE);
                holder.completeIcon.setVisibility(View.INVISIBLE);

                holder.downloadProgress.setVisibility(View.VISIBLE);
                holder.downloadProgress.setProgress(workoutDownload.statusProgress);
            } else if (workoutDownload.isValid() && workoutDownload.isDownloaded()) {
                // downloaded
                holder.downloadIcon.setVisibility(View.INVISIBLE);
                holder.downloadProgress.setVisibility(View.INVISIBLE);

                holder.completeIcon.setVisibility(View.VISIBLE);
            } else if (workoutDownload.isPaused()) {
                if (workoutDownload.isValid()) {
                    holder.downloadProgress.setProgress(workoutDownload.statusProgress);
                }

                // A paused download shows the download icon again, so a tap asks for a new
                // download, while its progress sits in the hidden button.
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.completeIcon.setVisibility(View.INVISIBLE);
                holder.downloadProgress.setVisibility(View.INVISIBLE);
            }
        }

        // favourite
        boolean isFavourite = AppSessionManager.getInstance(context).isWorkoutFavorite(workout.id);
        // The heart reflects the session's favourite set as it was at bind time.
        holder.favouriteIcon.setImageResource(isFavourite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

        holder.rootView.setOnClickListener(v -> onInfoClick(position, v));
        holder.ratingLayout.setOnClickListener(v -> onRatingClick(workout, v));
        holder.commentFrame.setOnClickListener(v -> onCommentClick(workout, v));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(WorkoutActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only replaces the reference; the adapter is not notified here.
     */
    public void setWorkouts(List<Workout> list) {
        this.workouts = list;
    }

    /**
     * Returns the same list the adapter reads, not a copy.
     */
    public List<Workout> getItems() {
        return this.workouts;
    }

    @Override
    public int getItemCount() {
        if (workouts == null) {
            return 0;
        }
        return workouts.size();
    }

    /**
     * Callbacks for card actions, each given the workout of the tapped row.
     */
    public interface WorkoutActionListener {
        void onCardClicked(@NonNull Workout workout);

        void onRatingClicked(@NonNull Workout workout);

        void onCommentClicked(@NonNull Workout workout);

        void onFavouriteToggled(@NonNull Workout workout, boolean isFavourite);

        void onDetailsRequested(@Nonnull Workout workout);

        void onOpenRequested(@NonNull Workout workout);

        void onInfoClicked(@NonNull Workout workout);

        void onDownloadRequested(@NonNull Workout workout);

        void onCancelRequested(@NonNull Workout workout);
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout downloadLayout;
        ProgressButton downloadProgress;
        ImageView downloadIcon;
        ImageView completeIcon;
        ImageView commentIcon;
        ImageView ratingIcon;
        View commentFrame;
        TextView ratingText;
        View ratingLayout;
        View favouriteFrame;
        ImageView favouriteIcon;
        TextView dataText;
        TextView descText;
        TextView titleText;

        ImageView infoIcon;
        ImageView cover;
        ImageView lockImage;

        RelativeLayout coverLayout;
        View rootView;

        /**
         * Looks up the row's views once when the row is inflated, so binding never searches the
         * view tree.
         */
        private WorkoutViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            infoIcon = itemView.findViewById(R.id.iv_wkoutlist_info);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            completeIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            titleText = itemView.findViewById(R.id.tv_wkoutlist_title);
            descText = itemView.findViewById(R.id.tv_wkoutlist_desc);
            dataText = itemView.findViewById(R.id.tv_wkoutlist_data);
            downloadProgress = itemView.findViewById(R.id.tv_wkoutlist_download);

            rootView = itemView.findViewById(R.id.ll_root_wkoutlist);
            lockImage = itemView.findViewById(R.id.lock_image);

            coverLayout = itemView.findViewById(R.id.root_bg_cover);
            // Made clickable so the cover takes taps itself and reports them as card clicks
            // instead of passing them to the row.
            coverLayout.setClickable(true);

            downloadLayout = itemView.findViewById(R.id.rl_wkoutlist_download);
            ratingText = itemView.findViewById(R.id.tv_wkoutlist_rating);
            ratingLayout = itemView.findViewById(R.id.ll_wkoutlist_rating);
            favouriteFrame = itemView.findViewById(R.id.frame_wkoutlist_fav);
            commentFrame = itemView.findViewById(R.id.frame_wkoutlist_comment);
            commentIcon = itemView.findViewById(R.id.iv_wkoutlist_comment);
            ratingIcon = itemView.findViewById(R.id.iv_workout_rating);
        }
    }
}
