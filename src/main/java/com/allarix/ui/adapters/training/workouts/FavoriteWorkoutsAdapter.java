/*
 * Shows a live list of favourite workouts as cards, binding each row from a Realm collection and
 * turning taps into calls on a FavoriteActionListener. The base adapter watches the collection and
 * redraws rows when it changes. onBindViewHolder sets each row's locked or unlocked look,
 * thumbnail, length, rating and download state. Some tap handlers use the workout captured at bind
 * time and others look it up at the holder's current position. setContext must be called before
 * any row is bound, since binding uses the stored context.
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
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class FavoriteWorkoutsAdapter extends RealmRecyclerViewAdapter<FavoriteWorkout,
        FavoriteWorkoutsAdapter.FavoriteViewHolder> {

    /**
     * Used for resources, session and download lookups and image loading during binding; it stays
     * null until setContext is called.
     */
    private Context context;
    private FavoriteActionListener listener;

    /**
     * Passing true lets the base adapter update itself when the Realm collection changes, so no
     * manual notify calls are needed. Stable ids come from getItemId.
     */
    public FavoriteWorkoutsAdapter(OrderedRealmCollection<FavoriteWorkout> data) {
        super(data, true);
        setHasStableIds(true);
    }

    /**
     * Only forwards the workout captured at bind time; the adapter never edits its own data, so
     * any removal has to happen through the listener.
     */
    private void onFavouriteRemoveClick(FavoriteWorkout workout, View view) {
        if (listener != null) {
            listener.onFavouriteRemoved(workout);
        }
    }

    /**
     * Looks the workout up at the holder's position at tap time rather than the index it was bound
     * at. Taps are ignored while the holder has no position, for example during a removal
     * animation, or when the item is null.
     */
    private void onRatingClick(FavoriteViewHolder holder, View view) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            FavoriteWorkout workout = getItem(holder.getAdapterPosition());
            if (workout == null) return;

            AppSessionManager.getInstance(context).isWorkoutFavorite(workout.id);
            listener.onRatingRequested(workout);
        }
    }

    /**
     * Chooses the action from which download-area view bind left visible: the complete icon means
     * open, the progress button means cancel, and the download icon means download. The checks run
     * in that order, so the earlier view wins if several are visible, and a tap with none visible
     * does nothing.
     */
    private void onActionClick(FavoriteViewHolder holder, View view) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        FavoriteWorkout workout = getItem(holder.getAdapterPosition());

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
     * Same position lookup and null guard as onRatingClick, then asks the listener for comments.
     */
    private void onCommentClick(FavoriteViewHolder holder, View view) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            FavoriteWorkout workout = getItem(holder.getAdapterPosition());
            if (workout == null) return;

            listener.onCommentRequested(workout);
        }
    }

    /**
     * Wired to the cover overlay, so it receives the workout captured when the row was bound.
     */
    private void onDetailsClick(FavoriteWorkout workout, View view) {
        if (listener != null) {
            listener.onDetailsRequested(workout);
        }
    }

    private void onInfoClick(FavoriteWorkout workout, View view) {
        if (listener != null) {
            listener.onInfoRequested(workout);
        }
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View row = inflater.inflate(R.layout.cell_workoutitem_list, parent, false);
        return new FavoriteViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int pos) {
        FavoriteWorkout workout = getItem(pos);
        // A null item leaves the holder showing whatever it was last bound to.
        if (workout == null) return;

        // Paid workouts for a user without a subscription get the grey background, lock image and
        // overlay instead of the cover; all other rows get the white background and the thumbnail.
        // Both branches set all four views, so a recycled holder never mixes the two looks.
        if (workout.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
            holder.rootView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_light_grey, null));
            holder.cover.setVisibility(View.GONE);
            holder.lockImage.setVisibility(View.VISIBLE);
            holder.coverLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rootView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white, null));
            holder.lockImage.setVisibility(View.GONE);
            holder.cover.setVisibility(View.VISIBLE);
            holder.coverLayout.setVisibility(View.GONE);

            MediaList mediaList = MediaList.getMediaListSafe(workout.media);
            String thumbUrl = mediaList.getThumbnailUrl();

            // Shows a tenth-size version first while the full image loads, then crops it with
            // FocusCropTransformation using 0 for both focus values.
            Glide.with(context).load(thumbUrl)
                    .thumbnail(0.1F)
                    .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                    .into(holder.cover);
        }

        // In this layout coverLayout is visible only for locked rows.
        holder.coverLayout.setOnClickListener(v -> onDetailsClick(workout, v));

        holder.titleText.setText(workout.title);
        holder.descText.setText(AppUtils.formatMinutes(context, workout.lengthInSeconds));

        holder.favouriteFrame.setOnClickListener(v -> onFavouriteRemoveClick(workout, v));
        holder.downloadLayout.setOnClickListener(v -> onActionClick(holder, v));

        // download icon status
        DownloadedWorkout workoutDownload = VideoDownloadManager.getInstance(context).getWorkoutById(DownloadedWorkout.getWorkoutId(workout.id));

        // Resets to the not-downloaded look first; each branch below changes only what differs, so
        // a recycled row never keeps another workout's download state.
        holder.downloadIcon.setVisibility(View.VISIBLE);
        holder.downloadProgress.setVisibility(View.INVISIBLE);
        holder.completeIcon.setVisibility(View.INVISIBLE);

        // Cases are tried in order: no valid record, running, downloaded, paused. A paused
        // download shows the download icon again, so a tap asks for a new download, and its
        // progress is stored in the hidden button. A record in none of these states keeps the
        // reset look.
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
            holder.downloadProgress.setProgress(workoutDownload.statusProgress);

            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.completeIcon.setVisibility(View.INVISIBLE);
            holder.downloadProgress.setVisibility(View.INVISIBLE);
        }


        double rating = workout.rating;

        // Zero or negative ratings count as no rating and show NA; others show one decimal place.
        if (rating <= 0.f) {
            holder.ratingText.setText("NA");
        } else {
            String ratingStr = AppUtils.formatDecimal(rating, 1);
            holder.ratingText.setText(ratingStr);
        }

        // Every row in this list is a favourite, so the heart is always drawn selected.
        holder.favouriteIcon.setImageResource(R.mipmap.ic_favourite_selected);

        // Row taps use the workout captured now, while the rating and comment areas look it up
        // again by position when tapped.
        holder.rootView.setOnClickListener(v -> onInfoClick(workout, v));

        holder.ratingLayout.setOnClickListener(v -> onRatingClick(holder, v));

        holder.commentFrame.setOnClickListener(v -> onCommentClick(holder, v));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(FavoriteActionListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the workout id as the stable id so RecyclerView can match rows across collection
     * updates; an item is assumed present at every index asked for.
     */
    @Override
    public long getItemId(int i) {
        FavoriteWorkout w = getItem(i);
        //noinspection ConstantConditions
        return w.id;
    }

    /**
     * Callbacks for row actions, each given the workout of the tapped row.
     */
    public interface FavoriteActionListener {
        void onFavouriteRemoved(@NonNull FavoriteWorkout workout);

        void onRatingRequested(@NonNull FavoriteWorkout workout);

        void onCommentRequested(@NonNull FavoriteWorkout workout);

        void onOpenRequested(@NonNull FavoriteWorkout workout);

        void onCompleteRequested(@NonNull FavoriteWorkout workout);

        void onDetailsRequested(@NonNull FavoriteWorkout workout);

        void onInfoRequested(@NonNull FavoriteWorkout workout);

        void onDownloadRequested(FavoriteWorkout workout);

        void onCancelRequested(FavoriteWorkout workout);
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding never searches the view
     * tree.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout downloadLayout;
        ProgressButton downloadProgress;
        ImageView downloadIcon;
        ImageView completeIcon;
        ImageView commentIcon;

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

        private FavoriteViewHolder(View itemView) {
            super(itemView);

            lockImage = itemView.findViewById(R.id.lock_image);
            cover = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            infoIcon = itemView.findViewById(R.id.iv_wkoutlist_info);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            completeIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            titleText = itemView.findViewById(R.id.tv_wkoutlist_title);
            descText = itemView.findViewById(R.id.tv_wkoutlist_desc);
            downloadProgress = itemView.findViewById(R.id.tv_wkoutlist_download);
            rootView = itemView.findViewById(R.id.ll_root_wkoutlist);

            coverLayout = itemView.findViewById(R.id.root_bg_cover);
            // Made clickable so the overlay takes taps itself instead of passing them to the row.
            coverLayout.setClickable(true);

            downloadLayout = itemView.findViewById(R.id.rl_wkoutlist_download);
            ratingText = itemView.findViewById(R.id.tv_wkoutlist_rating);
            ratingLayout = itemView.findViewById(R.id.ll_wkoutlist_rating);

            commentIcon = itemView.findViewById(R.id.iv_wkoutlist_comment);
            favouriteFrame = itemView.findViewById(R.id.frame_wkoutlist_fav);
            commentFrame = itemView.findViewById(R.id.frame_wkoutlist_comment);
        }
    }
}
