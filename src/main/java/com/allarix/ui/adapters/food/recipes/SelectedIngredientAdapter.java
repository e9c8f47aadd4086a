/*
 * Lists the ingredients chosen so far by title, each with a remove button that passes the matching
 * ingredient to the listener. The adapter removes nothing itself; the rows change only when a new
 * list is passed to setIngredients, which rebinds every row.
 */
package com.allarix.ui.adapters.food.recipes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.RecipeIngredient;

import java.util.List;

public class SelectedIngredientAdapter extends RecyclerView.Adapter<SelectedIngredientAdapter.SelectedIngredientViewHolder> {
    /**
     * Must stay non-null, because the item count reads its size directly.
     */
    private List<RecipeIngredient> ingredients;
    private OnIngredientRemoveListener listener;

    public SelectedIngredientAdapter(List<RecipeIngredient> ingredients, OnIngredientRemoveListener listener) {
        this.ingredients = ingredients;
        this.listener = listener;
    }

    public void setIngredients(List<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
        // Refreshes every row, since any number of entries may have been added or removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.ingredients.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedIngredientAdapter.SelectedIngredientViewHolder holder, int position) {
        final RecipeIngredient ingredient = ingredients.get(position);

        // Only the title is bound here; the remove handler is attached once in the holder and
        // finds the ingredient when tapped.
        holder.titleView.setText(ingredient.realmGet$title());
    }

    @NonNull
    @Override
    public SelectedIngredientAdapter.SelectedIngredientViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                     int viewType) {
        return new SelectedIngredientViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_selected_ingredient, parent, false));
    }

    public interface OnIngredientRemoveListener {
        void onIngredientRemove(RecipeIngredient ingredient);
    }

    class SelectedIngredientViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView removeButton;

        public SelectedIngredientViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_ingredient_title);
            removeButton = itemView.findViewById(R.id.btn_remove);

            removeButton.setOnClickListener(this::onRemoveClick);
        }

        private void onRemoveClick(View v) {
            // Ignores taps while the row has no position, such as while it is being removed;
            // otherwise it reports the ingredient at the tapped row.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onIngredientRemove(ingredients.get(getLayoutPosition()));
            }
        }
    }
}
