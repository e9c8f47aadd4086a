/*
 * Binds meal program day items to cells showing a title, a calorie count with a unit, a lock for
 * paid items, and a thumbnail loaded through Glide. The list is used exactly as passed in and is
 * not changed here, so the owner must call the notify methods after editing it. A click hands the
 * bound item to the listener, when one was given.
 */
package com.allarix.ui.adapters.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserMealProgramDayItem;

import java.util.List;

/**
 * The recipes and ingredients of one meal in a meal program day: picture, title, calories, and a
 * lock on paid items; a tap reports the item.
 */
public class MealProgramItemAdapter extends RecyclerView.Adapter<MealProgramItemAdapter.ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemSelected(UserMealProgramDayItem item);
    }

    /**
     * The same list instance the caller passed; its size is read on every getItemCount call.
     */
    private final List<UserMealProgramDayItem> items;
    private final OnItemClickListener listener;

    public MealProgramItemAdapter(List<UserMealProgramDayItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_meal_program_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        UserMealProgramDayItem item = items.get(position);
        holder.titleText.setText(item.realmGet$title());
        // Example: an item with 350 calories shows "350 " followed by the unit text from
        // kcal_without_value.
        holder.caloriesText.setText(item.realmGet$calories() + " "
                + holder.itemView.getContext().getString(R.string.kcal_without_value));
        // GONE rather than INVISIBLE, so free items leave no gap for the icon. It is set on every
        // bind because recycled cells keep their last visibility.
        holder.lockIcon.setVisibility(item.isPaid() ? View.VISIBLE : View.GONE);
        // Glide shows the no-image placeholder while the thumbnail loads. getMediaListSafe is used
        // so an item without media still gives a list to ask for a URL.
        Glide.with(holder.itemView.getContext())
                .load(MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl())
                .placeholder(R.mipmap.ic_holder_noimg)
                .into(holder.coverImage);
        // The lambda captures this bind's item, so a recycled cell reports the item it shows now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ImageView lockIcon;
        TextView titleText;
        TextView caloriesText;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_meal_item_cover);
            lockIcon = itemView.findViewById(R.id.iv_meal_item_lock);
            titleText = itemView.findViewById(R.id.tv_meal_item_title);
            caloriesText = itemView.findViewById(R.id.tv_meal_item_calories);
        }
    }
}
