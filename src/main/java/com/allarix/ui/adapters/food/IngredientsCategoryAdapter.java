/*
 * Renders one tab cell per category and keeps the selection as a category id rather than a
 * position, so the choice survives a list replaced through setCategories. Binding marks the tab
 * whose id matches the stored id. A click stores that id, redraws every row so the old tab loses
 * its mark, then tells the listener. The host can read the current choice at any time through
 * getSelectedId.
 */
package com.allarix.ui.adapters.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.IngredientsCategory;

import java.util.List;

/**
 * Ingredient categories as a row of tabs with one selected; the first category is selected until
 * the user picks another.
 */
public class IngredientsCategoryAdapter extends RecyclerView.Adapter<IngredientsCategoryAdapter.CategoryViewHolder> {

    public interface OnCategorySelectedListener {
        void onCategorySelected(IngredientsCategory category);
    }

    private List<IngredientsCategory> categories;
    private final OnCategorySelectedListener listener;
    /**
     * Id of the selected category. It stays at the int default of 0 when the adapter starts with
     * an empty list, until setCategories or a click sets it.
     */
    private int selectedId;

    public IngredientsCategoryAdapter(List<IngredientsCategory> categories, OnCategorySelectedListener listener) {
        this.categories = categories;
        this.listener = listener;
        // Guards get(0), which would throw on an empty list.
        if (!categories.isEmpty()) {
            selectedId = categories.get(0).getId();
        }
    }

    /**
     * Keeps the selected id when it is still in the new list, else selects the first category.
     */
    public void setCategories(List<IngredientsCategory> categories) {
        this.categories = categories;
        boolean found = false;
        for (IngredientsCategory category : categories) {
            if (category.getId() == selectedId) {
                found = true;
                break;
            }
        }
        // If the new list is empty, the old id is kept. Example: old id 5 and new ids 2 and 7
        // selects 2, while old id 7 with the same list keeps 7.
        if (!found && !categories.isEmpty()) {
            selectedId = categories.get(0).getId();
        }
        // A full refresh is needed because both the rows and the marked tab may have changed.
        notifyDataSetChanged();
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ingredient_category, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        IngredientsCategory category = categories.get(position);
        holder.titleText.setText(category.getTitle());
        // The view's selected state is the only marking this adapter applies to the active tab.
        holder.itemView.setSelected(category.getId() == selectedId);
        holder.itemView.setOnClickListener(v -> {
            selectedId = category.getId();
            // Redraws all rows rather than two, because the position of the previously selected
            // tab is not kept.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCategorySelected(category);
            }
        });
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_ingredient_category);
        }
    }
}
