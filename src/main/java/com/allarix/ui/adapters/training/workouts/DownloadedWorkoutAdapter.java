/*
 * Binds a live Realm collection of downloaded workouts to list cells, each showing a lock or cover
 * image, title, length, rating, favourite state and a download control. The download control's
 * look follows the download manager's record for the same id. Cell clicks are forwarded to the
 * WorkoutActionListener set by the host; rating, comment, info, favourite and cover clicks are
 * dropped while no listener is set. setContext must be called before the first bind, because
 * binding uses the stored context for resources, Glide, session lookups and the download manager,
 * while inflation uses the parent's context.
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
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class DownloadedWorkoutAdapter extends
        RealmRecyclerViewAdapter<DownloadedWorkout, DownloadedWorkoutAdapter.WorkoutViewHolder> {

    private Context context;
    /**
     * Receives every cell action; it stays null until setListener is called.
     */
    private WorkoutActionListener listener;

    public DownloadedWorkoutAdapter(OrderedRealmCollection<DownloadedWorkout> data) {
        // Passing true lets RealmRecyclerViewAdapter watch the collection and post change
        // notifications itself, so callers need not notify after Realm writes.
        super(data, true);

        // Stable ids come from getItemId, which returns the workout id, so RecyclerView keeps
        // holders matched to workouts across live updates.
        setHasStableIds(true);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(WorkoutActionListener listener) {
        this.listener = listener;
    }

    /**
     * Rating, comment and cover clicks pass the workout captured at bind time, while info,
     * favourite and download clicks look the item up again from the holder's current adapter
     * position.
     */
    public interface WorkoutActionListener {
        /**
         * addToFavourites is the opposite of the favourite state read from AppSessionManager at
         * click time, so each call asks the host to toggle.
         */
        void onFavouriteChanged(@NonNull DownloadedWorkout workout, boolean addToFavourites);

        void onInfoClick(@NonNull DownloadedWorkout workout);

        /**
         * Sent when the bind left the download or complete icon visible; onCancelDownload is sent
         * when the progress button is visible instead.
         */
        void onStartDownload(@NonNull DownloadedWorkout workout);

        void onCancelDownload(@NonNull DownloadedWorkout workout);

        void onRatingClick(@NonNull DownloadedWorkout workout);

        void onCommentClick(@NonNull DownloadedWorkout workout);

        void onCoverClick(@NonNull DownloadedWorkout workout);

        void onWorkoutLongClick(@NonNull DownloadedWorkout workout);
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        ImageView lockImage;
        ImageView favIcon;
        ImageView infoIcon;
        ImageView downloadIcon;
        ImageView completeIcon;
        TextView title;
        TextView description;
        ProgressButton downloadProgress;
        View root;
        RelativeLayout background;
        RelativeLayout downloadLayout;
        TextView rating;
        View ratingLayout;
        ImageView commentIcon;
        View favFrame;
        View commentFrame;

        private WorkoutViewHolder(View view) {
            super(view);

            this.lockImage = view.findViewById(R.id.lock_image);
            this.cover = view.findViewById(R.id.iv_wkoutlist_cover);
            this.favIcon = view.findViewById(R.id.iv_wkoutlist_fav);
            this.infoIcon = view.findViewById(R.id.iv_wkoutlist_info);
            this.downloadIcon = view.findViewById(R.id.iv_wkoutlist_download);
            this.completeIcon = view.findViewById(R.id.iv_wkoutlist_comp);
            this.title = view.findViewById(R.id.tv_wkoutlist_title);
            this.description = view.findViewById(R.id.tv_wkoutlist_desc);
            this.downloadProgress = view.findViewById(R.id.tv_wkoutlist_download);
            this.root = view.findViewById(R.id.ll_root_wkoutlist);
            this.background = view.findViewById(R.id.root_bg_cover);
            this.background.setClickable(true);
            this.downloadLayout = view.findViewById(R.id.rl_wkoutlist_download);
            this.rating = itemView.findViewById(R.id.tv_wkoutlist_rating);
            this.ratingLayout = itemView.findViewById(R.id.ll_wkoutlist_rating);
            this.commentIcon = itemView.findViewById(R.id.iv_wkoutlist_comment);
            this.favFrame = itemView.findViewById(R.id.frame_wkoutlist_fav);
            this.commentFrame = itemView.findViewById(R.id.frame_wkoutlist_comment);
        }
    }

    @NonNull
    @Override
    public WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_workoutitem_list, parent, false);
        WorkoutViewHolder holder = new WorkoutViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutViewHolder holder, int position) {
        DownloadedWorkout w = getItem(position);

        if (w != null) {
            // locked?
            boolean locked = w.isPaid() && !UserSessionManager.getInstance(context).isSubscribed();

            if (locked) {
                holder.root.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.bg_crect_light_grey, null));
                holder.cover.setVisibility(View.GONE);
                holder.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.root.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.bg_crect_white, null));
                holder.lockImage.setVisibility(View.GONE);
                holder.cover.setVisibility(View.VISIBLE);
                // Glide's thumbnail(0.1f) shows a tenth-size version of the same URL first while
                // the full image loads.
                String coverUrl = MediaList.getMediaListSafe(w.realmGet$media())
                        .getThumbnailUrl();

                Glide.with(context)
                        .load(coverUrl)
                        .thumbnail(0.1f)
                        .transform(new FocusCropTransformation(context, 0.0f, 0.0f))
                        .into(holder.cover);
            }

            holder.title.setText(w.realmGet$title());
            // The length is stored in seconds and passed to AppUtils.formatMinutes for display.
            holder.description.setText(AppUtils.formatMinutes(context, w.realmGet$lengthInSeconds()));

            holder.background.setOnClickListener(v -> handleCoverClick(w, v));
            holder.favFrame.setOnClickListener(v -> handleFavouriteClick(holder, v));

            holder.downloadLayout.setOnClickListener(v -> handleDownloadClick(holder, v));

            Media videoMedia = MediaList.getMediaListSafe(w.realmGet$media()).getVideoDirect();

            // is this workout downloadable? If not, hide the download layout
            if (videoMedia == null || videoMedia.realmGet$url() == null) {
                holder.downloadLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.downloadLayout.setVisibility(View.VISIBLE);
                // workout is downloadable, update download icons, etc...
                // get download status
                DownloadedWorkout downloadedWorkout = VideoDownloadManager.getInstance(context)
                        .getWorkoutById(w.getId());

                // Start from the idle state because holders are recycled; without this reset a
                // cell could keep another workout's progress or complete icon. A record that is
                // neither running, downloaded nor paused keeps this idle look.
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.downloadProgress.setVisibility(View.INVISIBLE);
                holder.completeIcon.setVisibility(View.INVISIBLE);

                if (downloadedWorkout != null && downloadedWorkout.isValid()) {
                    if (downloadedWorkout.isRunning()) {
                        holder.downloadIcon.setVisibility(View.INVISIBLE);
                        holder.completeIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.VISIBLE);
                        holder.downloadProgress.setProgress(downloadedWorkout.statusProgress);
                    } else if (downloadedWorkout.isValid() && downloadedWorkout.isDownloaded()) {
                        holder.downloadIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.INVISIBLE);
                        holder.completeIcon.setVisibility(View.VISIBLE);
                    } else if (downloadedWorkout.isPaused()) {
                        // A paused download stores its progress in the hidden button but shows the
                        // download icon, so a click on it goes to onStartDownload.
                        holder.downloadProgress.setProgress(downloadedWorkout.statusProgress);
                        holder.downloadIcon.setVisibility(View.VISIBLE);
                        holder.completeIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.INVISIBLE);
                    }
                }

            }

            // The favourite lookup is keyed by getWorkoutId, while the download lookup above uses
            // getId.
            boolean isFav = AppSessionManager.getInstance(context)
                    .isWorkoutFavorite(w.getWorkoutId());

            holder.favIcon.setImageResource(isFav ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

            holder.root.setOnClickListener(v -> handleItemClick(holder, v));

            // A rating of zero or less shows "NA"; a positive rating is formatted with one decimal
            // by AppUtils.formatDecimal.
            if (w.realmGet$rating() <= 0) {
                holder.rating.setText("NA");
            } else {
                holder.rating.setText(AppUtils.formatDecimal(w.realmGet$rating(), 1));
            }

            holder.ratingLayout.setOnClickListener(v -> handleRatingClick(w, v));
            holder.commentFrame.setOnClickListener(v -> handleCommentClick(w, v));
        }
    }

    private void handleRatingClick(DownloadedWorkout w, View v) {
        if (listener != null) {
            listener.onRatingClick(w);
        }
    }

    private void handleCommentClick(DownloadedWorkout w, View v) {
        if (listener != null) {
            listener.onCommentClick(w);
        }
    }

    private void handleItemClick(WorkoutViewHolder holder, View v) {
        // getAdapterPosition returns NO_POSITION while the item is being removed or has not yet
        // been laid out, so the click is dropped then.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            DownloadedWorkout w = getItem(holder.getAdapterPosition());
            if (w != null) {
                listener.onInfoClick(w);
            }
        }
    }

    private void handleDownloadClick(WorkoutViewHolder holder, View v) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        DownloadedWorkout w = getItem(holder.getAdapterPosition());

        // The action follows the icon the last bind left visible: the download or complete icon
        // starts a download, a visible progress button cancels it, and with none visible nothing
        // happens.
        if (holder.completeIcon.getVisibility() == View.VISIBLE ||
                holder.downloadIcon.getVisibility() == View.VISIBLE) {
            listener.onStartDownload(w);
        } else if (holder.downloadProgress.getVisibility() == View.VISIBLE) {
            listener.onCancelDownload(w);
        }
    }

    private void handleFavouriteClick(WorkoutViewHolder holder, View v) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            DownloadedWorkout w = getItem(holder.getAdapterPosition());

            if (w != null) {
                // The favourite state is read again at click time rather than taken from the bind,
                // so a change made since then is still toggled correctly.
                boolean isAlreadyFav = AppSessionManager.getInstance(context).isWorkoutFavorite(w.getWorkoutId());

                listener.onFavouriteChanged(w, !isAlreadyFav);
            }
        }
    }

    private void handleCoverClick(DownloadedWorkout w, View v) {
        if (listener != null) {
            listener.onCoverClick(w);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the workout id, matching the key used for favourites.
        return getItem(position).getWorkoutId();
    }
}
