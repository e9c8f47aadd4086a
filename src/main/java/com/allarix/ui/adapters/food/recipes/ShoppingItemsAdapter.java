/*
 * Shows a shopping list as one flat list that mixes category header rows with ingredient rows.
 * Ingredients have check boxes and each header has a toggle icon. When a category's id is in
 * expandedCategoryIds, its ingredient rows are rendered as zero-height empty cells, so toggling a
 * header hides or shows them without changing the list itself. getItemViewType and
 * onBindViewHolder test the same conditions, which keeps each holder cast matched to the view type
 * created in onCreateViewHolder. Check changes are written back into the ShoppingItem and then
 * reported to the SelectionListener.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.ShoppingDayIngredients;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.NumberParser;

import java.util.ArrayList;
import java.util.List;

public class ShoppingItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as passed in, and positions index it directly, so it must not change without notifying
     * the adapter.
     */
    private List<ShoppingItem> items;

    private Context context;
    /**
     * Ids of categories whose ingredient rows are currently hidden. Only onCategoryToggle adds or
     * removes ids.
     */
    private ArrayList<Integer> expandedCategoryIds;

    /**
     * View type codes: 0 is a category and 2 is an ingredient. getItemViewType returns the literal
     * 1 for a hidden ingredient, and onCreateViewHolder turns it into the empty cell through its
     * final else.
     */
    private int viewTypeCategory = 0;
    private int viewTypeItem = 2;

    /**
     * Must be set through setCheckedListener before any box is toggled, because
     * onItemCheckedChanged calls it without a null check.
     */
    private SelectionListener listener;

    public ShoppingItemsAdapter(List<ShoppingItem> shoppingItems, Context context) {
        this.items = shoppingItems;
        this.context = context;
        this.expandedCategoryIds = new ArrayList<>();
    }

    public void setCheckedListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        super.getItemViewType(position);

        ShoppingItem shoppingItem = items.get(position);

        // An ingredient row is hidden when its own category id is in the set, so header rows
        // themselves are never hidden.
        if (!shoppingItem.isItem()) {
            // category
            return viewTypeCategory;
        } else {
            // item
            if (expandedCategoryIds.contains(shoppingItem.getIngredient().realmGet$catId())) {
                return 1;
            } else {
                return viewTypeItem;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ShoppingItem shoppingItem = items.get(position);

        // This test must match getItemViewType exactly; if the two disagreed, a cast below would
        // receive a holder of another type and throw ClassCastException. The empty cell needs no
        // data.
        if (shoppingItem.isItem() && expandedCategoryIds.contains(shoppingItem.getIngredient().realmGet$catId())) {
            // bind empty cell
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;

        } else if (shoppingItem.isItem()) {

            IngredientViewHolder ingredientViewHolder = (IngredientViewHolder) holder;

            // bind ingredient item

            final IngredientViewHolder finalHolder = ingredientViewHolder;
            final UserMealProgramIngredient ingredient = shoppingItem.getIngredient();

            if (ingredient != null) {

                // check if the quantity contains a fraction, only if so use the formatting,
                // otherwise use it as is

                String fquantity = trimTrailingZeros(String.format("%s", shoppingItem.getQuantity()));

                // The quantity is printed with %s and stripped of trailing zeros first. So 2.0
                // becomes "2" and is shown as is, while 1.5 keeps its point and is passed through
                // AppUtils.formatUnitValue.
                boolean hasDecimal = fquantity.contains(".");

                if (hasDecimal) {

                    double value = NumberParser.parseDouble(fquantity);
                    fquantity = AppUtils.formatUnitValue(ingredientViewHolder.itemView.getContext(), value);
                }

                ingredientViewHolder.nameView.setText(ingredient.realmGet$title());
                ingredientViewHolder.quantityView.setText(ingredient.realmGet$measureTitle());
                ingredientViewHolder.numberView.setText(fquantity);

                // The listener is removed before setChecked so that restoring a recycled box's
                // state does not report a change. It is then attached again for real taps.
                ingredientViewHolder.checkBox.setOnCheckedChangeListener(null);
                // The checked state is read from the model, so it survives scrolling and
                // recycling.
                ingredientViewHolder.checkBox.setChecked(items.get(position).checked);
                ingredientViewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onItemCheckedChanged(finalHolder, shoppingItem, buttonView, isChecked));

            }
        } else {
            // bind category item
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

            final UserMealProgramIngredientCat cat = shoppingItem.getCategory();

            if (cat != null) {
                categoryViewHolder.titleView.setText(cat.realmGet$title());

                // The toggle is on the icon only. The icon image changes only when it is tapped,
                // not on bind.
                categoryViewHolder.expandIcon.setOnClickListener(v ->
                        onCategoryToggle(cat, categoryViewHolder, v));
            }
        }

    }

    /**
     * Strings without a point are returned unchanged, because the pattern would otherwise strip
     * real zeros and turn "100" into "1". With a point, trailing zeros go first and then a bare
     * point, so "2.50" gives "2.5" and "3.0" gives "3".
     */
    private static String trimTrailingZeros(String quantity) {
        if (!quantity.contains(".")) return quantity;
        return quantity.replaceAll("\\.?0*$", "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than category or ingredient, meaning 1, gets the collapsed empty cell.
        if (viewType == viewTypeCategory) {
            View v = LayoutInflater.from(context).inflate(R.layout.cell_shopping_list_ingredients,
                    parent, false);
            return new CategoryViewHolder(v);
        } else if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(context).inflate(R.layout.cell_shopping_list_ingredients_item,
                    parent, false);
            return new IngredientViewHolder(v);
        } else {

            // empty cell
            View v = LayoutInflater.from(context).inflate(R.layout.cell_shplist_empty,
                    parent, false);
            return new EmptyViewHolder(v);
        }
    }

    private void onItemCheckedChanged(IngredientViewHolder holder, ShoppingItem item,
                                      CompoundButton buttonView, boolean isChecked) {
        // Uses the holder's current adapter position, which may differ from the position it was
        // bound at. When the position is unknown, the model is left unchanged but the listener is
        // still told, with the captured item.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            items.get(holder.getAdapterPosition()).setChecked(isChecked);
        }

        // notify the listener that the item has been checked
        listener.onItemChecked(item, isChecked);
    }

    private void onCategoryToggle(UserMealProgramIngredientCat cat, CategoryViewHolder holder,
                                  View v) {

        // The id is cast to Integer so that remove(Object) deletes that id value instead of
        // removing the entry at that index.
        if (expandedCategoryIds.contains(cat.realmGet$id())) {
            // show the category's items again
            expandedCategoryIds.remove((Integer) cat.realmGet$id());
            holder.expandIcon.setImageResource(R.mipmap.ic_shplist_collapse);
        } else {
            // hide the category's items
            expandedCategoryIds.add((Integer) cat.realmGet$id());
            holder.expandIcon.setImageResource(R.mipmap.ic_shplist_expand);
        }

        // Rebinds every row, so getItemViewType switches this category's ingredients between
        // normal and empty cells.
        notifyDataSetChanged();
    }

    public interface SelectionListener {
        void onItemChecked(ShoppingItem item, boolean checked);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        LinearLayout holder;
        ImageView expandIcon;

        public CategoryViewHolder(@NonNull View v) {
            super(v);

            titleView = v.findViewById(R.id.tv_shplist_ing_cat);

            holder = v.findViewById(R.id.ll_shplist_ing_holder);
            expandIcon = v.findViewById(R.id.iv_shplist_collexp);
        }
    }

    class IngredientViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView numberView;
        TextView quantityView;

        LinearLayout row;
        LinearLayout itemRow;
        CheckBox checkBox;

        public IngredientViewHolder(@NonNull View v) {
            super(v);

            nameView = v.findViewById(R.id.tv_shplist_ing_item);
            numberView = v.findViewById(R.id.tv_shplist_ing_no);
            quantityView = v.findViewById(R.id.tv_shplist_ing_qty);

            row = v.findViewById(R.id.ll_shplist_ing);
            itemRow = v.findViewById(R.id.ll_shplist_ing_item);

            checkBox = v.findViewById(R.id.cb_shplist_ing);
        }
    }

    /**
     * A zero-height row stands in for a hidden ingredient, so the list size and all positions stay
     * unchanged.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;

        public EmptyViewHolder(@NonNull View v) {
            super(v);

            this.container = v.findViewById(R.id.ll_shplist_empty);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.height = 0; // collapse the cell to zero height
            this.container.setLayoutParams(params);
        }
    }

    /**
     * One list row. When item is false it is a category header that uses category. Otherwise it is
     * an ingredient that uses ingredient, quantity and checked. shoppingDays starts as an empty
     * list rather than null.
     */
    public static class ShoppingItem {

        private boolean item;
        private UserMealProgramIngredientCat category;
        private UserMealProgramIngredient ingredient;
        private List<ShoppingDayIngredients> shoppingDays = new ArrayList<>();
        private Double quantity;

        private boolean checked;

        /**
         * Private, but the enclosing adapter can still call it when binding header rows.
         */
        private UserMealProgramIngredientCat getCategory() {
            return category;
        }

        /**
         * A null quantity reads as 0.0, so the formatting in onBindViewHolder always receives a
         * number.
         */
        public Double getQuantity() {
            return quantity != null ? quantity : 0;
        }

        public List<ShoppingDayIngredients> getShoppingDays() {
            return shoppingDays;
        }

        public UserMealProgramIngredient getIngredient() {
            return ingredient;
        }

        public boolean isItem() {
            return item;
        }

        /**
         * Each setter returns the value it was given, which lets a caller assign and use it in one
         * expression.
         */
        public Double setQuantity(Double quantity) {
            this.quantity = quantity;
            return quantity;
        }

        public UserMealProgramIngredientCat setCategory(UserMealProgramIngredientCat category) {
            this.category = category;
            return category;
        }

        public UserMealProgramIngredient setIngredient(UserMealProgramIngredient ingredient) {
            this.ingredient = ingredient;
            return ingredient;
        }

        public void setShoppingDays(List<ShoppingDayIngredients> shoppingDays) {
            this.shoppingDays = shoppingDays;
        }

        public boolean setItem(boolean item) {
            this.item = item;
            return item;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
