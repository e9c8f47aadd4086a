/*
 * Full-screen dialog that lists a recipe's ingredients with their calories, protein, fat and
 * carbs, followed by summary rows. The constructor copies the ingredient list and, when servings
 * is positive, appends a whole-recipe sum, the per-serving macro and, if logged servings is
 * positive, that macro scaled by logged servings. onCreate inflates the layout, attaches
 * IngredientsAdapter, fills the header totals from the given macro and logs a "macro_details"
 * event. The adapter chooses a summary or plain row layout from each row's isTotal flag. The close
 * icon, taps above the content area and touches outside the window dismiss it.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RecipeIngredientsDialog extends Dialog {
    /**
     * Copy of the caller's list with the summary rows appended; the adapter reads rows from it by
     * position.
     */
    List<RecipeIngredient> ingredients;
    RecipeMacro macro;

    double servings;
    double loggedServings;

    Activity activity;

    // bindings

    RecyclerView ingredientList;
    View contentLayout;

    public RecipeIngredientsDialog(Activity activity, List<RecipeIngredient> ingredients, RecipeMacro macro, double servings, double loggedServings) {
        super(activity, R.style.FullScreenDialog);

        this.activity = activity;

        setCanceledOnTouchOutside(true);

        // Copying keeps the appended summary rows out of the list the caller passed in.
        this.ingredients = new ArrayList<>(ingredients);
        this.macro = macro;

        this.servings = servings;
        this.loggedServings = loggedServings;

        // With servings of zero or less no summary rows are added and only the ingredients appear.
        if (servings > 0) {
            double totalCalories = 0;
            double totalProtein = 0;
            double totalFat = 0;
            double totalCarbs = 0;

            for (RecipeIngredient ingredient : ingredients) {
                // Each ingredient's macro is multiplied by its amount and rounded before summing,
                // e.g. protein 0.3 times 1.5 is 0.45 and adds 0.
                totalCalories += Math.round(ingredient.realmGet$macro().realmGet$calories() * ingredient.realmGet$amount());
                totalProtein += Math.round(ingredient.realmGet$macro().realmGet$protein() * ingredient.realmGet$amount());
                totalFat += Math.round(ingredient.realmGet$macro().realmGet$fat() * ingredient.realmGet$amount());
                totalCarbs += Math.round(ingredient.realmGet$macro().realmGet$carbs() * ingredient.realmGet$amount());
            }

            // The total row carries servings as its amount, which the adapter shows in the unit
            // column.
            this.ingredients.add(new RecipeIngredient(activity.getString(R.string.total_servings), this.servings, new RecipeMacro(totalCalories, totalProtein, totalFat, totalCarbs), true));

            // An amount of 0 makes the adapter leave the unit column of this row empty.
            this.ingredients.add(new RecipeIngredient(activity.getString(R.string.per_serving),
                    0, new RecipeMacro(macro.realmGet$calories(),
                    macro.realmGet$protein(), macro.realmGet$fat(), macro.realmGet$carbs()), true));

            if (this.loggedServings > 0) {
                // Scales the per-serving macro by logged servings, e.g. 250 calories at 2 servings
                // gives 500.
                this.ingredients.add(new RecipeIngredient(activity.getString(R.string.servings_logged), this.loggedServings, new RecipeMacro(macro.realmGet$calories() * this.loggedServings,
                        macro.realmGet$protein() * this.loggedServings, macro.realmGet$fat() * this.loggedServings, macro.realmGet$carbs() * this.loggedServings), true));
            }
        }
    }

    // listeners

    private void onCloseClicked(View v) {
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_recipe_ingredients);
        ingredientList = findViewById(R.id.rc_ingredients);

        IngredientsAdapter adapter = new IngredientsAdapter();
        ingredientList.setAdapter(adapter);

        findViewById(R.id.iv_close_about).setOnClickListener(v -> onCloseClicked(v));

        ((TextView) findViewById(R.id.tv_total_calories)).setText(String.valueOf(Math.round(macro.realmGet$calories())));
        ((TextView) findViewById(R.id.tv_total_protein)).setText(String.valueOf(Math.round(macro.realmGet$protein())));
        ((TextView) findViewById(R.id.tv_total_carbs)).setText(String.valueOf(Math.round(macro.realmGet$carbs())));
        ((TextView) findViewById(R.id.tv_total_fat)).setText(String.valueOf(Math.round(macro.realmGet$fat())));

        ((TextView) findViewById(R.id.tv_ingredient_carbs)).setSelected(true);

        contentLayout = findViewById(R.id.layout_content);

        // The same "macro_details" event goes to all three trackers each time onCreate runs.
        AnalyticsTracker.getInstance(activity).logEvent("generic", "macro_details");

        Bundle params = new Bundle();

        FirebaseAnalyticsTracker.getInstance(activity).logSimpleEvent("macro_details");
        FacebookEventLogger.getInstance(activity).logSimpleEvent("macro_details");
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only the finger-up action counts, so a single tap triggers at most one dismiss.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Compares the touch's y coordinate against the content's top edge, so taps above
            // the content dismiss the dialog.
            if (event.getY() < contentLayout.getTop()) {
                dismiss();
            }
        }

        // The event still reaches Dialog's own handling, which closes the dialog on touches
        // outside the window since cancel on outside touch is on.
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        super.show();

        // Sized after super.show(), which runs onCreate on the first show, so the window fills the
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // adapters

    private class IngredientsAdapter extends RecyclerView.Adapter<IngredientsAdapter.IngredientViewHolder> {

        @Override
        public int getItemCount() {
            // Counts the summary rows too, since they live in the same list.
            return RecipeIngredientsDialog.this.ingredients.size();
        }

        @NonNull
        @Override
        public IngredientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 1 inflates the summary layout, any other type the ingredient layout.
            return new IngredientViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.cell_recipe_ingredient_total : R.layout.cell_recipe_ingredient, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            return RecipeIngredientsDialog.this.ingredients.get(position).isTotal ? 1 : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull IngredientViewHolder holder, int position) {
            RecipeIngredient ingredient = RecipeIngredientsDialog.this.ingredients.get(position);
            IngredientsSize unit = ingredient.getUnit();

            if (ingredient.isTotal) {
                // Summary titles get a trailing colon, e.g. "Total" shows as "Total: ", and the
                // quantity column is not set for these rows.
                holder.titleView.setText(String.format("%s: ", ingredient.realmGet$title()));

                holder.unitView.setText(ingredient.realmGet$amount() > 0 ? AppUtils.formatUnitValue(holder.itemView.getContext(), ingredient.realmGet$amount()) : "");

                if (ingredient.realmGet$macro() != null) {
                    // Summary macros are shown as stored, only rounded, since they already hold
                    // totals.
                    holder.caloriesView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$calories())));
                    holder.proteinView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$protein())));
                    holder.fatView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$fat())));
                    holder.carbsView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$carbs())));
                }
            } else {
                holder.titleView.setText(ingredient.realmGet$title());

                // Quantity stays blank for amounts of zero or less.
                holder.qtyView.setText(ingredient.realmGet$amount() > 0 ? AppUtils.formatUnitValue(holder.itemView.getContext(), ingredient.realmGet$amount()) : "");
                // The unit comes from getUnit()'s title format, or the ingredient's measure title
                // when there is none.
                holder.unitView.setText(unit == null ? ingredient.realmGet$measureTitle() : unit.realmGet$titleFormat());
                holder.unitView.setSelected(true);

                if (ingredient.realmGet$macro() != null) {
                    // Per-unit macros times the amount, rounded the same way as the constructor's
                    // sums, e.g. 52 calories at amount 1.5 shows 78.
                    holder.caloriesView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$calories() * ingredient.realmGet$amount())));
                    holder.proteinView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$protein() * ingredient.realmGet$amount())));
                    holder.fatView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$fat() * ingredient.realmGet$amount())));
                    holder.carbsView.setText(String.valueOf(Math.round(ingredient.realmGet$macro().realmGet$carbs() * ingredient.realmGet$amount())));
                }
            }
        }

        /**
         * Caches the row views once per holder so binding does no lookups.
         */
        class IngredientViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private TextView qtyView;
            private TextView unitView;
            private TextView caloriesView;
            private TextView proteinView;
            private TextView fatView;
            private TextView carbsView;

            public IngredientViewHolder(@NonNull View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.tv_ingredient_title);
                qtyView = itemView.findViewById(R.id.tv_ingredient_qty);
                unitView = itemView.findViewById(R.id.tv_ingredient_unit);
                caloriesView = itemView.findViewById(R.id.tv_ingredient_calories);
                proteinView = itemView.findViewById(R.id.tv_ingredient_protein);
                fatView = itemView.findViewById(R.id.tv_ingredient_fat);
                carbsView = itemView.findViewById(R.id.tv_ingredient_carbs);
            }
        }
    }
}
