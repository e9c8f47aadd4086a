/*
 * Lists a program's day items from a live Realm collection, showing each either as a locked
 * placeholder or as an open card with cover, title, subtitle and favourite icon, and forwards taps
 * to a ProgramDayListener. setContext must be called before views are created or bound, since
 * inflation, resources, Glide and both session managers read that field. Whether a paid item is
 * locked depends on the user's subscription and the unlocked flag, both read at bind time.
 * Favourite state lives in AppSessionManager; the adapter only reports the requested change.
 */
package com.allarix.ui.adapters.food.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserProgramDayItem;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ProgramDayAdapter extends RealmRecyclerViewAdapter<UserProgramDayItem, ProgramDayAdapter.ProgramDayViewHolder> {

    private ProgramDayListener listener;
    private Context context;
    /**
     * When true, paid items show as open even without a subscription; it is read during binding,
     * so it affects cells bound after it is set.
     */
    private boolean unlocked;


    public ProgramDayAdapter(OrderedRealmCollection<UserProgramDayItem> data) {
        super(data, true);
        setHasStableIds(true);
    }

    /**
     * Reports the item captured when the cell was bound, unlike the other handlers, which look the
     * item up by adapter position at click time.
     */
    private void onLockedItemClick(UserProgramDayItem item, View view) {
        if (listener != null) {
            listener.onLockedItemSelected(item);
        }
    }

    private void onItemClick(ProgramDayViewHolder holder, View view) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The adapter position can be NO_POSITION during an update; that case is ignored.
            UserProgramDayItem item = getItem(holder.getAdapterPosition());
            if (item != null) {
                listener.onItemSelected(item);
            }
        }
    }

    /**
     * Reads the current favourite state and passes its opposite as toFav; the icon itself only
     * changes when this cell is bound again.
     */
    private void onFavouriteClick(ProgramDayViewHolder holder, View view) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            UserProgramDayItem item = getItem(holder.getAdapterPosition());
            if (item != null) {
                AppSessionManager asm = AppSessionManager.getInstance(context);
                boolean fav = asm.isRecipeFavorite(item.realmGet$id());
                listener.onFavouriteToggled(item, !fav);
            }
        }
    }

    private void onCoverClick(ProgramDayViewHolder holder, View view) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            UserProgramDayItem item = getItem(holder.getAdapterPosition());
            if (item != null) {
                listener.onItemSelected(item);
            }
        }
    }

    public void setUnlocked(boolean isUnlocked) {
        this.unlocked = isUnlocked;
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramDayViewHolder holder, int position) {
        UserProgramDayItem item = getItem(position);
        if (item != null) {

            // A paid item is locked only when the user is not subscribed and the adapter is not
            // unlocked, e.g. a paid item with unlocked set to true shows as open.
            if (item.isPaid() && !UserSessionManager.getInstance(context).isSubscribed() && !unlocked){
                // The locked look uses a grey background, hides the cover, and shows the lock
                // image and the cover layer whose taps go to onLockedItemSelected.
                holder.rootLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_light_grey_round, null));
                holder.coverImage.setVisibility(View.GONE);
                holder.lockImage.setVisibility(View.VISIBLE);
                holder.coverBackground.setVisibility(View.VISIBLE);
            } else {
                // Both branches set all four views, so a recycled cell never keeps the other
                // state's visibility or background.
                holder.rootLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white_round, null));
                holder.lockImage.setVisibility(View.GONE);
                holder.coverImage.setVisibility(View.VISIBLE);
                holder.coverBackground.setVisibility(View.GONE);

                String imageUrl = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

                Glide.with(context)
                        .load(imageUrl)
                        .into(holder.coverImage);
            }

            // Title reads as the meal type, a colon and a space, then the item title.
            holder.titleText.setText(item.realmGet$mealTypeText().concat(": ").concat(item.realmGet$title()));
            holder.descText.setText(item.realmGet$subtitle());

            // Listeners are set again on every bind so each refers to the current item or holder.
            holder.coverBackground.setOnClickListener(view -> ProgramDayAdapter.this.onLockedItemClick(item, view));
            holder.rootLayout.setOnClickListener(view -> ProgramDayAdapter.this.onItemClick(holder, view));
            holder.favouriteIcon.setOnClickListener(view -> ProgramDayAdapter.this.onFavouriteClick(holder, view));

            AppSessionManager asm = AppSessionManager.getInstance(context);
            boolean fav = asm.isRecipeFavorite(item.realmGet$id());
            holder.favouriteIcon.setImageResource(fav ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

            // A view keeps a single click listener, so this replaces the root listener set above;
            // root taps go through onCoverClick, which also calls onItemSelected.
            holder.rootLayout.setOnClickListener(view -> onCoverClick(holder, view));
        }
    }

    @NonNull
    @Override
    public ProgramDayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the field set by setContext, which must be non-null by now.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cell_new_rcpprogday_list, viewGroup, false);
        return new ProgramDayViewHolder(view);
    }

    class ProgramDayViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView titleText, descText;
        ImageView favouriteIcon;
        LinearLayout favouriteLayout, rootLayout;
        ImageView lockImage;
        RelativeLayout coverBackground;

        private ProgramDayViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_rcplis_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            titleText = itemView.findViewById(R.id.tv_rcplis_title);
            descText = itemView.findViewById(R.id.tv_rcplis_desc);
            rootLayout = itemView.findViewById(R.id.ll_root_rcplist);
            favouriteLayout = itemView.findViewById(R.id.ll_rcplis_fav);
            lockImage = itemView.findViewById(R.id.lock_image);
            coverBackground = itemView.findViewById(R.id.root_bg_cover);
            coverBackground.setClickable(true);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(ProgramDayListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).realmGet$id();
    }

    public interface ProgramDayListener {
        void onItemSelected(@NonNull UserProgramDayItem item);

        void onLockedItemSelected(@NonNull UserProgramDayItem item);

        void onFavouriteToggled(@NonNull UserProgramDayItem item, boolean toFav);
    }
}
