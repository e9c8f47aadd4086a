/*
 * Lists the workouts of a user's program from a live Realm collection, one row each with cover,
 * title, duration, favourite icon and video download state. Paid items are drawn locked unless the
 * user is subscribed or unlockAll is set. Each tap handler except the cover's resolves its item
 * from the holder's adapter position at click time and forwards it to a single
 * UserProgramDayListener. Favourite state is read from AppSessionManager, and download state from
 * VideoDownloadManager, on every bind. setContext must be called before rows are created, because
 * inflation, drawables and both managers use the context.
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
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.utils.AppUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class UserProgramDayAdapter extends RealmRecyclerViewAdapter<UserProgramDayItem, UserProgramDayAdapter.UserProgramDayViewHolder> {

    /**
     * Receives every row action. onFavouriteToggled gets the new state to apply, and
     * onDownloadRequested gets a workout id plus the row's adapter position.
     */
    public interface UserProgramDayListener {
        void onItemClicked(@NonNull UserProgramDayItem item);

        void onFavouriteToggled(@NonNull UserProgramDayItem item, boolean isFavourite);

        void onPlayRequested(@NonNull UserProgramDayItem item);

        void onInfoRequested(@NonNull UserProgramDayItem item);

        void onDownloadRequested(int dataItemId, int position);
    }

    private Context context;
    private UserProgramDayListener listener;
    /**
     * When true, paid items render unlocked regardless of subscription.
     */
    private boolean unlockAll;
    /**
     * Index of the highlighted row, read only while highlightSelected is true.
     */
    private int selectedPosition;
    private boolean highlightSelected;

    public UserProgramDayAdapter(OrderedRealmCollection<UserProgramDayItem> datas) {
        // Passing true lets the Realm adapter observe the collection and notify the RecyclerView
        // of changes itself.
        super(datas, true);
        // Stable ids come from getItemId, so rows keep their identity across automatic collection
        // updates. RecyclerView rejects this call once observers are registered, which is why it
        // sits in the constructor.
        setHasStableIds(true);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUnlockAll(boolean unlockAll) {
        this.unlockAll = unlockAll;
    }

    /**
     * No notify call is made, so rows must be refreshed before a new highlight appears.
     */
    public void setSelection(int position, boolean highlight) {
        this.selectedPosition = position;
        this.highlightSelected = highlight;
    }

    public void setListener(UserProgramDayListener listener) {
        this.listener = listener;
    }

    class UserProgramDayViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        ImageView favIcon;
        ImageView downloadIcon;
        ImageView completeIcon;
        TextView title;
        TextView description;
        ProgressButton downloadButton;
        View root;
        View favButton;
        ImageView lockIcon;
        RelativeLayout coverLayout;
        RelativeLayout downloadLayout;

        private UserProgramDayViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_wkoutlist_cover);
            favIcon = itemView.findViewById(R.id.iv_wkoutlist_fav);
            downloadIcon = itemView.findViewById(R.id.iv_wkoutlist_download);
            completeIcon = itemView.findViewById(R.id.iv_wkoutlist_comp);
            title = itemView.findViewById(R.id.tv_wkoutlist_title);
            description = itemView.findViewById(R.id.tv_wkoutlist_desc);
            downloadButton = itemView.findViewById(R.id.tv_wkoutlist_download);
            root = itemView.findViewById(R.id.ll_root_wkoutlist);
            favButton = itemView.findViewById(R.id.ll_wkoutlist_fav);
            lockIcon = itemView.findViewById(R.id.lock_image);
            coverLayout = itemView.findViewById(R.id.root_bg_cover);
            // Marked clickable so the cover overlay handles taps itself.
            coverLayout.setClickable(true);
            downloadLayout = itemView.findViewById(R.id.rl_wkoutlist_download);
        }
    }

    @Override
    public long getItemId(int index) {
        // Uses the item's Realm id as the stable id, so getItem must return non-null for every
        // index RecyclerView queries.
        return getItem(index).realmGet$id();
    }

    private void onCoverClicked(@NonNull UserProgramDayItem item) {
        if (listener != null) {
            listener.onItemClicked(item);
        }
    }

    /**
     * Reads the current favourite state from the shared session and asks the listener to apply the
     * opposite. The adapter stores nothing here, so the icon changes only when the row is rebound.
     */
    private void onFavouriteClicked(@NonNull UserProgramDayViewHolder holder) {
        if (listener == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        UserProgramDayItem model = getItem(holder.getAdapterPosition());
        if (model == null) return;

        AppSessionManager sharedSession = AppSessionManager.getInstance(context);

        boolean isFavourite = sharedSession.isWorkoutFavorite(model.realmGet$id());
        listener.onFavouriteToggled(model, !isFavourite);
    }

    private void onInfoClicked(@NonNull UserProgramDayViewHolder holder) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        UserProgramDayItem model = getItem(holder.getAdapterPosition());
        if (model == null) return;

        if (listener != null) {
            listener.onInfoRequested(model);
        }
    }

    private void onPlayClicked(@NonNull UserProgramDayViewHolder holder) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        UserProgramDayItem model = getItem(holder.getAdapterPosition());
        if (model == null) return;

        if (listener != null) {
            listener.onPlayRequested(model);
        }
    }

    /**
     * The item is wrapped in a DownloadedWorkout only to derive the workout id, which is sent
     * along with the row position.
     */
    private void onDownloadClicked(@NonNull UserProgramDayViewHolder holder) {
        if (listener == null) return;
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        UserProgramDayItem model = getItem(position);
        if (model == null) return;

        DownloadedWorkout downloadedWorkout = new DownloadedWorkout(model.toWorkout());

        listener.onDownloadRequested(downloadedWorkout.getWorkoutId(), position);
    }

    @NonNull
    @Override
    public UserProgramDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.cell_new_workoutitem_list, parent, false);

        return new UserProgramDayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserProgramDayViewHolder holder, int position) {
        final UserProgramDayItem itemModel = getItem(position);

        if (itemModel == null) return;

        // A row is unlocked when the item is free, the user is subscribed, or unlockAll is set.
        // For example, a paid item for an unsubscribed user with unlockAll false takes the locked
        // branch.
        if (!itemModel.isPaid() || UserSessionManager.getInstance(context).isSubscribed() || unlockAll) {
            holder.root.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white_round, null));
            holder.lockIcon.setVisibility(View.GONE);

            holder.cover.setVisibility(View.VISIBLE);
            // The overlay is hidden in the unlocked state, so onCoverClicked fires only for locked
            // rows.
            holder.coverLayout.setVisibility(View.GONE);

            String coverUrl = MediaList.getMediaListSafe(itemModel.realmGet$media()).getThumbnailUrl();

            Glide.with(context)
                    .load(coverUrl)
                    .into(holder.cover);

        } else {
            holder.root.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_light_grey_round, null));
            holder.cover.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.coverLayout.setVisibility(View.VISIBLE);
        }

        holder.title.setText(itemModel.realmGet$title());
        // The duration is shown as minutes formatted from lengthInSeconds.
        holder.description.setText(AppUtils.formatMinutes(context, itemModel.realmGet$lengthInSeconds()));

        // Listeners are reattached on every bind. Apart from the cover, each one takes the holder,
        // so the item is read at click time and stays correct when the live collection shifts
        // rows.
        holder.coverLayout.setOnClickListener(v -> onCoverClicked(itemModel));
        holder.favButton.setOnClickListener(v -> onFavouriteClicked(holder));
        holder.downloadIcon.setOnClickListener(v -> onInfoClicked(holder));
        holder.completeIcon.setOnClickListener(v -> onPlayClicked(holder));

        Media video = MediaList.getMediaListSafe(itemModel.realmGet$media()).getVideoDirect();

        // The download area appears only when a direct video with a non-null URL exists. The icon
        // states below are set only when getVideo also returns a media.
        if (video != null && video.realmGet$url() != null) {
            holder.downloadLayout.setVisibility(View.VISIBLE);
            if (MediaList.getMediaListSafe(itemModel.realmGet$media()).getVideo() != null) {
                DownloadedWorkout downloadedWorkout = new DownloadedWorkout(itemModel.toWorkout());
                // The manager is queried by the id of a DownloadedWorkout built from this item.
                DownloadedWorkout workout = VideoDownloadManager.getInstance(context).getWorkoutById(downloadedWorkout.getId());

                // The default state is the download icon. The checks below switch to the progress
                // button while a download runs, or to the complete icon once it has finished.
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.downloadButton.setVisibility(View.GONE);
                holder.completeIcon.setVisibility(View.GONE);

                if (workout != null && workout.isValid()) {
                    if (workout.isRunning()) {
                        holder.downloadIcon.setVisibility(View.GONE);
                        holder.completeIcon.setVisibility(View.GONE);
                        holder.downloadButton.setVisibility(View.VISIBLE);
                        // The button shows the stored workout's statusProgress.
                        holder.downloadButton.setProgress(workout.statusProgress);
                    } else if (workout.isValid() && workout.isDownloaded()) {
                        holder.downloadIcon.setVisibility(View.GONE);
                        holder.downloadButton.setVisibility(View.GONE);
                        holder.completeIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            holder.downloadLayout.setVisibility(View.GONE);
        }

        AppSessionManager sharedSession = AppSessionManager.getInstance(context);

        boolean isFavourite = sharedSession.isWorkoutFavorite(itemModel.realmGet$id());
        // The icon reflects the favourite flag held in the shared session for this item's id.
        holder.favIcon.setImageResource(isFavourite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

        holder.root.setOnClickListener(v -> onDownloadClicked(holder));

        // This runs last, so it overrides the lock-state background chosen earlier. Non-selected
        // rows are dimmed to 60% opacity, while the selected row stays at full opacity. With
        // highlighting off, none of this runs.
        if (highlightSelected) {
            if (selectedPosition != position) {
                holder.root.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white, null));
                holder.root.setAlpha(0.6f);
            } else {
                holder.root.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white_blk, null));
                holder.root.setAlpha(1f);
            }
        }
    }
}
