/*
 * Lists workouts as program-day cells showing a cover, title, duration, rating, favourite state
 * and download state, with one item marked as selected. The caller sets the selection through
 * setSelection and receives every user action through a WorkoutListener. Most tap areas work in
 * two steps: on an unselected cell they only report onItemSelected, and only on the selected cell
 * do they ask for the area's own action. Download state comes from VideoDownloadManager and
 * favourite state from AppSessionManager, both read during binding. The download icons made
 * visible during binding later decide what a tap on the download area requests.
 */
package com.allarix.ui.adapters.training.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.f2prateek.progressbutton.ProgressButton;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.utils.AppUtils;

import io.realm.OrderedRealmCollection;

import java.util.List;

public class WorkoutListAdapter extends RecyclerView.Adapter<WorkoutListAdapter.WorkoutViewHolder> {

    private WorkoutListener listener;
    private List<PlaylistWorkout> workouts;
    /**
     * Position of the selected cell. It starts at 0, so the first item is drawn as selected until
     * setSelection is called.
     */
    private int selectedPosition;
    /**
     * When true, unselected cells are drawn at 0.4 alpha; when false, their alpha is left
     * unchanged.
     */
    private boolean dimUnselected;

    /**
     * The Realm collection is kept as a plain List reference and is read directly on every bind
     * and every count.
     */
    public WorkoutListAdapter(OrderedRealmCollection<PlaylistWorkout> allWorkouts, WorkoutListener listener) {
        this.workouts = allWorkouts;
        this.listener = listener;
    }

    /**
     * Only stores the values and makes no notify call, so cells show the new selection only after
     * they are bound again.
     */
    public void setSelection(int itemPosition, boolean dimUnselected) {
        this.selectedPosition = itemPosition;
        this.dimUnselected = dimUnselected;
    }

    /**
     * The saved state is read at tap time and the opposite is requested: a saved workout gives
     * isAdding false, and an unsaved one gives true.
     */
    private void onFavouriteClicked(PlaylistWorkout obj, View view) {

        if (listener != null) {
            boolean isSaved = AppSessionManager.getInstance(view.getContext()).isWorkoutSaved(obj.realmGet$id());
            listener.onFavouriteChanged(obj, !isSaved);
        }
    }

    /**
     * On the selected cell, the visible icon picks the action, checked in the order completed,
     * progress, download; if none of the three is visible, the tap does nothing. On any other
     * cell, the tap only selects it.
     */
    private void onDownloadAreaClicked(final WorkoutViewHolder holder, final PlaylistWorkout obj, View view) {

        if (selectedPosition == holder.getLayoutPosition()) {
            if (holder.completedIcon.getVisibility() == View.VISIBLE) {
                listener.onCompletedRequested(obj);
            } else if (holder.downloadProgress.getVisibility() == View.VISIBLE) {
                listener.onCancelDownloadRequested(obj);
            } else if (holder.downloadIcon.getVisibility() == View.VISIBLE) {
                listener.onDownloadRequested(obj);
            }
        } else {
            listener.onItemSelected(obj.realmGet$id(), holder.getLayoutPosition());
        }
    }

