/*
 * Shows a meal's ingredients as one flat list that mixes category header rows with checkable
 * ingredient rows. Each IngredientItem's selected flag picks the row kind: getItemViewType returns
 * 1 for selected items, which onCreateViewHolder inflates as ingredient cells, and 0 for the rest,
 * which become category headers. The checked state of each ingredient is stored back into its item
 * so recycled rows show the right tick. Each user toggle is reported to the listener set through
 * setListener.
 */
package com.allarix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.NumberParser;

import java.util.List;

public class MealIngredientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MealIngredientsAdapter.IngredientItem> items;
    private OnIngredientCheckedListener listener;
    /**
     * View type for category rows. Ingredient rows use 1, and onCreateViewHolder tells the two
     * apart by comparing against this value.
     */
    private int viewType = 0;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear after a
     * notify call.
     */
    public MealIngredientsAdapter(List<IngredientItem> items, Context context) {
        this.items = items;
    }

    public void setListener(OnIngredientCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the new state into the item at the holder's current adapter position, so a later
     * rebind restores it. When the holder has no position, for example while it is being removed,
     * only the listener is told, using the item captured at bind time.
     */
    private void onIngredientCheckChanged(
            MealIngredientsAdapter.IngredientViewHolder holder,
            MealIngredientsAdapter.IngredientItem item, CompoundButton buttonView, boolean isChecked) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            this.items.get(holder.getAdapterPosition()).setChecked(isChecked);
        }

        this.listener.onIngredientChecked(item, isChecked);
    }

    /**
     * Drops trailing zeros after a decimal point, and the point itself if nothing is left: "2.50"
     * becomes "2.5" and "3.0" becomes "3". Strings without a point come back unchanged, so "100"
     * keeps its zeros.
     */
    private static String stripTrailingZeros(String val) {
        if (!val.contains(".")) return val;
        return val.replaceAll("\\.?0*$", "");
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        // Defaults to the category type; selected items become ingredient rows.
        int itemViewType = this.viewType;

        MealIngredientsAdapter.IngredientItem item = this.items.get(position);
        if (item.isSelected()) {
            itemViewType = 1;
        }

        return itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MealIngredientsAdapter.IngredientItem item = this.items.get(position);

        if (item.isSelected()) {
            final MealIngredientsAdapter.IngredientViewHolder ingredientViewHolder =
                    (MealIngredientsAdapter.IngredientViewHolder) holder;

            UserMealProgramIngredient ingredient = item.getIngredient();

            if (ingredient != null) {
                // A missing amount reads as 0.0, which gives "0.0" and then "0" after stripping.
                // Whole amounts show as plain integers, while fractional ones such as 1.5 keep a
                // point and are reformatted by AppUtils.formatUnitValue.
                String amount = stripTrailingZeros(String.format("%s", item.getAmount()));

                if (amount.contains(".")) {
                    amount = AppUtils.formatUnitValue(ingredientViewHolder.amountView.getContext(),
                            NumberParser.parseDouble(amount));
                }

                ingredientViewHolder.amountView.setText(amount);

                ingredientViewHolder.measureView.setText(ingredient.realmGet$measureTitle());
                ingredientViewHolder.titleView.setText(ingredient.realmGet$title());

                // The listener is detached before setChecked, so restoring the stored state on a
                // recycled row does not fire a callback for the previous item.
                ingredientViewHolder.checkBox.setOnCheckedChangeListener(null);

                ingredientViewHolder.checkBox.setChecked(this.items.get(position).checked);
                ingredientViewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onIngredientCheckChanged(ingredientViewHolder, item, buttonView, isChecked));
            }
        } else {
            final MealIngredientsAdapter.CategoryViewHolder categoryViewHolder =
                    (MealIngredientsAdapter.CategoryViewHolder) holder;

            UserMealProgramIngredientCat cat = item.getCategory();
            if (cat != null) {
                categoryViewHolder.titleView.setText(cat.realmGet$title());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Type 0 inflates a category header, and any other value an ingredient cell.
        if (viewType == this.viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_list_ingredients_cats, parent, false);
            holder = new MealIngredientsAdapter.CategoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_list_ingredients, parent, false);
            holder = new MealIngredientsAdapter.IngredientViewHolder(view);
        }

        return holder;
    }

    public interface OnIngredientCheckedListener {
        void onIngredientChecked(IngredientItem item, boolean checked);
    }

    private class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private CategoryViewHolder(View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.txt_incredient_title_cats);
        }
    }

    private class IngredientViewHolder extends RecyclerView.ViewHolder {
        private TextView amountView;
        private TextView titleView;
        private TextView measureView;
        private View dividerView;
        private CheckBox checkBox;

        private IngredientViewHolder(View itemView) {
            super(itemView);

            this.amountView = itemView.findViewById(R.id.txt_incredient_amount);
            this.titleView = itemView.findViewById(R.id.txt_incredient_title);
            this.measureView = itemView.findViewById(R.id.txt_incredient_measure);
            this.dividerView = itemView.findViewById(R.id.view_line);
            this.checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * One list row. It is a category header using category when selected is false, or an
     * ingredient row using ingredient, amount and checked when selected is true. Each setter
     * returns the value it just stored.
     */
    public static class IngredientItem {
        private UserMealProgramIngredient ingredient;
        private UserMealProgramIngredientCat category;
        private boolean selected;
        private Double amount;
        private boolean checked;

        private UserMealProgramIngredientCat getCategory() {
            return this.category;
        }

        /**
         * A null amount reads as 0.0.
         */
        public Double getAmount() {
            return (this.amount != null) ? this.amount : 0.0;
        }

        public UserMealProgramIngredient getIngredient() {
            return this.ingredient;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public Double setAmount(Double amount) {
            this.amount = amount;
            return this.amount;
        }

        public UserMealProgramIngredientCat setCategory(UserMealProgramIngredientCat category) {
            this.category = category;
            return this.category;
        }

        public UserMealProgramIngredient setIngredient(UserMealProgramIngredient ingredient) {
            this.ingredient = ingredient;
            return this.ingredient;
        }

        public boolean setSelected(boolean selected) {
            this.selected = selected;
            return this.selected;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
