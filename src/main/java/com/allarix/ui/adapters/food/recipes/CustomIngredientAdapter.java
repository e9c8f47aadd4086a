/*
 * Shows custom ingredient entries as selectable rows, each with a title, a thumbnail and a check
 * icon whose state comes from a separate list of chosen recipe ingredients. Binding looks up each
 * row's id in that chosen list, matching only entries flagged as custom, so both lists must be set
 * before the rows show a selection. The adapter never changes the chosen list itself: row taps and
 * edit taps go to the listener with the item and its position. The checkmarks change only when a
 * new selection is passed to the setter, which rebinds every row.
 */
package com.allarix.ui.adapters.food.recipes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.models.recipes.RecipeIngredient;

import java.util.ArrayList;
import java.util.List;

public class CustomIngredientAdapter extends RecyclerView.Adapter<CustomIngredientAdapter.IngredientViewHolder> {

    private List<CustomIngredientItems> items;
    /**
     * Starts as an empty list so the lookup can run before any selection is set, and it must stay
     * non-null because the lookup iterates it on every bind.
     */
    private List<RecipeIngredient> selectedIngredients = new ArrayList<>();
    private IngredientSelectionListener listener;

    public CustomIngredientAdapter(@NonNull List<CustomIngredientItems> items, IngredientSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IngredientViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                   int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_ingredient_selector, parent, false);
        return new IngredientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IngredientViewHolder holder, int position) {
        final CustomIngredientItems item = items.get(position);

        // A null or no longer valid item returns before any view is touched, so the holder keeps
        // what it showed for its previous row.
        if (item == null || !item.isValid()) {
            return;
        }

        holder.titleView.setText(item.getTitle());
        // With no media, any earlier load is cleared so the image view drops its current drawable.
        if (item.realmGet$media() != null)
            Glide.with(holder.coverImage)
                    .load(item.realmGet$media().getThumbnailUrl())
                    .into(holder.coverImage);
        else
            Glide.with(holder.coverImage).clear(holder.coverImage);


        // The checked icon is chosen only when a custom entry in the selection has this row's id:
        // id 7 selected as a custom ingredient shows checked, while a non-custom ingredient with
        // id 7 leaves the row unchecked.
        if (findCustomIngredient(item.realmGet$id()) != null) {
            holder.selectorIcon.setImageResource(R.mipmap.ic_checked_selected);
        } else {
            holder.selectorIcon.setImageResource(R.mipmap.ic_checked_normal);
        }
    }

    public void setItems(List<CustomIngredientItems> items) {
        this.items = items;
        // Rebinds every row because both the positions and the selection matches may have changed.
        notifyDataSetChanged();
    }

    public void setSelectedIngredients(List<RecipeIngredient> selectedIngredients) {
        this.selectedIngredients = selectedIngredients;
        // Rebinds all rows so each check icon is worked out again against the new selection.
        notifyDataSetChanged();
    }

    public List<CustomIngredientItems> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Linear search that returns the first custom entry whose ingredient id equals id, or null
     * when none does; a later duplicate is never returned.
     */
    public RecipeIngredient findCustomIngredient(int id) {
        for (RecipeIngredient i : selectedIngredients) {
            if (i.realmGet$isCustom() && i.realmGet$ingredientId() == id)
                return i;
        }

        return null;
    }

    public List<RecipeIngredient> getSelectedIngredients() {
        return selectedIngredients;
    }

    public class IngredientViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View editButton;
        ImageView coverImage;
        ImageView lockIcon;
        ImageView selectorIcon;

        private IngredientViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_ingredient_title);
            editButton = itemView.findViewById(R.id.btn_edit);
            // Forces the edit button visible whatever the layout declares, so every row built by
            // this adapter offers editing.
            editButton.setVisibility(View.VISIBLE);
            coverImage = itemView.findViewById(R.id.iv_ingredient_cover);
            lockIcon = itemView.findViewById(R.id.lock_image);
            selectorIcon = itemView.findViewById(R.id.ic_selector);

            itemView.setOnClickListener(this::onRowClick);
            editButton.setOnClickListener(this::onEditButtonClick);
        }

        private void onRowClick(View v) {
            // A row that is not laid out or is being removed has no position, and indexing the
            // list with it would fail.
            if (getLayoutPosition() == RecyclerView.NO_POSITION)
                return;
            final CustomIngredientItems item = items.get(getLayoutPosition());

            // Invalid items ignore taps, as they are also skipped when binding.
            if (!item.isValid())
                return;

            RecipeIngredient ingredient = findCustomIngredient(item.realmGet$id());

            if (listener != null) {
                // The flag is the state the row should move to: it is true when the item is not
                // yet in the selection, so a tap on an unchecked row asks to select it and a tap
                // on a checked row asks to deselect it.
                listener.onSelectionChanged(item, getLayoutPosition(), ingredient == null);
            }
        }

        private void onEditButtonClick(View v) {
            if (getLayoutPosition() == RecyclerView.NO_POSITION)
                return;
            final CustomIngredientItems item = items.get(getLayoutPosition());

            if (!item.isValid())
                return;

            findCustomIngredient(item.realmGet$id());

            if (listener != null) {
                listener.onEditClick(item, getLayoutPosition());
            }
        }

    }

    public interface IngredientSelectionListener {
        /**
         * isSelected carries the requested new state, not the state the row currently shows.
         */
        void onSelectionChanged(CustomIngredientItems item, int position, boolean isSelected);

        void onEditClick(CustomIngredientItems item, int position);
    }
}
