/*
 * Shows favorite recipes stored in Realm as list cards, each with a cover image, title, rounded
 * calories, description and a lock overlay for paid recipes the user is not subscribed to. The
 * adapter is created with auto-update on, so RealmRecyclerViewAdapter watches the collection and
 * refreshes rows when it changes. Stable row ids come from each recipe's recipe id. The owner must
 * call setContext before any row is created, because inflation, Glide loading, string lookups and
 * the session check all read that field. setListener is optional; each tap reaches it as an action
 * code from FavoriteRecipeActivity plus the tapped recipe.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.ui.activities.food.FavoriteRecipeActivity;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

public class FavoriteRecipesAdapter3 extends RealmRecyclerViewAdapter<FavoriteRecipe,
        FavoriteRecipesAdapter3.FavoriteRecipeViewHolder> {

    /**
     * Receives row taps; while it is null, every tap handler does nothing.
     */
    private OnFavoriteRecipeClickListener listener;
    /**
     * Set only through setContext and null until then, so rows cannot be inflated or bound before
     * that call.
     */
    private Context context;

    /**
     * The data may be null, and true turns on automatic updates from Realm. With stable ids on,
     * RecyclerView ties each row to a recipe through getItemId, so recycled views and animations
     * follow the same recipe across Realm updates.
     */
    public FavoriteRecipesAdapter3(@Nullable OrderedRealmCollection<FavoriteRecipe> data) {
        super(data, true);

        setHasStableIds(true);
    }

    @NonNull
    @Override
    public FavoriteRecipesAdapter3.FavoriteRecipeViewHolder onCreateViewHolder
            (@NonNull ViewGroup parent, int viewType) {

        // The holder looks up its child views once here, so binding sets them directly instead of
        // searching the view tree on every bind.
        FavoriteRecipesAdapter3.FavoriteRecipeViewHolder vh = new FavoriteRecipesAdapter3.FavoriteRecipeViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.cell_recipe_options, parent, false));

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteRecipesAdapter3.FavoriteRecipeViewHolder holder,
                                 int position) {

        // When getItem returns null, nothing below runs and the holder keeps whatever it showed
        // before.
        final FavoriteRecipe item = getItem(position);

        if (item != null) {
            // set images

            String thumbnailImagePath =
                    MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

            if (StringUtils2.isNullOrEmpty(thumbnailImagePath)) {
                thumbnailImagePath =
                        MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();
            }

            // load cover image
            Glide.with(context)
                    .load(thumbnailImagePath)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.coverImage);

            // set title
            holder.titleView.setText(item.realmGet$title());

            // calories
            String caloriesText = String.format("%s %s",
                    Math.round(item.realmGet$macro().realmGet$calories()),
                    context.getString(R.string.kcals_without_value));

            // The text is built by rounding the calorie value to a whole number and appending the
            // localized unit string, so 245.6 calories shows as "246" followed by that string.
            holder.caloriesView.setText(caloriesText);

            holder.descView.setText(item.realmGet$recipeDescription());

            // Free recipes, and any recipe for a subscribed user, hide both the lock icon and the
            // overlay. Only a paid recipe seen by a non-subscriber shows them. Both branches set
            // visibility explicitly because holders are recycled and would otherwise keep the
            // previous row's state.
            if (!item.isPaid() || UserSessionManager.getInstance(context).isSubscribed()) {
                holder.lockIcon.setVisibility(View.GONE);
                holder.rootBg.setVisibility(View.GONE);
            } else {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.rootBg.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on every bind so that each lambda captures this row's recipe
            // and not one bound to the holder at an earlier position.
            holder.contentLayout.setOnClickListener(v -> onContentClick(item, v));
            holder.coverImage.setOnClickListener(v -> onCoverClick(item, v));
            holder.favoriteLayout.setOnClickListener(v -> onFavoriteClick(item, v));
            // The overlay reports the same action as cover and content taps, so tapping a locked
            // card and tapping an unlocked one reach the listener the same way.
            holder.rootBg.setOnClickListener(v -> onLockClick(item, v));
        }

    }

    @Override
    public long getItemId(int position) {
        // A stable id cannot be produced without an item, so requireNonNull throws
        // NullPointerException when getItem gives null for this position.
        FavoriteRecipe item = getItem(position);
        Objects.requireNonNull(item);

        return item.realmGet$recipeId();
    }

    /**
     * Cover, content and lock taps all report paidRecipePosition, and only the favorite area
     * reports firstPage. The View argument of these handlers is not read.
     */
    private void onCoverClick(FavoriteRecipe mealRecipeOption, View v) {
        if (listener != null) {
            listener.onRecipeAction(FavoriteRecipeActivity.paidRecipePosition, mealRecipeOption);
        }
    }

    private void onContentClick(FavoriteRecipe mealRecipeOption, View v) {
        if (listener != null) {
            listener.onRecipeAction(FavoriteRecipeActivity.paidRecipePosition, mealRecipeOption);
        }
    }

    private void onFavoriteClick(FavoriteRecipe mealRecipeOption, View v) {
        if (listener != null) {
            listener.onRecipeAction(FavoriteRecipeActivity.firstPage, mealRecipeOption);
        }
    }

    private void onLockClick(FavoriteRecipe mealRecipeOption, View v) {
        if (listener != null) {
            listener.onRecipeAction(FavoriteRecipeActivity.paidRecipePosition, mealRecipeOption);
        }
    }

    /**
     * Must run before the adapter is attached to a RecyclerView; see the context field.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Passing null turns off all tap reporting.
     */
    public void setListener(FavoriteRecipesAdapter3.OnFavoriteRecipeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the cell's child views once per holder so onBindViewHolder can fill them without
     * further lookups.
     */
    class FavoriteRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView favoriteIcon;
        TextView titleView;
        TextView descView;
        TextView caloriesView;
        ImageView lockIcon;
        RelativeLayout rootBg;
        LinearLayout rootLayout;
        LinearLayout favoriteLayout;
        LinearLayout contentLayout;

        private FavoriteRecipeViewHolder(View v) {
            super(v);

            coverImage = v.findViewById(R.id.iv_rcpoptions_cover);
            favoriteIcon = v.findViewById(R.id.iv_rcpoptoins_fav);
            titleView = v.findViewById(R.id.tv_rcpoptions_title);
            descView = v.findViewById(R.id.tv_rcpoptions_desc);
            caloriesView = v.findViewById(R.id.tv_rcpoptions_cal);

            lockIcon = v.findViewById(R.id.lock_image);
            rootBg = v.findViewById(R.id.root_bg_cover);
            // Made clickable so the overlay handles its own taps through the listener set in
            // onBindViewHolder.
            rootBg.setClickable(true);

            rootLayout = v.findViewById(R.id.ll_root_rcpoptions);
            favoriteLayout = v.findViewById(R.id.ll_rcpoptions_fav);
            contentLayout = v.findViewById(R.id.ll_rcpoptions_content);
        }
    }

    /**
     * The action argument carries the FavoriteRecipeActivity code chosen by the tap handler that
     * fired.
     */
    public interface OnFavoriteRecipeClickListener {
        void onRecipeAction(int action, FavoriteRecipe favoriteRecipe);
    }
}