    private void onRootClicked(final PlaylistWorkout obj, final WorkoutViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemSelected(obj.realmGet$id(), holder.getLayoutPosition());
        }
    }

    /**
     * Same two-step rule as the download area, but using the adapter position. For example, with
     * selectedPosition 2, a tap on cell 2 requests a rating, while a tap on cell 5 reports
     * onItemSelected(id, 5).
     */
    private void onRatingAreaClicked(final WorkoutViewHolder holder, final PlaylistWorkout obj, View view) {

        int position = holder.getAdapterPosition();

        if (selectedPosition == position) {
            listener.onRatingRequested(obj);
        } else {
            listener.onItemSelected(obj.realmGet$id(), position);
        }
    }

    /**
     * Follows the same select-first rule and ends in onCommentRequested on the selected cell.
     */
    private void onCommentAreaClicked(final WorkoutViewHolder holder, final PlaylistWorkout obj, View view) {
        int position = holder.getAdapterPosition();

        if (selectedPosition == position) {
            listener.onCommentRequested(obj);
        } else {
            listener.onItemSelected(obj.realmGet$id(), position);
        }
    }

    /**
     * Passes only the workout id to onInfoRequested, whereas the other area handlers pass the
     * whole object.
     */
    private void onInfoAreaClicked(final WorkoutViewHolder holder, final PlaylistWorkout obj, View view) {
        if (listener != null) {
            int position = holder.getAdapterPosition();

            if (selectedPosition == position) {
                listener.onInfoRequested(obj.realmGet$id());
            } else {
                listener.onItemSelected(obj.realmGet$id(), position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final WorkoutViewHolder holder, final int position) {

        PlaylistWorkout obj = workouts.get(position);

        if (obj != null) {
            // Any exception thrown while binding is swallowed, so the cell keeps whatever was set
            // before the failure and the list keeps drawing.
            try {
                if (obj.isValid()) {
                    String defaultImageUrl = MediaList.getMediaListSafe(obj.realmGet$media()).getThumbnailUrl();
                    Glide.with(holder.coverImage)
                         .load(defaultImageUrl)
                         .thumbnail(0.1f)
                         .into(holder.coverImage);

                    holder.titleText.setText(obj.realmGet$title());
                    holder.descText.setText(AppUtils.formatDuration(holder.itemView.getContext(), obj.realmGet$lengthInSeconds()));

                    // A rating of zero, below zero or NaN shows "NA" with a grey star. Any
                    // positive rating is shown with one decimal place and an orange star.
                    if (obj.realmGet$rating() <= 0.0f || Double.isNaN(obj.realmGet$rating())) {
                        holder.ratingText.setText("NA");
                        holder.ratingStar.setImageResource(R.mipmap.ic_star_grey);
                        holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));
                    } else {
                        holder.ratingText.setText(AppUtils.formatDecimal(obj.realmGet$rating(), 1));
                        holder.ratingStar.setImageResource(R.mipmap.ic_star_orange);
                        holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.rating_color));
                    }

                    // Handlers are reattached on each bind so that they capture this item and this
                    // holder.
                    holder.favouriteFrame.setOnClickListener((View view) -> onFavouriteClicked(obj, view));
                    holder.downloadLayout.setOnClickListener((View view) -> onDownloadAreaClicked(holder, obj, view));

                    Media m = MediaList.getMediaListSafe(obj.realmGet$media()).getVideoDirect();

                    // The download area appears only when the media has a direct video with a
                    // non-null URL. Otherwise it is made invisible, which keeps its space in the
                    // layout.
                    if (m != null && m.realmGet$url() != null) {
                        holder.downloadLayout.setVisibility(View.VISIBLE);
                        Media vm = MediaList.getMediaListSafe(obj.realmGet$media()).getVideo();

                        if (vm != null) {
                            // A temporary DownloadedWorkout is built from the workout only to get
                            // the id under which VideoDownloadManager looks it up.
                            DownloadedWorkout tmpDownload = new DownloadedWorkout(obj.toWorkout());
                            DownloadedWorkout d = VideoDownloadManager.getInstance(holder.itemView.getContext()).getWorkoutById(tmpDownload.getId());

                            // The default state is the download icon alone. The branches below
                            // override it for a known download that is running, finished or
                            // paused; any other state keeps this default.
                            holder.downloadIcon.setVisibility(View.VISIBLE);
                            holder.downloadProgress.setVisibility(View.INVISIBLE);
                            holder.completedIcon.setVisibility(View.INVISIBLE);

                            // A running download shows the progress button with its stored
                            // progress, and a finished one shows the completed icon. A paused one
                            // goes back to the download icon while still writing its progress into
                            // the hidden progress button.
                            if (d != null && d.isValid()) {
                                if (d.isRunning()) {
                                    holder.downloadIcon.setVisibility(View.INVISIBLE);
                                    holder.completedIcon.setVisibility(View.INVISIBLE);
                                    holder.downloadProgress.setVisibility(View.VISIBLE);
                                    holder.downloadProgress.setProgress(d.statusProgress);
                                } else if (d.isValid() && d.isDownloaded()) {
                                    holder.downloadIcon.setVisibility(View.INVISIBLE);
                                    holder.downloadProgress.setVisibility(View.INVISIBLE);
                                    holder.completedIcon.setVisibility(View.VISIBLE);
                                } else if (d.isPaused()) {
                                    holder.downloadProgress.setProgress(d.statusProgress);
                                    holder.downloadIcon.setVisibility(View.VISIBLE);
                                    holder.completedIcon.setVisibility(View.INVISIBLE);
                                    holder.downloadProgress.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    } else {
                        holder.downloadLayout.setVisibility(View.INVISIBLE);
                    }

                    boolean isSaved = AppSessionManager.getInstance(holder.itemView.getContext()).isWorkoutSaved(obj.realmGet$id());
                    // The favourite icon reflects the saved state at bind time; a favourite tap
                    // does not redraw it until the cell is bound again.
                    holder.favouriteIcon.setImageResource(isSaved ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

                    holder.rootLayout.setOnClickListener((View view) -> onRootClicked(obj, holder, view));
                    holder.ratingLayout.setOnClickListener((View view) -> onRatingAreaClicked(holder, obj, view));
                    holder.commentFrame.setOnClickListener((View view) -> onCommentAreaClicked(holder, obj, view));
                    holder.infoLayout.setOnClickListener((View view) -> onInfoAreaClicked(holder, obj, view));

                    // The selected cell gets a visible border and full opacity. Other cells lose
                    // the border and are dimmed only when dimUnselected is set.
                    if (selectedPosition != position) {
                        holder.borderLayout.setVisibility(View.GONE);
                        if (dimUnselected) {
                            holder.rootLayout.setAlpha(0.4f);
                        }
                    } else {
                        holder.borderLayout.setVisibility(View.VISIBLE);
                        holder.rootLayout.setAlpha(1.0f);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @NonNull
    @Override
    public WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_program_day_item, parent, false);
        return new WorkoutViewHolder(cellLayout);
    }

    @Override
    public int getItemCount() {
        // Any failure while reading the size, such as a null list, is caught and reported as zero
        // items.
        try {
            return workouts.size();
        } catch (Throwable ignored) {
        }
        return 0;
    }

    /**
     * Callbacks for every cell action. The rating, comment, info and download-area callbacks are
     * reached only from the selected cell, and taps elsewhere become onItemSelected.
     */
    public interface WorkoutListener {
        void onFavouriteChanged(@NonNull PlaylistWorkout obj, boolean isAdding);

        void onInfoRequested(int objId);

        void onCommentRequested(@NonNull PlaylistWorkout obj);

        void onRatingRequested(@NonNull PlaylistWorkout obj);

        void onDownloadRequested(@NonNull PlaylistWorkout obj);

        void onCompletedRequested(@NonNull PlaylistWorkout obj);

        void onCancelDownloadRequested(@NonNull PlaylistWorkout obj);

        void onItemSelected(int workoutId, int listPosition);
    }

    class WorkoutViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView favouriteIcon;
        ImageView infoIcon;
        ImageView downloadIcon;
        ImageView completedIcon;
        TextView titleText;
        TextView descText;
        ProgressButton downloadProgress;
        View infoLayout;
        RelativeLayout rootLayout;
        RelativeLayout borderLayout;
        RelativeLayout downloadLayout;
        TextView ratingText;
        View ratingLayout;
        ImageView commentIcon;
        View favouriteFrame;
        View commentFrame;
        ImageView ratingStar;

        private WorkoutViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            infoIcon = itemView.findViewById(R.id.iv_wkoutlist_info);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            completedIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            titleText = itemView.findViewById(R.id.tv_wkoutlist_title);
            descText = itemView.findViewById(R.id.tv_wkoutlist_desc);

            downloadProgress = itemView.findViewById(R.id.tv_wkoutlist_download);
            infoLayout = itemView.findViewById(R.id.layoutInfo);
            rootLayout = itemView.findViewById(R.id.ll_root);
            borderLayout = itemView.findViewById(R.id.ll_border);
            downloadLayout = itemView.findViewById(R.id.rl_wkoutlist_download);

            ratingText = itemView.findViewById(R.id.tv_wkoutlist_rating);
            ratingLayout = itemView.findViewById(R.id.ll_wkoutlist_rating);
            commentIcon = itemView.findViewById(R.id.iv_wkoutlist_comment);

            favouriteFrame = itemView.findViewById(R.id.frame_wkoutlist_fav);
            commentFrame = itemView.findViewById(R.id.frame_wkoutlist_comment);

            ratingStar = itemView.findViewById(R.id.iv_workout_rating);
        }
    }
}
