/*
 * Shows recommended recipes straight from a Realm collection that the adapter keeps in sync, with
 * stable item ids taken from each recipe's id. The constructor receives no context, so setContext
 * must be called before the RecyclerView creates or binds cells. Each bind fills in the title,
 * rounded calories and thumbnail, shows the lock cover for paid recipes when the user is not
 * subscribed, and attaches four click handlers again. Every tap ends in onRecipeAction: action 0
 * for the content, the thumbnail and the lock cover, and action 1 for the add button.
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
import com.allarix.models.recipes.RecommendedRecipe;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

public class RecommendedRecipesAdapter extends RealmRecyclerViewAdapter<RecommendedRecipe, RecommendedRecipesAdapter.RecommendedRecipeViewHolder> {

    private Context context;
    private RecommendedRecipeListener listener;

    public RecommendedRecipesAdapter(OrderedRealmCollection<RecommendedRecipe> data) {
        // Passing true makes RealmRecyclerViewAdapter refresh the list when the Realm data
        // changes; stable ids let the RecyclerView match rows across those refreshes.
        super(data, true);
        setHasStableIds(true);
    }

    /**
     * Content, cover and lock taps all send action id 0; only the add button sends 1.
     */
    private void onContentClick(RecommendedRecipe recipe, View view) {
        if (listener != null) {
            listener.onRecipeAction(0, recipe);
        }
    }

    private void onCoverClick(RecommendedRecipe recipe, View view) {
        if (listener != null) {
            listener.onRecipeAction(0, recipe);
        }
    }

    // ON ADD CLICK
    private void onAddClick(RecommendedRecipe recipe, View view) {
        if (listener != null) {
            listener.onRecipeAction(1, recipe);
        }
    }

    private void onLockClick(RecommendedRecipe recipe, View view) {
        if (listener != null) {
            listener.onRecipeAction(0, recipe);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedRecipeViewHolder holder, int position) {
        // getItem can return null, in which case the cell keeps its previous contents.
        RecommendedRecipe recipe = getItem(position);

        if (recipe != null) {

            holder.titleText.setText(recipe.realmGet$title());

            // Calories are rounded, so 412.4 becomes "412", then joined to the kcals label with a
            // space.
            String calorieText = String.format("%s %s", Math.round(recipe.realmGet$macro().realmGet$calories()), context.getString(R.string.kcals_without_value));
            holder.calorieText.setText(calorieText);

            // Uses the large recipe thumbnail first, and the general thumbnail if that URL is
            // empty.
            String recipeThumbNailUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getRecipeLargeThumbNailUrl();

            if (StringUtils2.isEmpty(recipeThumbNailUrl)) {
                recipeThumbNailUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();
            }

            Glide.with(context).load(recipeThumbNailUrl).
                    transform(new FocusCropTransformation(context, 0f, 0f)).into(holder.thumbnail);

            // show the lock cover only for paid recipes when the user isn't subscribed
            if (recipe.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
                // Both branches set visibility because holders are recycled; this layout has no
                // separate lock image, only the cover.
                holder.coverLayout.setVisibility(View.VISIBLE);

            } else {
                holder.coverLayout.setVisibility(View.GONE);
            }

            //SET ON CLICK LISTENERS
            holder.contentLayout.setOnClickListener(view -> onContentClick(recipe, view));
            // Set again on each bind so every lambda captures the recipe now shown; the cover
            // listener is attached even while the cover is hidden.
            holder.thumbnail.setOnClickListener(view -> onCoverClick(recipe, view));
            holder.addButton.setOnClickListener(view -> onAddClick(recipe, view));
            holder.coverLayout.setOnClickListener(view -> onLockClick(recipe, view));
        }
    }

    @NonNull
    @Override
    public RecommendedRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Relies on setContext having been called, since the constructor sets no context.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_recipes_recommeded, parent, false);
        return new RecommendedRecipeViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(RecommendedRecipeListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        RecommendedRecipe recipe = getItem(position);
        // requireNonNull throws a NullPointerException when no item exists at this position; with
        // stable ids, this value must stay the same for a recipe across updates.
        return Objects.requireNonNull(recipe).realmGet$id();
    }

    public interface RecommendedRecipeListener {
        /**
         * actionId is 0 from content, thumbnail and lock taps, and 1 from the add button.
         */
        void onRecipeAction(int actionId, RecommendedRecipe recipe);
    }

    class RecommendedRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleText, calorieText;
        Button addButton;
        LinearLayout contentLayout;
        RelativeLayout coverLayout;

        public RecommendedRecipeViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_lib_mealimg);
            calorieText = itemView.findViewById(R.id.tv_rcplib_calorie);
            titleText = itemView.findViewById(R.id.tv_rcplib_name);
            addButton = itemView.findViewById(R.id.btn_add_libmeal);
            contentLayout = itemView.findViewById(R.id.ll_rcplib_content);
            coverLayout = itemView.findViewById(R.id.root_bg_cover);
        }
    }
}
