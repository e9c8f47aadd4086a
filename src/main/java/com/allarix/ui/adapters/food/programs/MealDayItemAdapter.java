/*
 * Shows the items of one program day in a list backed by a live Realm collection. Each row has a
 * meal type, title, subtitle, thumbnail and favourite icon. Binding reads the favourite state from
 * AppSessionManager to choose the icon. Taps become listener calls: the icon reports the item with
 * the opposite favourite flag, and a tap on the row reports the item's id for removal. setContext
 * must be called before rows are created or bound, because inflation, image loading and the
 * favourite lookup all use that field.
 */
package com.allarix.ui.adapters.food.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MealDayItemAdapter extends
        RealmRecyclerViewAdapter<UserProgramDayItem, MealDayItemAdapter.MealDayItemViewHolder> {
    private Context context;
    private MealDayItemListener listener;

    public MealDayItemAdapter(OrderedRealmCollection<UserProgramDayItem> data) {
        // The true flag lets the base adapter refresh rows by itself when the Realm collection
        // changes. The stable ids from getItemId let RecyclerView match rows across those
        // refreshes.
        super(data, true);
        setHasStableIds(true);
    }

    private void onFavouriteClick(MealDayItemViewHolder holder, View v) {
        if (listener == null) {
            return;
        }

        // The position is read when the tap happens, not captured at bind time, because with
        // auto-updating data the row may have moved. NO_POSITION means the row is being removed or
        // laid out again, so the tap is dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        UserProgramDayItem item = getItem(position);

        if (item != null) {
            // The adapter does not change the favourite itself. It reads the current state and
            // asks the listener to set the opposite, so a recipe that is already a favourite
            // yields onFavouriteToggled(item, false).
            boolean isFav = AppSessionManager.getInstance(context).isRecipeFavorite(item.realmGet$id());
            listener.onFavouriteToggled(item, !isFav);
        }
    }

    private void onRemoveClick(MealDayItemViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UserProgramDayItem item = getItem(position);

            if (item != null)
                listener.onItemRemoved(item.realmGet$id());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MealDayItemViewHolder holder, int position) {
        UserProgramDayItem item = getItem(position);

        if (item != null) {
            holder.mealType.setText(item.realmGet$mealTypeText());
            holder.title.setText(item.realmGet$title());
            holder.subtitle.setText(item.realmGet$subtitle());

            String mediaUrl;
            mediaUrl = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

            Glide.with(context)
                    .load(mediaUrl)
                    .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                    .into(holder.thumbnail);

            holder.favouriteIcon.setOnClickListener(v -> onFavouriteClick(holder, v));

            // The icon reflects the session's favourite state at bind time. After the listener
            // changes that state, the row must be bound again, through a Realm change or a notify
            // call, to show the new icon.
            boolean isFav = AppSessionManager.getInstance(context).isRecipeFavorite(item.realmGet$id());

            holder.favouriteIcon.setImageResource(
                    isFav ? R.mipmap.ic_favourite_selected :
                            R.mipmap.ic_favourite_unselected
            );
            // A tap anywhere on the row root asks the listener to remove the item by its id.
            holder.root.setOnClickListener(v -> onRemoveClick(holder, v));
        }
    }

    @NonNull
    @Override
    public MealDayItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cell_rcpprogday_list, parent, false);

        return new MealDayItemViewHolder(v);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(MealDayItemListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids come straight from the item's integer id, so they must be unique within the
        // collection for stable ids to hold.
        return getItem(position).realmGet$id();
    }

    class MealDayItemViewHolder extends RecyclerView.ViewHolder {
        TextView mealType;
        TextView title;
        TextView subtitle;
        ImageView thumbnail;
        ImageView favouriteIcon;
        LinearLayout root;
        LinearLayout favouriteButton;

        private MealDayItemViewHolder(View itemView) {
            super(itemView);
            mealType = itemView.findViewById(R.id.tv_rcplis_title);
            title = itemView.findViewById(R.id.tv_rcplis_subtitle);
            subtitle = itemView.findViewById(R.id.tv_rcplis_desc);
            thumbnail = itemView.findViewById(R.id.iv_rcplis_cover);
            favouriteIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            root = itemView.findViewById(R.id.ll_root_rcplist);
            favouriteButton = itemView.findViewById(R.id.ll_rcplis_fav);
        }
    }

    public interface MealDayItemListener {
        /**
         * Receives only the id, not the item, so the caller must look the item up again if it
         * needs more than that.
         */
        void onItemRemoved(int planItemId);

        void onFavouriteToggled(@NonNull UserProgramDayItem dayItem, boolean fav);
    }
}
