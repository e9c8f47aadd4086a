/*
 * Lists favorite recipes with a cover, a title, a rounded calorie count, a rating and a favorite
 * icon, plus a lock on paid recipes when there is no subscription. Recipes of type "custom_recipe"
 * take their own path in two places: their favorite state comes from the custom-recipe lookup in
 * the session manager, and they show the author's avatar. The adapter keeps no favorite state of
 * its own, because binding and taps both ask the session manager. The icon therefore changes only
 * after that lookup returns the new value and the row is bound again. Cover, comment and rating
 * taps go to the listener with the recipe.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.utils.AppUtils;

import java.util.List;

public class FavoriteRecipesAdapter extends RecyclerView.Adapter<FavoriteRecipesAdapter.FavoriteRecipeViewHolder> {

    /**
     * Null until setRecipes is called; the item count treats that as empty.
     */
    private List<FavoriteRecipe> recipes;
    private FavoriteRecipeListener listener;
    private Context context;

    public FavoriteRecipesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FavoriteRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                       int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_new_recipe_list, parent, false);
        return new FavoriteRecipeViewHolder(view);
    }

    public void setRecipes(List<FavoriteRecipe> recipes) {
        // Posts no notify call, so the caller must refresh the adapter after swapping the list.
        this.recipes = recipes;
    }

    public void setListener(FavoriteRecipeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.recipes != null ? this.recipes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteRecipeViewHolder holder, int position) {
        final FavoriteRecipe recipe = recipes.get(position);

        // A null entry leaves the recycled views as they were.
        if (recipe == null) {
            return;
        }

        // The lock shows only when the recipe is paid and there is no subscription; every other
        // case hides it, which also resets a recycled row.
        if (recipe.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }


        // Uses the large thumbnail first and falls back to the regular thumbnail when the large
        // one is empty.
        String coverUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getLargeThumbnailUrl();

        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();
        }

        Glide.with(context)
                .load(coverUrl)
                .into(holder.coverImage);

        holder.titleView.setText(recipe.realmGet$title());

        // Rounds calories to the nearest whole number before adding the unit text: 249.5 becomes
        // 250 and 249.4 becomes 249.
        String rcalorie = String.format("%s %s", Math.round(recipe.realmGet$macro().realmGet$calories()), context.getString(R.string.kcals_without_value));

        holder.subtitleView.setText(rcalorie);

        // favorite icon
        boolean isFav;

        // The recipe type picks which session lookup answers, so a given id is checked against
        // either the custom-recipe favorites or the regular ones, never both.
        if ("custom_recipe".equals(recipe.realmGet$type())) {
            isFav = AppSessionManager.getInstance(context).isCustomRecipeFavorite(recipe.realmGet$recipeId());
        } else {
            isFav = AppSessionManager.getInstance(context).isRecipeFavorite(recipe.realmGet$recipeId());
        }

        holder.favIcon.setImageResource(isFav ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

        // Zero or negative ratings show "NA"; any other rating gets one decimal place.
        if (recipe.realmGet$rating() <= 0) {
            holder.ratingView.setText("NA");
        } else {
            holder.ratingView.setText(AppUtils.formatDecimal(recipe.realmGet$rating(), 1));
        }

        if ("custom_recipe".equals(recipe.realmGet$type())) {
            holder.avatarImage.setVisibility(View.VISIBLE);
            String avatarUrl;
            avatarUrl = recipe.realmGet$userMedia().getThumbnailUrl();
            // A null avatar URL clears the earlier load, so a recycled cell drops its avatar.
            if (avatarUrl != null) {
                Glide.with(holder.avatarImage)
                        .load(avatarUrl)
                        .into(holder.avatarImage);
            } else {
                Glide.with(holder.avatarImage).clear(holder.avatarImage);
            }
        } else {
            // Non-custom rows hide the avatar, which also resets a recycled row that last showed a
            // custom recipe.
            holder.avatarImage.setVisibility(View.GONE);
        }
    }

    public interface FavoriteRecipeListener {
        void onFavoriteToggle(@NonNull FavoriteRecipe recipe, boolean isFavorite);

        void onCoverClick(@NonNull FavoriteRecipe recipe);

        void onCommentClick(@NonNull FavoriteRecipe recipe);

        void onRatingClick(@NonNull FavoriteRecipe recipe);
    }

    class FavoriteRecipeViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ImageView avatarImage;
        ImageView lockIcon;
        ImageView favIcon;
        TextView titleView;
        TextView subtitleView;
        TextView ratingView;

        /**
         * Favorite and comment taps are caught on these frames and rating taps on this layout, not
         * on the icon or text inside them.
         */
        View favFrame;
        View commentFrame;
        View ratingLayout;

        private FavoriteRecipeViewHolder(View view) {
            super(view);

            coverImage = view.findViewById(R.id.iv_rcplis_cover);
            favIcon = view.findViewById(R.id.iv_rcplis_fav);
            titleView = view.findViewById(R.id.tv_rcplis_title);
            subtitleView = view.findViewById(R.id.tv_rcplis_subtitle);
            ratingView = view.findViewById(R.id.tv_rcplis_rating);
            avatarImage = view.findViewById(R.id.imv_user_avatar);
            lockIcon = view.findViewById(R.id.lock_image);

            favFrame = view.findViewById(R.id.frame_rcplis_fav);
            commentFrame = view.findViewById(R.id.frame_rcplis_comment);
            ratingLayout = view.findViewById(R.id.ll_rcplis_rating);

            // Handlers are attached once per holder and find the recipe from the current layout
            // position when tapped, so they still match the row after it is recycled.
            favFrame.setOnClickListener(this::onFavClick);
            coverImage.setOnClickListener(this::onCoverClick);

            commentFrame.setOnClickListener(this::onCommentClick);
            ratingLayout.setOnClickListener(this::onRatingClick);
        }

        private void onFavClick(View view) {
            // The checks skip clicks while the row has no position (-1) or on a position past the
            // end after the list has shrunk but before relayout.
            if (listener != null && getLayoutPosition() >= 0 && getLayoutPosition() < recipes.size()) {
                FavoriteRecipe recipe = recipes.get(getLayoutPosition());

                // The listener receives the requested state, which is the opposite of what
                // the lookup matching the recipe type currently returns.
                boolean newValue = "custom_recipe".equals(recipe.realmGet$type())
                        ? !AppSessionManager.getInstance(context).isCustomRecipeFavorite(recipe.realmGet$recipeId())
                        : !AppSessionManager.getInstance(context).isRecipeFavorite(recipe.realmGet$recipeId());

                listener.onFavoriteToggle(recipe, newValue);
            }
        }

        private void onCoverClick(View v) {
            // Uses the same position bounds as the favorite tap before reading the list.
            if (listener != null && getLayoutPosition() >= 0 && getLayoutPosition() < recipes.size()) {
                listener.onCoverClick(recipes.get(getLayoutPosition()));
            }
        }

        private void onCommentClick(View view) {
            if (listener != null && getLayoutPosition() >= 0 && getLayoutPosition() < recipes.size()) {
                FavoriteRecipe recipe = recipes.get(getLayoutPosition());

                listener.onCommentClick(recipe);
            }
        }

        private void onRatingClick(View view) {
            if (listener != null && getLayoutPosition() >= 0 && getLayoutPosition() < recipes.size()) {
                FavoriteRecipe recipe = recipes.get(getLayoutPosition());

                listener.onRatingClick(recipe);
            }
        }
    }
}
