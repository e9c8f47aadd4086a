/*
 * Shows user-made custom recipes in a RecyclerView, one card per recipe with cover, title,
 * calories, favourite state, rating and author avatar. The adapter keeps the list given to its
 * constructor and reads it both when binding and when a tap arrives, so the caller must keep that
 * list and the adapter's notifications in step. Each view holder wires its four tap targets once,
 * at creation, and finds the recipe from its current layout position at tap time rather than
 * capturing it during binding. Favourite state is read from AppSessionManager, not from the
 * recipe.
 */
package com.allarix.ui.adapters.food.recipes;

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
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.AppUtils;

import java.util.List;

public class CustomRecipesAdapter3 extends RecyclerView.Adapter<CustomRecipesAdapter3.CustomRecipeViewHolder> {

    /**
     * Held by reference. A null list gives zero rows, but binding and the tap handlers index it
     * directly.
     */
    private List<CustomRecipe> recipes;
    /**
     * May be null; each tap handler checks it before calling out.
     */
    private CustomRecipeListener listener;

    public CustomRecipesAdapter3(List<CustomRecipe> customRecipes, CustomRecipeListener listener) {
        this.recipes = customRecipes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return recipes != null ? recipes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomRecipeViewHolder holder, int position) {
        // The position is bounded by getItemCount. A null entry is skipped without touching the
        // views.
        final CustomRecipe recipe = recipes.get(position);
        if (recipe != null) {
            // Prefers the large thumbnail and falls back to the regular one when the large URL is
            // null or empty.
            String coverUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getLargeThumbnailUrl();
            if (TextUtils.isEmpty(coverUrl)) {
                coverUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();
            }

            Glide.with(holder.coverImage).load(coverUrl)
                    .into(holder.coverImage);

            holder.titleText.setText(recipe.realmGet$title());
            // Calories are rounded to the nearest whole number before the unit string is added,
            // e.g. 249.6 becomes "250 " followed by the kcals_without_value string.
            String text = String.format("%s %s", Math.round(recipe.realmGet$macro().realmGet$calories()),
                    holder.itemView.getContext().getString(R.string.kcals_without_value));
            holder.subtitleText.setText(text);
            // The favourite flag is looked up by recipe id in the session manager, so a change
            // made elsewhere shows only when the row is bound again.
            boolean isFav = AppSessionManager
                    .getInstance(holder.itemView.getContext())
                    .isCustomRecipeFavorite(recipe.realmGet$id());
            holder.favIcon.setImageResource(isFav ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

            // A rating of zero or below counts as unrated and shows "NA" with a grey star. A
            // positive rating is formatted to one decimal by AppUtils.formatDecimal, with the
            // orange star and rating colour.
            if (recipe.realmGet$rating() <= 0) {
                holder.ratingText.setText("NA");
                holder.ratingIcon.setImageResource(R.mipmap.ic_star_grey);
                holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));
            } else {
                holder.ratingText.setText(AppUtils.formatDecimal(recipe.realmGet$rating(), 1));
                holder.ratingIcon.setImageResource(R.mipmap.ic_star_orange);
                holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.rating_color));
            }

            // The avatar view is found by id and may be absent from the inflated layout, hence the
            // null check.
            if (holder.avatarImage != null)
                Glide.with(holder.avatarImage)
                        .load(recipe.realmGet$userMedia().getThumbnailUrl())
                        .into(holder.avatarImage);
        }
    }

    @NonNull
    @Override
    public CustomRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the cell without attaching it, since RecyclerView attaches item views itself.
        return new CustomRecipeViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.cell_friend_recipe_list, parent, false)
        );
    }

    /**
     * Callbacks for the four tap targets of a row. Each gets the recipe at the row's layout
     * position when tapped.
     */
    public interface CustomRecipeListener {
        void onRatingClick(@NonNull CustomRecipe customRecipe);

        /**
         * fav is the requested new state: the inverse of what the session manager reports at the
         * moment of the tap.
         */
        void onFavoriteToggle(@NonNull CustomRecipe customRecipe, boolean fav);

        void onCoverClick(@NonNull CustomRecipe customRecipe);

        void onCommentClick(@NonNull CustomRecipe customRecipe);
    }

    /**
     * Inner class, so the tap handlers can read the adapter's recipes and listener fields.
     */
    class CustomRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView favIcon;
        TextView titleText;
        TextView subtitleText;
        TextView ratingText;
        ImageView avatarImage;
        View favFrame;
        View commentFrame;
        View ratingLayout;
        ImageView ratingIcon;

        /**
         * Views are looked up and tap handlers attached only here, so rebinding a recycled holder
         * does not attach listeners again.
         */
        private CustomRecipeViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_rcplis_cover);
            favIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            titleText = itemView.findViewById(R.id.tv_rcplis_title);
            subtitleText = itemView.findViewById(R.id.tv_rcplis_subtitle);
            ratingText = itemView.findViewById(R.id.tv_rcplis_rating);
            avatarImage = itemView.findViewById(R.id.imv_user_avatar);
            favFrame = itemView.findViewById(R.id.frame_rcplis_fav);
            commentFrame = itemView.findViewById(R.id.frame_rcplis_comment);
            ratingLayout = itemView.findViewById(R.id.ll_rcplis_rating);
            ratingIcon = itemView.findViewById(R.id.iv_rcplis_rating);

            favFrame.setOnClickListener(this::onFavoriteClick);
            coverImage.setOnClickListener(this::onCoverClick);
            commentFrame.setOnClickListener(this::onCommentClick);
            ratingLayout.setOnClickListener(this::onRatingClick);
        }

        private void onFavoriteClick(View v) {
            // NO_POSITION means the row is not laid out or is being removed, and the tap is then
            // ignored. The layout position matches what the user sees on screen.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                CustomRecipe recipe = recipes.get(getLayoutPosition());
                boolean isFav = AppSessionManager
                        .getInstance(v.getContext())
                        .isCustomRecipeFavorite(recipe.realmGet$id());
                // The adapter does not change the icon itself; the icon refreshes only when the
                // row is rebound.
                listener.onFavoriteToggle(recipe, !isFav);
            }
        }

        private void onCoverClick(View v) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onCoverClick(recipes.get(getLayoutPosition()));
            }
        }

        private void onCommentClick(View v) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onCommentClick(recipes.get(getLayoutPosition()));
            }
        }

        private void onRatingClick(View v) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onRatingClick(recipes.get(getLayoutPosition()));
            }
        }
    }
}
