/*
 * Binds Workout items into workout list cells for a RecyclerView built on LoadMoreAdapter, and
 * turns taps on a cell's cover, favourite, download, comment and rating areas into
 * WorkoutCardListener callbacks. The list comes in through the constructor, and the Context and
 * listener come through setters. The context must be set before any cell is created or bound,
 * because inflation, resources, Glide and the session and download managers all read it. The
 * download area shows one of three icons at bind time, and a later tap picks its callback by
 * reading back which icon is visible, so the view state doubles as the download state for clicks.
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
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.Workout;
import com.allarix.ui.adapters.LoadMoreAdapter;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;

public class WorkoutCardAdapter extends LoadMoreAdapter<WorkoutCardAdapter.CardViewHolder, Workout> {
    /**
     * Receives the cell actions; it may stay null, in which case the handlers that check it do
     * nothing.
     */
    private WorkoutCardListener listener;
    /**
     * Used for inflation, resources, Glide and the singleton managers; it has no default and is
     * set only by setContext.
     */
    private Context context;

    /**
     * The given list becomes the inherited items field by reference, so later changes to it show
     * up on the next bind.
     */
    public WorkoutCardAdapter(ArrayList<Workout> items) {
        this.items = items;
    }

    public void setListener(WorkoutCardListener workoutCardListener) {
        this.listener = workoutCardListener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void onOpenClick(Workout w, View v) {
        if (listener != null) {
            listener.onOpenRequested(w);
        }
    }

    /**
     * Reads the saved favourite flag from AppSessionManager at tap time and reports its opposite,
     * so a favourited workout yields false and an unfavourited one true; the icon itself is not
     * changed here.
     */
    private void onFavouriteClick(Workout w, View v) {
        if (listener != null) {
            boolean isFav = AppSessionManager.getInstance(context).isWorkoutFavorite(w.realmGet$id());
            listener.onFavouriteChanged(w, !isFav);
        }
    }

    /**
     * Chooses the callback from the icons left by binding, checked in order: the finished icon
     * means play, visible progress means cancel, and the plain download icon means start. If none
     * of the three is visible, the tap does nothing.
     */
    private void onDownloadAreaClick(CardViewHolder holder, Workout w, View v) {

        if (holder.downloadedIcon.getVisibility() == View.VISIBLE) {
            listener.onPlayRequested(w);
        } else if (holder.downloadProgress.getVisibility() == View.VISIBLE) {
            listener.onCancelDownload(w);
        } else if (holder.downloadIcon.getVisibility() == View.VISIBLE) {
            listener.onDownloadRequested(w);
        }
    }

    private void onCommentClick(Workout w, View v) {
        if (listener != null) {
            listener.onCommentRequested(w);
        }
    }

    private void onRatingClick(Workout w, View v) {
        if (listener != null) {
            listener.onRatingRequested(w);
        }
    }

    @Override
    public void bindItemViewHolder(CardViewHolder holder, int position) {
        final Workout workout = items.get(position);

        // A null row is left as it was, keeping whatever a reused cell showed before, including
        // its old listeners.
        if (workout == null) {
            return;
        }

        //Get background
        Resources res = context.getResources();
        // The background is set again on every bind, so a reused cell always starts from the
        // bg_crect_white drawable.
        Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.bg_crect_white, null);
        holder.rootLayout.setBackground(drawable);

        // The lock shows only for paid workouts when the user has no subscription; only the
        // unlocked branch forces the cover image visible.
        if (workout.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
            holder.coverImage.setVisibility(View.VISIBLE);
        }

        //Get Media
        MediaList mediaList = MediaList.getMediaListSafe(workout.realmGet$media());
        String pictureUrl = mediaList.getThumbnailUrl();

        Glide.with(context)
                .load(pictureUrl)
                .into(holder.coverImage);

        //Cover
        holder.coverLayout.setOnClickListener(v -> onOpenClick(workout, v));

        holder.titleText.setText(workout.realmGet$title());

        // AppUtils.formatMinutes turns the length in seconds into the text shown in the
        // description line.
        String minutes = AppUtils.formatMinutes(context, workout.realmGet$lengthInSeconds());
        holder.descriptionText.setText(minutes);

        //Favourite
        holder.favouriteFrame.setOnClickListener(v -> onFavouriteClick(workout, v));

        //Download
        holder.downloadLayout.setOnClickListener(v -> onDownloadAreaClick(holder, workout, v));

        // The local variable has the same name as its class, so the static getWorkoutId call must
        // use the fully qualified class name; a simple name would resolve to the variable being
        // declared.
        DownloadedWorkout DownloadedWorkout = VideoDownloadManager.getInstance(context)
                .getWorkoutById(com.allarix.models.downloads.DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

        // Resets to the not-downloaded state first, because a reused cell may still show another
        // workout's progress or finished icon; the branches below only override this.
        holder.downloadIcon.setVisibility(View.VISIBLE);
        holder.downloadProgress.setVisibility(View.INVISIBLE);
        holder.downloadedIcon.setVisibility(View.INVISIBLE);

        // A record that is neither running, downloaded nor paused keeps the reset state, so the
        // cell offers a fresh download.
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
                // A paused download stores its progress on the hidden button and shows the
                // download icon, so a tap asks for a download again rather than a cancel.
                holder.downloadProgress.setProgress(DownloadedWorkout.statusProgress);
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.downloadedIcon.setVisibility(View.INVISIBLE);
                holder.downloadProgress.setVisibility(View.INVISIBLE);
            }
        }

        //Update favourite status
        holder.favouriteIcon.setImageResource(workout.isFavorite() ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

        //Set Rating
        if (workout.realmGet$rating() <= 0) {
            // A rating of zero or below counts as unrated and shows NA with grey text and a grey
            // star.
            holder.ratingText.setText("NA");
            holder.ratingText.setTextColor(ResourcesCompat.getColor(res, R.color.grey, null));
            holder.ratingIcon.setImageResource(R.mipmap.ic_star_grey);
        } else {
            // A positive rating is formatted by AppUtils.formatDecimal with 1 as its second
            // argument and shown with an orange star.
            holder.ratingText.setText(AppUtils.formatDecimal(workout.realmGet$rating(), 1));
            holder.ratingText.setTextColor(ResourcesCompat.getColor(res, R.color.color_splash_grastart, null));
            holder.ratingIcon.setImageResource(R.mipmap.ic_star_orange);
        }

        //Comment
        holder.commentFrame.setOnClickListener(v -> onCommentClick(workout, v));

        //Set Rating
        holder.ratingLayout.setOnClickListener(v -> onRatingClick(workout, v));
    }

    @Override
    public CardViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        // Inflates through the adapter's context rather than the parent's, which is why setContext
        // must come first; attachToRoot is false because RecyclerView adds the cell itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View cell = inflater.inflate(R.layout.cell_workoutitem_list, parent, false);
        return new CardViewHolder(cell);
    }

    /**
     * Holds the cell's views, looked up once per inflated cell so that binding does not search the
     * view tree again.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ImageView lockIcon;
        TextView titleText;
        TextView descriptionText;
        RelativeLayout coverLayout;
        RelativeLayout downloadLayout;
        ImageView ratingIcon;
        TextView ratingText;
        ImageView favouriteIcon;
        ImageView infoIcon;
        ImageView downloadIcon;
        ImageView commentIcon;
        ImageView downloadedIcon;
        public View actionArea;
        ProgressButton downloadProgress;
        View rootLayout;

        View favouriteFrame;
        View commentFrame;
        View ratingLayout;

        private CardViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            infoIcon = itemView.findViewById(R.id.iv_wkoutlist_info);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            downloadedIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            titleText = itemView.findViewById(R.id.tv_wkoutlist_title);
            descriptionText = itemView.findViewById(R.id.tv_wkoutlist_desc);
            downloadProgress = itemView.findViewById(R.id.tv_wkoutlist_download);
            actionArea = itemView.findViewById(R.id.ll_wkoutlist_action);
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
     * Callbacks for the cell actions; each handler passes the workout that was bound to the tapped
     * cell.
     */
    public interface WorkoutCardListener {
        void onItemSelected(@NonNull Workout workout);

        void onOpenRequested(@NonNull Workout workout);

        void onFavouriteChanged(@NonNull Workout workout, boolean isFavourite);

        void onPlayRequested(@NonNull Workout workout);

        void onCancelDownload(Workout workout);

        void onDownloadRequested(Workout workout);

        void onInfoRequested(@NonNull Workout workout);

        void onCommentRequested(@NonNull Workout workout);

        void onRatingRequested(@NonNull Workout workout);
    }
}
