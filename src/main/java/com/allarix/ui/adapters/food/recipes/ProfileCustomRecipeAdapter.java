/*
 * Lists custom recipes on a profile, with each row showing a title, image, rating, author avatar
 * and either ownership controls or a favourite icon. Binding decides per row whether the signed-in
 * user owns the recipe. Owners get edit and visibility buttons, and everyone else gets the
 * favourite icon. Five tap targets per row each report the recipe at the holder's layout position
 * to a different method of OnItemClickListener. Binding, counting and click handling all read one
 * recipe list, and setRecipes replaces it without notifying the view.
 */
package com.allarix.ui.adapters.food.recipes;

import android.util.TypedValue;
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
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.utils.AppUtils;

import java.util.List;

public class ProfileCustomRecipeAdapter extends RecyclerView.Adapter<ProfileCustomRecipeAdapter.ProfileRecipeViewHolder> {

    private OnItemClickListener listener;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<CustomRecipe> recipes;

    public ProfileCustomRecipeAdapter(List<CustomRecipe> recipes, OnItemClickListener listener) {
        this.recipes = recipes;
        this.listener = listener;
    }


    public void setRecipes(List<CustomRecipe> recipes) {
        this.recipes = recipes;
    }

    /**
     * Returns the same list the adapter binds from, not a copy.
     */
    public List<CustomRecipe> getData() {
        return recipes;
    }

    @Override
    public int getItemCount() {
        return this.recipes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRecipeViewHolder holder, int position) {
        CustomRecipe item = this.recipes.get(position);

        // Invalid Realm objects cannot be read, so binding only touches a row whose recipe is
        // still valid.
        if (item.isValid()) {

            holder.titleView.setText(item.getTitle());
            // realmGet$media() is assumed non-null for valid items; only the image URL inside it may be
            // null.
            String image = item.realmGet$media().getDefaultImageUrl();
            // A null URL clears the image, so a recycled holder does not keep showing the previous
            // recipe's picture.
            if (image != null) {
                Glide.with(holder.recipeImage).load(image).into(holder.recipeImage);
            } else {
                holder.recipeImage.setImageDrawable(null);
            }
            // The NaN check is needed because NaN <= 0 is false. Any rating that is zero, negative
            // or NaN shows "NA" in a 20dip font, while a positive one, say 4.0, is formatted by
            // AppUtils.formatDecimal with 1 as its second argument and shown at 22dip.
            if (item.realmGet$rating() <= 0 || Double.isNaN(item.realmGet$rating())) {
                holder.ratingText.setText("NA");
                holder.ratingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            } else {
                holder.ratingText.setText(AppUtils.formatDecimal(item.realmGet$rating(), 1));
                holder.ratingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            }

            // Ownership comes from comparing the session's user id with the recipe's userId, and
            // the result decides which of the controls below are visible.
            boolean isOwnedByCurrentUser = UserSessionManager.getInstance(holder.itemView.getContext()).getUserId() == item.realmGet$userId();
            if (isOwnedByCurrentUser) {
                holder.editButton.setVisibility(View.VISIBLE);
                holder.accessibilityButton.setVisibility(View.VISIBLE);
                // The label follows realmGet$isPublic() and is set only on owned rows, where the button
                // is visible.
                holder.accessibilityText.setText(item.realmGet$isPublic() ? R.string.txt_public : R.string.txt_private);
                holder.favouriteIcon.setVisibility(View.GONE);
            } else {
                holder.editButton.setVisibility(View.GONE);
                holder.accessibilityButton.setVisibility(View.GONE);
                holder.favouriteIcon.setVisibility(View.VISIBLE);
            }

            // The avatar is loaded only when the recipe carries user media.
            if (item.realmGet$userMedia() != null) {
                String image1 = item.realmGet$userMedia().getThumbnailUrl();
                Glide.with(holder.userAvatar).load(image1).into(holder.userAvatar);
            }
            // The favourite icon is chosen on every bind, even on owned rows where it is hidden,
            // from the favourites AppSessionManager records for this recipe id.
            AppSessionManager asm = AppSessionManager.getInstance(holder.itemView.getContext());
            boolean isRecipeFavourite = asm.isCustomRecipeFavorite(item.realmGet$id());
            holder.favouriteIcon.setImageResource(isRecipeFavourite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);
        }
    }

    @NonNull
    @Override
    public ProfileRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_profile_custom_recipe, parent, false);
        return new ProfileRecipeViewHolder(view);
    }

    class ProfileRecipeViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView recipeImage;
        View headerView;
        TextView accessibilityText;
        View editButton;
        View accessibilityButton;
        ImageView userAvatar;
        View ratingLayout;
        TextView ratingText;
        ImageView ratingIcon;
        View commentFrame;
        ImageView favouriteIcon;

        public ProfileRecipeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_recipe_title);
            accessibilityText = itemView.findViewById(R.id.tv_btn_accessbility);
            accessibilityButton = itemView.findViewById(R.id.btn_accessbility);
            recipeImage = itemView.findViewById(R.id.iv_recipe);
            headerView = itemView.findViewById(R.id.view_header1);
            editButton = itemView.findViewById(R.id.btn_edit);
            userAvatar = itemView.findViewById(R.id.iv_user_avatar);
            ratingText = itemView.findViewById(R.id.tv_recipe_rating);
            ratingLayout = itemView.findViewById(R.id.ll_recipe_rating);
            commentFrame = itemView.findViewById(R.id.frame_recipe_comment);
            favouriteIcon = itemView.findViewById(R.id.iv_rcpdet_fav);
            ratingIcon = itemView.findViewById(R.id.iv_recipe_rating);

            // Each of these five targets has its own handler below; all of them share the same
            // guard and differ only in which listener method receives the recipe.
            itemView.setOnClickListener(this::onRecipeClick);
            ratingLayout.setOnClickListener(this::onRatingClick);
            commentFrame.setOnClickListener(this::onCommentClick);
            editButton.setOnClickListener(this::onEditClick);
            favouriteIcon.setOnClickListener(this::onFavouriteClick);
        }

        private void onRecipeClick(View view) {
            // Taps are ignored when there is no listener or the holder has no layout position;
            // otherwise the recipe at that position in the current list is passed on.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onClickRecipe(recipes.get(getLayoutPosition()));
            }
        }

        private void onRatingClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onClickRating(recipes.get(getLayoutPosition()));
            }
        }

        private void onCommentClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onClickComment(recipes.get(getLayoutPosition()));
            }
        }

        private void onEditClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onClickEdit(recipes.get(getLayoutPosition()));
            }
        }

        private void onFavouriteClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onClickFavourite(recipes.get(getLayoutPosition()));
            }
        }

    }

    /**
     * Callbacks for the five tap targets of a row; each one receives the recipe of the tapped row.
     */
    public interface OnItemClickListener {
        void onClickRecipe(CustomRecipe recipe);

        void onClickRating(CustomRecipe recipe);

        void onClickComment(CustomRecipe recipe);

        void onClickEdit(CustomRecipe recipe);

        void onClickFavourite(CustomRecipe recipe);
    }
}
