/*
 * Shows ingredients with a checkmark for those already chosen. An ingredient counts as chosen when
 * a non-custom entry in selectedIngredients carries the same ingredient id. The adapter never
 * edits selectedIngredients itself: a tap only reports the ingredient, its position and the state
 * it would switch to. The checkmarks change once setSelectedIngredients supplies a list and
 * redraws every row. findSelectedIngredient links the two lists for both binding and tapping.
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
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.RecipeIngredient;

import java.util.ArrayList;
import java.util.List;

public class SelectIngredientsAdapter extends RecyclerView.Adapter<SelectIngredientsAdapter.ViewHolder> {

    private List<IngredientItems> ingredients;
    /**
     * Starts empty so that binding and taps work before any selection is supplied.
     * setSelectedIngredients replaces the reference, and a null list would make
     * findSelectedIngredient throw.
     */
    private List<RecipeIngredient> selectedIngredients = new ArrayList<>();
    private IngredientSelectListener listener;

    public interface IngredientSelectListener {
        void onIngredientSelected(IngredientItems ingredientItem, int position, boolean isSelected);
    }

    public SelectIngredientsAdapter(@NonNull List<IngredientItems> ingredients, IngredientSelectListener listener) {
        this.ingredients = ingredients;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IngredientItems item = this.ingredients.get(position);
        if (item != null) {
            // Invalid Realm objects are not read, so their rows are not updated.
            if (item.isValid()) {
                holder.titleText.setText(item.getTitle());

                if (item.getMedia() != null) {
                    String thumbnailImage = item.getMedia().getThumbnailUrl();
                    Glide.with(holder.coverImage).load(thumbnailImage).into(holder.coverImage);
                } else {
                    // Clearing the image stops a recycled holder from showing the previous
                    // ingredient's picture when this one has no media.
                    Glide.with(holder.coverImage).clear(holder.coverImage);
                }

                RecipeIngredient selectedIngredient = findSelectedIngredient(item.getId());
                if (selectedIngredient != null) {
                    // item is selected
                    holder.selectorImage.setImageResource(R.mipmap.ic_checked_selected);
                } else {
                    holder.selectorImage.setImageResource(R.mipmap.ic_checked_normal);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ingredient_selector, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        ImageView coverImage, lockImage, selectorImage;

        private ViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_ingredient_title);
            coverImage = itemView.findViewById(R.id.iv_ingredient_cover);
            lockImage = itemView.findViewById(R.id.lock_image);
            selectorImage = itemView.findViewById(R.id.ic_selector);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    IngredientItems item = ingredients.get(getLayoutPosition());
                    if (item != null && item.isValid()) {
                        RecipeIngredient selectedIngredient = findSelectedIngredient(item.getId());
                        if (listener != null) {
                            // The third argument is true when the ingredient is not selected yet,
                            // which is the state the tap asks for: an unselected item reports true
                            // and a selected one reports false.
                            listener.onIngredientSelected(item, getLayoutPosition(), (selectedIngredient == null));
                        }
                    }
                }
            });
        }
    }

    public void setIngredients(List<IngredientItems> ingredients) {
        this.ingredients = ingredients;
        // Both setters redraw every row, because either list can change the content or checkmark
        // of any row.
        notifyDataSetChanged();
    }

    public void setSelectedIngredients(List<RecipeIngredient> selectedIngredients) {
        this.selectedIngredients = selectedIngredients;
        notifyDataSetChanged();
    }

    public List<IngredientItems> getData() {
        return ingredients;
    }

    @Override
    public int getItemCount() {
        return ingredients != null ? ingredients.size() : 0;
    }

    /**
     * A linear scan that returns the first non-custom match, or null if there is none. For
     * example, with entries (custom, id 7) and (not custom, id 7), looking up 7 skips the first
     * and returns the second.
     */
    public RecipeIngredient findSelectedIngredient(int itemId) {
        RecipeIngredient selectedIngredient = null;
        for (RecipeIngredient i : selectedIngredients) {
            if (!i.realmGet$isCustom() && i.realmGet$ingredientId() == itemId) {
                selectedIngredient = i;
                break;
            }
        }
        return selectedIngredient;
    }

    /**
     * Returns the same list the adapter reads, not a copy.
     */
    public List<RecipeIngredient> getSelectedIngredients() {
        return selectedIngredients;
    }
}
