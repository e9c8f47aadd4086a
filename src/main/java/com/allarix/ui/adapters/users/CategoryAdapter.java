/*
 * Shows a list of category cards built from CommonModel items, drawing each card as selected or
 * unselected from the item's isSelected flag and reporting taps to an optional listener. The
 * adapter reads isSelected but never changes it, so any selection change must come with a new or
 * updated list passed to setItems. Taps are resolved to an item at tap time, from the holder's
 * current layout position, rather than captured at bind time.
 */
package com.allarix.ui.adapters.users;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.CommonModel;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private OnCategoryClickListener listener;
    /**
     * Held by reference, not copied, and must not be null because getItemCount, onBindViewHolder
     * and the click handler all read it directly.
     */
    private List<CommonModel> items;

    public CategoryAdapter(List<CommonModel> items, OnCategoryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Swaps in the new list and redraws every row through notifyDataSetChanged. There is no
     * diffing, so all visible rows rebind even if only one flag changed.
     */
    public void setItems(List<CommonModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CommonModel item = items.get(position);

        // Both branches set both the card and the text colour because holders are recycled.
        // Without the else branch, a row reused from a selected item would keep the active
        // background.
        if (item.isSelected) {
            holder.card.setCardBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.custom_meal_button_active));
            holder.title.setTextColor(Color.WHITE);
        } else {
            holder.card.setCardBackgroundColor(Color.WHITE);
            holder.title.setTextColor(Color.BLACK);
        }

        holder.title.setText(item.title);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_workout_program_cat, viewGroup, false);
        return new CategoryViewHolder(view);
    }


    public interface OnCategoryClickListener {
        void onCategoryClick(CommonModel item, int position);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        CardView card;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.layout_cat_title);
            title = itemView.findViewById(R.id.tv_cat_title);

            // The listener is attached once per holder in the constructor, not on every bind.
            // Because the item is looked up at tap time, a rebound holder needs no new listener.
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View view) {
            // Layout position can differ from the adapter position while updates are pending. A
            // tap during removal gives -1 and is ignored.
            int pos = getLayoutPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The position indexes the adapter's current list, so a list replaced by setItems is
            // the one read here.
            CommonModel item = items.get(pos);

            // With no listener the tap is silently dropped.
            if (listener != null) listener.onCategoryClick(item, pos);
        }
    }
}
