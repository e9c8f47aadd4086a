/*
 * Renders the days of a user's program as rows backed by a live Realm collection, each showing a
 * cover, title, duration, rating, favourite state and a download control. One adapter position
 * counts as selected. That row gets a border, and when dimming is requested the other rows are
 * faded. On a row that is not selected, taps on the rating, comment, info and download areas only
 * report it as selected through the listener; on the selected row they trigger that area's action.
 * The download control shows one of three views chosen from the download manager's record for the
 * item, and a tap on the selected row picks its action from whichever view is visible. setContext
 * must be called before rows are created or bound, because inflation, image loading and the
 * singleton lookups all use that context.
 */
package com.allarix.ui.adapters.training.programs;

import android.content.Context;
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
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.utils.AppUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ProgramDayItemAdapter extends RealmRecyclerViewAdapter<UserProgramDayItem, ProgramDayItemAdapter.ProgramDayItemViewHolder> {
    private Context context;
    /**
     * Applies only to rows that are not selected, which are drawn at 40% opacity when it is true.
     */
    private boolean dimInactive;

    /**
     * Adapter position of the highlighted row. As an int field it starts at 0, so the first row
     * counts as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    private ProgramDayItemListener listener;

    public ProgramDayItemAdapter(OrderedRealmCollection<UserProgramDayItem> data) {
        // The second argument turns on automatic updates, so changes to the Realm collection
        // refresh the list without explicit notify calls.
        super(data, true);
    }

    /**
     * Reads the current favourite flag from the session manager, not from the bound icon, and asks
     * the listener for the opposite value. The icon itself changes only when the row is bound
     * again.
     */
    private void onFavouriteClicked(final ProgramDayItemViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            // The position is resolved at click time because the holder may have moved since it
            // was bound. NO_POSITION means the row is being removed or is not laid out yet.
            if (position != RecyclerView.NO_POSITION) {
                UserProgramDayItem mode = getItem(position);
                if (mode != null) {
                    boolean isFavourite = AppSessionManager.getInstance(context).isWorkoutFavorite(mode.realmGet$id());
                    listener.onFavouriteToggled(mode, !isFavourite);
                }
            }
        }
    }

    /**
     * programDayItem is the item captured at bind time, while mode is read again from the current
     * position.
     */
    private void onDownloadButtonClicked(final ProgramDayItemViewHolder holder, UserProgramDayItem programDayItem, View v) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // on the selected item the action follows the visible download state; otherwise the item gets selected
            if (selectedPosition == position) {
                UserProgramDayItem mode = getItem(position);
                // The checks run in the order complete, progress, download. So a finished download
                // plays, a running one is cancelled, and an idle or paused one starts.
                if (holder.completeIcon.getVisibility() == View.VISIBLE) {
                    listener.onPlayClicked(mode);
                } else if (holder.downloadProgress.getVisibility() == View.VISIBLE) {
                    listener.onDownloadCancelClicked(mode);
                } else if (holder.downloadIcon.getVisibility() == View.VISIBLE) {
                    listener.onDownloadStartClicked(mode);
                }
            } else {
                listener.onItemSelected(programDayItem.realmGet$id(), position);
            }
        }
    }

    private void onItemClicked(final ProgramDayItemViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                UserProgramDayItem mode = getItem(position);
                if (mode != null) {
                    listener.onItemSelected(mode.realmGet$id(), position);
                }
            }
        }
    }

    /**
     * Uses the same two-step pattern as the other row actions: the first tap selects the row, and
     * a tap on the row that is already selected opens its info.
     */
    private void onInfoClicked(ProgramDayItemViewHolder holder, UserProgramDayItem programDayItem, View v) {
        int position = holder.getAdapterPosition();

        if (selectedPosition == position) {
            listener.onInfoClicked(programDayItem);
        } else {
            listener.onItemSelected(programDayItem.realmGet$id(), position);
        }
    }

    private void onCommentClicked(ProgramDayItemViewHolder holder, UserProgramDayItem programDayItem, View v) {
        int position = holder.getAdapterPosition();

        if (selectedPosition == position) {
            listener.onCommentClicked(programDayItem);
        } else {
            listener.onItemSelected(programDayItem.realmGet$id(), position);
        }
    }

    private void onRatingClicked(final ProgramDayItemViewHolder holder, UserProgramDayItem programDayItem, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();

            if (selectedPosition == position) {
                // Unlike the info and comment actions, this one passes only the item's id.
                listener.onRatingClicked(programDayItem.realmGet$id());
            } else {
                listener.onItemSelected(programDayItem.realmGet$id(), position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramDayItemViewHolder holder, int position) {

        UserProgramDayItem userProgramDay = getItem(position);

        if (userProgramDay == null) return;

        MediaList ml = MediaList.getMediaListSafe(userProgramDay.realmGet$media());
        String url = ml.getThumbnailUrl();

        // Glide first shows a tenth-size version of the same image while the full image loads.
        Glide.with(context).load(url)
                .thumbnail(0.1f)
                .into(holder.coverView);

        holder.titleView.setText(userProgramDay.realmGet$title());

        holder.descView.setText(AppUtils.formatMinutes(context, userProgramDay.realmGet$lengthInSeconds()));

        double rating = userProgramDay.realmGet$rating();

        // Zero, negative and NaN ratings all count as missing, so the row shows NA next to a grey
        // star. A rating of 4.3, for example, is formatted with one decimal place next to an
        // orange star.
        if (rating <= 0 || Double.isNaN(rating)) {
            holder.ratingView.setText("NA");
            holder.ratingStar.setImageResource(R.mipmap.ic_star_grey);
            holder.ratingView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));
        } else {
            holder.ratingView.setText(AppUtils.formatDecimal(rating, 1));
            holder.ratingStar.setImageResource(R.mipmap.ic_star_orange);
            holder.ratingView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.rating_color));
        }

        // Listeners are set again on every bind and capture this bind's item, so they replace the
        // ones left on a recycled holder by the item it showed before.
        holder.favouriteFrame.setOnClickListener(v -> onFavouriteClicked(holder, v));
        holder.downloadLayout.setOnClickListener(v -> onDownloadButtonClicked(holder, userProgramDay, v));

        // download button
        Media media = MediaList.getMediaListSafe(userProgramDay.realmGet$media()).getVideoDirect();

        // The download area appears only when the item has a direct video with a URL. The icon
        // state below then depends on a second lookup through getVideo.
        if (media != null && media.realmGet$url() != null) {
            holder.downloadLayout.setVisibility(View.VISIBLE);

            Media videoDirect = MediaList.getMediaListSafe(userProgramDay.realmGet$media()).getVideo();

            if (videoDirect != null) {
                VideoDownloadManager downloadManager = VideoDownloadManager.getInstance(context);
                // The download record is looked up by the id of a DownloadedWorkout built from the
                // item, so the manager's keys follow that class's id scheme.
                DownloadedWorkout downloadedWorkout = new DownloadedWorkout(userProgramDay.toWorkout());

                String id = downloadedWorkout.getId();

                DownloadedWorkout ex = downloadManager.getWorkoutById(id);

                // Starts from the idle state, with only the download icon visible, and switches
                // below when a valid record exists.
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.downloadProgress.setVisibility(View.INVISIBLE);
                holder.completeIcon.setVisibility(View.INVISIBLE);

                if (ex != null && ex.isValid()) {
                    if (ex.isRunning()) {
                        holder.downloadIcon.setVisibility(View.INVISIBLE);
                        holder.completeIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.VISIBLE);
                        // A running download shows the progress button, filled to statusProgress.
                        holder.downloadProgress.setProgress(ex.statusProgress);
                    } else if (ex.isValid() && ex.isDownloaded()) {
                        holder.downloadIcon.setVisibility(View.INVISIBLE);
                        holder.downloadProgress.setVisibility(View.INVISIBLE);
                        holder.completeIcon.setVisibility(View.VISIBLE);
                    } else {
                        // A paused download stores its progress on the hidden progress button and
                        // shows the download icon, so a tap on the selected row restarts it
                        // through onDownloadStartClicked. Any other state keeps the idle icons set
                        // above.
                        if (ex.isPaused()) {
                            holder.downloadProgress.setProgress(ex.statusProgress);
                            holder.downloadIcon.setVisibility(View.VISIBLE);
                            holder.completeIcon.setVisibility(View.INVISIBLE);
                            holder.downloadProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } else {
            holder.downloadLayout.setVisibility(View.INVISIBLE);
        }

        boolean isFavourite = AppSessionManager.getInstance(context).isWorkoutFavorite(userProgramDay.realmGet$id());
        holder.favouriteIcon.setImageResource(isFavourite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

        holder.rootLayout.setOnClickListener(v -> onItemClicked(holder, v));
        holder.ratingLayout.setOnClickListener(v -> onRatingClicked(holder, userProgramDay, v));
        holder.commentFrame.setOnClickListener(v -> onCommentClicked(holder, userProgramDay, v));
        holder.infoLayout.setOnClickListener(v -> onInfoClicked(holder, userProgramDay, v));

        // The selected row gets the border and full opacity. Other rows hide the border and are
        // dimmed only when dimInactive is set.
        if (selectedPosition != position) {
            holder.borderLayout.setVisibility(View.GONE);

            if (dimInactive) {
                holder.rootLayout.setAlpha((float) 0.4);
            }
        } else {
            holder.borderLayout.setVisibility(View.VISIBLE);
            holder.rootLayout.setAlpha((float) 1.0);
        }
    }

    @NonNull
    @Override
    public ProgramDayItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_program_day_item, parent, false);

        return new ProgramDayItemViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only stores the values. The caller has to notify the adapter before rows redraw with the new
     * border and alpha.
     */
    public void setSelectedPosition(int selectedPosition, boolean dimInactive) {
        this.selectedPosition = selectedPosition;

        this.dimInactive = dimInactive;
    }

    public void setListener(ProgramDayItemListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The RecyclerView item id is the program day's Realm id.
        return getItem(position).realmGet$id();
    }

    /**
     * onItemSelected carries both the item id and its adapter position. The other callbacks get
     * either the item or only its id.
     */
    public interface ProgramDayItemListener {
        void onFavouriteToggled(@NonNull UserProgramDayItem mode, boolean isFavourite);

        void onPlayClicked(@NonNull UserProgramDayItem mode);

        void onInfoClicked(@NonNull UserProgramDayItem mode);

        void onCommentClicked(@NonNull UserProgramDayItem mode);

        void onItemSelected(final int modeId, final int position);

        void onRatingClicked(final int modeId);

        void onDownloadStartClicked(@NonNull UserProgramDayItem mode);

        void onDownloadCancelClicked(@NonNull UserProgramDayItem mode);
    }

    /**
     * Looks up every child view once per holder, so binding only sets values.
     */
    class ProgramDayItemViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        ImageView favouriteIcon;
        ImageView infoIcon;
        ImageView downloadIcon;
        ImageView completeIcon;
        TextView titleView;
        TextView descView;
        ProgressButton downloadProgress;
        View infoLayout;
        RelativeLayout rootLayout;
        RelativeLayout borderLayout;
        RelativeLayout downloadLayout;
        TextView ratingView;
        View ratingLayout;
        ImageView commentIcon;
        View favouriteFrame;
        View commentFrame;
        ImageView ratingStar;

        private ProgramDayItemViewHolder(View itemView) {
            super(itemView);

            coverView = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            infoIcon = itemView.findViewById(R.id.iv_wkoutlist_info);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            completeIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            titleView = itemView.findViewById(R.id.tv_wkoutlist_title);
            descView = itemView.findViewById(R.id.tv_wkoutlist_desc);
            downloadProgress = itemView.findViewById(R.id.tv_wkoutlist_download);
            infoLayout = itemView.findViewById(R.id.layoutInfo);
            rootLayout = itemView.findViewById(R.id.ll_root);
            borderLayout = itemView.findViewById(R.id.ll_border);
            downloadLayout = itemView.findViewById(R.id.rl_wkoutlist_download);
            ratingView = itemView.findViewById(R.id.tv_wkoutlist_rating);
            ratingLayout = itemView.findViewById(R.id.ll_wkoutlist_rating);
            commentIcon = itemView.findViewById(R.id.iv_wkoutlist_comment);
            favouriteFrame = itemView.findViewById(R.id.frame_wkoutlist_fav);
            commentFrame = itemView.findViewById(R.id.frame_wkoutlist_comment);
            ratingStar = itemView.findViewById(R.id.iv_workout_rating);
        }
    }
}
