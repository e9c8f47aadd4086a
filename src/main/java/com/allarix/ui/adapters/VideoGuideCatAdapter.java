/*
 * Shows video guide categories as cards and keeps a single selection by id. A tap on an unselected
 * card stores its id, redraws all rows so the old card turns white and the new one takes the
 * active colour, then tells the listener. onBindViewHolder picks the colours by comparing each
 * category's id with the stored one.
 */
package com.allarix.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.VideoGuideCat;

import java.util.List;

public class VideoGuideCatAdapter extends RecyclerView.Adapter<VideoGuideCatAdapter.VideoGuideCatViewHolder> {
    /**
     * Id of the selected category. It starts at 0, so no card is highlighted unless a category has
     * id 0, and it is kept when setCategories swaps the list.
     */
    private int selectedId;
    private List<VideoGuideCat> categories;
    private VideoGuideCatAdapter.OnCategorySelectedListener listener;

    public VideoGuideCatAdapter(List<VideoGuideCat> categories, OnCategorySelectedListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    public int getSelectedId() {
        return this.selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoGuideCatAdapter.VideoGuideCatViewHolder holder, int position) {
        VideoGuideCat cat = this.categories.get(position);

        // Both branches set the background and the text colour, so a recycled card never keeps the
        // other state.
        if (this.selectedId == cat.realmGet$id()) {
            holder.cardView.setCardBackgroundColor(
                    holder.itemView.getContext().getResources().getColor(R.color.custom_meal_button_active));
            holder.titleView.setTextColor(Color.WHITE);
        } else {
            holder.cardView.setCardBackgroundColor(Color.WHITE);
            holder.titleView.setTextColor(Color.BLACK);
        }

        holder.titleView.setText(cat.realmGet$title());
    }

    @NonNull
    @Override
    public VideoGuideCatAdapter.VideoGuideCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_workout_program_cat, parent, false);

        return new VideoGuideCatAdapter.VideoGuideCatViewHolder(view);
    }

    public void setCategories(List<VideoGuideCat> categories) {
        // Replaces the reference and redraws all rows without resetting the current selection.
        this.categories = categories;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(VideoGuideCat category);
    }

    class VideoGuideCatViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView titleView;

        public VideoGuideCatViewHolder(@NonNull View itemView) {
            super(itemView);

            this.cardView = itemView.findViewById(R.id.layout_cat_title);
            this.titleView = itemView.findViewById(R.id.tv_cat_title);

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Uses the layout position and stops on NO_POSITION, for example while the row is
            // being removed.
            int adapterPos = this.getLayoutPosition();
            if (adapterPos == RecyclerView.NO_POSITION) return;
            VideoGuideCat cat = categories.get(adapterPos);

            // Tapping the already selected card does nothing, so a selection cannot be cleared by
            // tapping it again, and the listener is called only on a change.
            if (cat.realmGet$id() != selectedId) {
                selectedId = cat.realmGet$id();
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onCategorySelected(cat);
                }
            }
        }
    }
}
