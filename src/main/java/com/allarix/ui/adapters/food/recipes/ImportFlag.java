/*
 * Shows a list of recent recipes in a RecyclerView, one cell for each item of the list given to
 * the constructor. onCreateViewHolder inflates the library cell, and the holder looks up its views
 * once. onBindViewHolder then fills in the title, calories and thumbnail, attaches the click
 * handlers again, and shows or hides the lock from the recipe's paid flag and the user's
 * subscription. A tap on the text area or on the thumbnail reaches the same
 * RecipeSelectionListener callback, and nothing happens when no listener has been set.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecentRecipe;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

public class ImportFlag extends RecyclerView.Adapter<ImportFlag.RecipeLibraryViewHolder> {

    private Context context;
    private ArrayList<RecentRecipe> recipes;
    private RecipeSelectionListener listener;

    /**
     * Keeps the given list itself, so the item count and each bind follow whatever that list holds
     * when the RecyclerView next asks.
     */
    public ImportFlag(Context context, ArrayList<RecentRecipe> recipes) {
        this.context = context;
        this.recipes = recipes;
    }

    /**
     * Content and cover taps have separate handlers, but both report the same recipe through
     * onRecipeSelected, and neither reads the view argument.
     */
    private void onContentClick(RecentRecipe recipe, View view) {
        if (listener != null) {
            listener.onRecipeSelected(recipe);
        }
    }

    private void onCoverClick(RecentRecipe recipe, View view) {
        if (listener != null) {
            listener.onRecipeSelected(recipe);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeLibraryViewHolder holder, int position) {
        try {
            // get the element
            RecentRecipe recipe = recipes.get(position);

            // A null entry leaves the recycled cell with the text, image and visibility it had
            // from its last bind.
            if (recipe != null) {
                holder.nameText.setText(recipe.realmGet$title());
                // Built from the per-serving value as String.valueOf prints it, then one space,
                // then the kcal label from resources.
                holder.calorieText.setText(String.valueOf(recipe.realmGet$totalCaloriesPerServing()).concat(" ").concat(context.getString(R.string.kcal_without_value)));

                // Prefers the large recipe thumbnail and falls back to the general thumbnail when
                // that URL is empty; getMediaListSafe is called again for the fallback.
                String recipeThumbNailUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getRecipeLargeThumbNailUrl();

                if (StringUtils2.isEmpty(recipeThumbNailUrl)) {
                    recipeThumbNailUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();
                }

                // Loading into the holder's ImageView makes Glide replace any earlier request for
                // that view, so a recycled cell does not keep another recipe's image.
                Glide.with(context).load(recipeThumbNailUrl).
                        transform(new FocusCropTransformation(context, 0f, 0f)).into(holder.thumbnail);

                // Handlers are replaced on each bind so the lambdas capture the recipe now shown
                // in this holder, not one from an earlier position.
                holder.contentLayout.setOnClickListener(view -> onContentClick(recipe, view));
                holder.thumbnail.setOnClickListener(view -> onCoverClick(recipe, view));

                // The add button in the shared cell layout is always hidden in this list.
                holder.addButton.setVisibility(View.GONE);

                // lock paid recipes for users without a subscription
                if (recipe.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
                    // The lock icon and the cover layout are switched together, and both branches
                    // set them, because a recycled holder may still show another recipe's lock
                    // state.
                    holder.lockImage.setVisibility(View.VISIBLE);
                    holder.coverLayout.setVisibility(View.VISIBLE);

                } else {
                    holder.lockImage.setVisibility(View.GONE);
                    holder.coverLayout.setVisibility(View.GONE);

                }
            }
        } catch (IllegalStateException e) {
        }
    }

    @NonNull
    @Override
    public RecipeLibraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflated with attachToRoot set to false so the RecyclerView attaches the cell itself;
        // uses the context from the constructor or setContext.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_recipe_library, parent, false);
        return new RecipeLibraryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    /**
     * Replaces the context used for inflation, string lookup, Glide and the subscription check; it
     * takes effect on the next create or bind.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * May be null; both click handlers check for it before calling.
     */
    public void setListener(RecipeSelectionListener listener) {
        this.listener = listener;
    }

    public interface RecipeSelectionListener {
        void onRecipeSelected(RecentRecipe recipe);
    }

    class RecipeLibraryViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView calorieText, nameText;
        Button addButton;
        LinearLayout contentLayout;
        RelativeLayout coverLayout;
        ImageView lockImage;

        /**
         * Each view is looked up once per holder, and every bind reuses these references for
         * whichever recipe the holder shows.
         */
        public RecipeLibraryViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_lib_mealimg);
            calorieText = itemView.findViewById(R.id.tv_rcplib_calorie);
            nameText = itemView.findViewById(R.id.tv_rcplib_name);
            addButton = itemView.findViewById(R.id.btn_add_libmeal);
            contentLayout = itemView.findViewById(R.id.ll_rcplib_content);
            coverLayout = itemView.findViewById(R.id.root_bg_cover);
            lockImage = itemView.findViewById(R.id.lock_image);
        }
    }
}
