/*
 * Shows a short horizontal strip of custom recipes, each cell with a name, a rating and a
 * thumbnail sized from the screen width. A remote configuration value read once in the constructor
 * caps how many cells appear, so later configuration changes do not reach an existing adapter.
 * Taps report the recipe at the tapped position to the listener.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class CustomRecipesAdapter2 extends RecyclerView.Adapter<CustomRecipesAdapter2.HorizontalRecipeViewHolder> {
    /**
     * Must be non-null, because the item count reads its size without a check.
     */
    List<CustomRecipe> recipes;
    private OnHorizontalRecipeClickListener listener;
    private boolean selectionEnabled;
    /**
     * Upper bound on the rows shown; list entries past it are never bound.
     */
    private int maxItems;

    public CustomRecipesAdapter2(Context context, List<CustomRecipe> items, OnHorizontalRecipeClickListener listener) {
        this.recipes = items;
        this.listener = listener;

        // A configured value of 0 is treated as unset and replaced by 4.
        maxItems = RemoteConfigContext.getInstance(context).getConfigOrDefault("listings.items_on_horizontal_list").getIntValue();
        if (maxItems == 0)
            maxItems = 4;
    }

    public List<CustomRecipe> getData() {
        return recipes;
    }

    @Override
    public int getItemCount() {
        // With 10 recipes and a cap of 4, only the first four are shown; with 2 recipes, both are
        // shown.
        return Math.min(recipes.size(), maxItems);
    }

    @Override
    public void onBindViewHolder(@NonNull final HorizontalRecipeViewHolder holder, int position) {
        final CustomRecipe recipe = recipes.get(position);
        holder.nameView.setText(recipe.realmGet$title());
        // Zero, negative and NaN ratings all show "NA"; NaN needs its own test because every
        // ordered comparison with NaN is false.
        if (recipe.realmGet$rating() <= 0 || Double.isNaN(recipe.realmGet$rating())) {
            holder.ratingView.setText("NA");
        } else {
            // Any other rating is formatted with one decimal place.
            holder.ratingView.setText(AppUtils.formatDecimal(recipe.realmGet$rating(), 1));
        }

        // download the thumbnail
        String url;

        url = MediaList.getMediaListSafe(recipe.realmGet$media()).getDefaultImageUrl();

        if (StringUtils2.isEmpty(url)) {
            url = MediaList.getMediaListSafe(recipe.realmGet$media()).getDefaultImageUrl();
        }

        // Only a null URL reaches the branch that blanks the image; an empty string is still
        // passed to Glide.
        if (url != null) {
            Glide.with(holder.thumbnailView)
                    .load(url)
                    .into(holder.thumbnailView);
        } else {
            holder.thumbnailView.setImageDrawable(null);
        }
    }

    public void setRecipes(List<CustomRecipe> recipes) {
        // Swaps the reference without notifying, so the strip changes only after the caller
        // refreshes the adapter.
        this.recipes = recipes;
    }

    @NonNull
    @Override
    public HorizontalRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalRecipeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_recipe, parent, false));
    }

    class HorizontalRecipeViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        TextView ratingView;
        TextView nameView;


        public HorizontalRecipeViewHolder(@NonNull View itemView) {
            super(itemView);

            // half the screen width, at a 375:254 aspect ratio
            Display display = ((WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // On a 1080 px wide display the width is 1080 * 375 / 750 = 540 and the height is 540
            // * 254 / 375 = 365, after integer truncation.
            int width = (display.getWidth() * 375 / 750);
            int height = width * 254 / 375;

            thumbnailView = (ImageView) itemView.findViewById(R.id.iv_lib_mealimg);
            thumbnailView.getLayoutParams().width = width;
            thumbnailView.getLayoutParams().height = height;

            // Asks for a new layout pass so the edited layout params take effect.
            thumbnailView.requestLayout();

            ratingView = itemView.findViewById(R.id.tv_rcplis_rating);
            nameView = itemView.findViewById(R.id.tv_rcplib_name);

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                // Every shown position is below the cap, so indexing the full list returns the
                // recipe that the tapped cell displays.
                listener.onRecipeClick(recipes.get(getLayoutPosition()));
            }
        }
    }

    public interface OnHorizontalRecipeClickListener {
        void onRecipeClick(CustomRecipe item);
    }
}
