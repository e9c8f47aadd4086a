/*
 * Shows a Realm-backed list of ingredient categories as text chips and keeps at most one of them
 * highlighted. A tap stores the tapped row as selectedPosition, reports its category to the
 * listener and redraws every row. Each bind then picks the grey or white background by comparing
 * its position with selectedPosition. setContext must be called before rows are created or bound,
 * because both inflation and drawable lookup read the stored context.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.IngredientsCategory;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class CategoryAdapter extends RealmRecyclerViewAdapter<IngredientsCategory, CategoryAdapter.CategoryViewHolder> {

    /**
     * -1 matches no row, so every category starts with the white background until one is tapped.
     */
    private int selectedPosition = -1;
    private OnCategorySelectedListener listener;
    private Context context;

    public interface OnCategorySelectedListener {
        void onCategorySelected(IngredientsCategory item);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CategoryAdapter(@Nullable OrderedRealmCollection<IngredientsCategory> data) {
        // The second argument asks RealmRecyclerViewAdapter to refresh the list by itself when the
        // underlying Realm collection changes.
        super(data, true);
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_item_cat, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {
        IngredientsCategory item = getItem(position);
        if (item != null) {
            holder.titleText.setText(item.getTitle());
        }
        if (position == selectedPosition) {
            holder.titleText.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_grey_black, null));
        } else {
            holder.titleText.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white_black, null));
        }
        holder.titleText.setOnClickListener(view -> {
            onCategoryClicked(holder, position, view);
        });
    }

    private void onCategoryClicked(CategoryAdapter.CategoryViewHolder holder, int position, View view) {
        this.selectedPosition = holder.getAdapterPosition();
        if (this.listener != null) {
            IngredientsCategory ing = getItem(position);
            if (ing != null) {
                this.listener.onCategorySelected(ing);
            }
        }
        // Redrawing all rows is what moves the grey background: the previously selected row
        // rebinds as white and the new one as grey.
        this.notifyDataSetChanged();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public CategoryViewHolder(@NonNull View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_ingitem_cat);
        }

    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }
}
