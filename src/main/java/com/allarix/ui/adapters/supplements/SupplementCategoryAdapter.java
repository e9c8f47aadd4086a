/*
 * Lists supplement categories with a check mark on the selected one and narrows the list by a
 * case-insensitive title search. Two list references are kept: categories holds the full set and
 * visibleCategories holds what is shown. They are the same list until filter builds a subset.
 * Binding, counting and clicks all index visibleCategories, so positions passed to the listener
 * refer to the filtered list. A click records the category's id as selected and reports it, and
 * the check marks change only when rows are next bound.
 */
package com.allarix.ui.adapters.supplements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.supplements.SupplementCategory;

import java.util.ArrayList;
import java.util.List;

import listeners.SupplementCategorySelectionListener;

public class SupplementCategoryAdapter extends RecyclerView.Adapter<SupplementCategoryAdapter.SupplementCategoryViewHolder> {

    private List<SupplementCategory> categories;
    private List<SupplementCategory> visibleCategories;
    /**
     * Compared with each category id at bind. It starts at 0 until setSelectedId or a click
     * changes it.
     */
    private int selectedId;
    private SupplementCategorySelectionListener<SupplementCategory> listener;

    public SupplementCategoryAdapter(List<SupplementCategory> categories,
                                     SupplementCategorySelectionListener<SupplementCategory> listener) {
        this.categories = categories;
        // Aliases the same list, so with no filter both fields point to one object.
        this.visibleCategories = categories;
        this.listener = listener;
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull SupplementCategoryViewHolder holder, int position) {
        final SupplementCategory category = visibleCategories.get(position);

        // Rows for invalid Realm objects are not filled.
        if (category.isValid()) {
            holder.nameView.setText(category.realmGet$title());

            if (selectedId == category.realmGet$id()) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public SupplementCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Reuses the country selection cell layout, and the view ids in the holder come from it.
        View v = inflater.inflate(R.layout.cell_select_country, parent, false);

        return new SupplementCategoryViewHolder(v);
    }

    /**
     * Replacing the data also drops any filter in effect.
     */
    public void setCategories(List<SupplementCategory> categories) {
        this.categories = categories;
        this.visibleCategories = categories;

        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the check mark moves on the next bind.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        // visibleCategories must be non-null, so neither the constructor nor setCategories may be
        // given null.
        return visibleCategories.size();
    }

    /**
     * Empty or null text restores the full list; otherwise keeps the titles that contain the text,
     * case-insensitive.
     */
    public void filter(String searchText) {
        if (searchText == null || searchText.length() == 0) {
            visibleCategories = categories;
        } else {
            // A fresh list on each call, so filtering never changes the full categories list.
            // Example: "vit" keeps "Vitamins" and "Multivitamin" but not "Minerals". Categories
            // with a null title are skipped.
            visibleCategories = new ArrayList<>();
            for (SupplementCategory c : categories) {
                if (c.realmGet$title() != null &&
                            c.realmGet$title().toLowerCase().contains(searchText.toLowerCase())) {
                    visibleCategories.add(c);
                }
            }
        }

        notifyDataSetChanged();
    }

    class SupplementCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView checkView;

        public SupplementCategoryViewHolder(@NonNull View v) {
            super(v);

            nameView = v.findViewById(R.id.tv_country_name);
            checkView = v.findViewById(R.id.ic_check);

            v.setOnClickListener(v1 ->
                    onItemClicked(v1));
        }

        private void onItemClicked(View v) {
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            SupplementCategory selectedCategory = visibleCategories.get(getLayoutPosition());

            // Set before the listener call, so getSelectedId already returns the new id inside
            // onItemSelected.
            selectedId = selectedCategory.realmGet$id();

            if (listener != null) {
                listener.onItemSelected(selectedCategory, getLayoutPosition());
            }
        }
    }
}
