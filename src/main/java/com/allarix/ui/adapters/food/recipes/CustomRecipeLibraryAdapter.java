/*
 * Shows custom recipes as cells with a title, a rounded calorie count, a thumbnail and, only for
 * recipes whose user id differs from the signed-in user's, that owner's avatar. The adapter keeps
 * the caller's list by reference, and the view holder's click handler reads that same field, so
 * taps always resolve against whichever list is current. setRecipes swaps the list without
 * notifying the RecyclerView, so the caller must trigger a refresh afterwards.
 */
package com.allarix.ui.adapters.food.recipes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class CustomRecipeLibraryAdapter extends RecyclerView.Adapter<CustomRecipeLibraryAdapter.CustomRecipeViewHolder> {

    public interface OnRecipeClickListener {
        void onRecipeClick(CustomRecipe customRecipe);
    }

    private boolean loading;
    /**
     * Package-private and read directly by CustomRecipeViewHolder when a cell is tapped.
     */
    List<CustomRecipe> recipes;
    private OnRecipeClickListener listener;

    public CustomRecipeLibraryAdapter(List<CustomRecipe> recipes, OnRecipeClickListener listener) {
        this.recipes = recipes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomRecipeViewHolder holder, int position) {
        CustomRecipe recipe = recipes.get(position);

        holder.nameText.setText(recipe.realmGet$title());
        // Calories go through Math.round, so 249.5 shows as "250" and 249.4 as "249", followed by
        // a space and the unit string; the macro object must be non-null.
        holder.calorieText.setText(String.valueOf(Math.round(recipe.realmGet$macro().realmGet$calories())) +
                " " +
                holder.itemView.getContext().getString(R.string.kcal_without_value));

        String thumbImage = MediaList.getMediaListSafe(recipe.realmGet$media()).getDefaultImageUrl();

        if (StringUtils2.isNullOrEmpty(thumbImage)) {
            thumbImage = MediaList.getMediaListSafe(recipe.realmGet$media()).getDefaultImageUrl();
        }

        // Clearing the drawable when there is no URL stops a recycled cell from keeping the
        // previous recipe's picture.
        if (thumbImage != null) {
            Glide.with(holder.thumbnail).load(thumbImage).into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageDrawable(null);
        }

        //hide avatar for my recipes
        if (UserSessionManager.getInstance(holder.itemView.getContext()).getUserId() != recipe.realmGet$userId()) {
            // userMedia is read without a null check, so it must be present whenever the recipe
            // belongs to another user.
            String userAvatar = recipe.realmGet$userMedia().getThumbnailUrl();
            if (userAvatar != null) {
                Glide.with(holder.avatar).load(userAvatar).into(holder.avatar);
            }
            holder.avatar.setVisibility(View.VISIBLE);
        } else {
            holder.avatar.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CustomRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_custom_recipe_library, parent, false);

        return new CustomRecipeViewHolder(view);
    }

    /**
     * No notify call is made here, so the caller must follow this with notifyDataSetChanged or an
     * equivalent to redraw.
     */
    public void setRecipes(List<CustomRecipe> recipes) {
        this.recipes = recipes;
    }

    class CustomRecipeViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView calorieText;
        ImageView thumbnail;
        ImageView avatar;

        public CustomRecipeViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_lib_mealimg);
            calorieText = itemView.findViewById(R.id.tv_rcplib_calorie);
            nameText = itemView.findViewById(R.id.tv_rcplib_name);
            avatar = itemView.findViewById(R.id.imv_user_avatar);
            // The listener is attached once per holder, and the recipe is looked up at tap time
            // rather than captured at bind time.
            itemView.setOnClickListener(this::onItemClick);
            // A radius 2, offset (1, 1) shadow in half-transparent black (alpha 0x88) is applied
            // to both text views.
            calorieText.setShadowLayer(2, 1, 1, 0x88000000);
            nameText.setShadowLayer(2, 1, 1, 0x88000000);
        }

        private void onItemClick(View view) {
            // NO_POSITION appears while a holder is being removed or is not yet laid out, so such
            // taps are dropped.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onRecipeClick(recipes.get(getLayoutPosition()));
            }
        }
    }
}
