/*
 * Shows meal items of several kinds in fixed-size square cells, each with an image loaded by Glide
 * plus texts and badges chosen by the item's runtime type. Diary entries get a rounded quantity
 * badge colored by eaten state and a meal-type title looked up in mealTypes. Custom and favorite
 * recipes show their title, plus the author's avatar when it is another user's recipe, and plain
 * recipes show only the title. Any other item hides the extra views and centers its text. setData
 * replaces the list wholesale, and the class is abstract, so it is used through subclasses.
 */
package com.allarix.ui.adapters.food;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.IMealItem;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeDiary;
import com.allarix.utils.AppUtils;

import java.util.List;

public abstract class MealItemAdapter<T extends IMealItem> extends RecyclerView.Adapter<MealItemAdapter<T>.MealItemViewHolder> {

    /**
     * Optional source of meal-type titles; when it is null, diary rows hide the meal-type view.
     */
    List<MealType> mealTypes;
    List<T> items;

    public MealItemAdapter(@NonNull List<T> items, List<MealType> mealTypes) {
        this.items = items;
        this.mealTypes = mealTypes;
    }

    /**
     * Views for one cell. The item view is forced square, using the recipe_item_height dimension
     * for both sides and overriding the inflated layout params.
     */
    class MealItemViewHolder extends RecyclerView.ViewHolder {

        TextView caloriesView, quantityView, mealTypeView;
        ImageView avatarView, imageView;

        public MealItemViewHolder(@NonNull View itemView, ViewGroup parent) {
            super(itemView);

            caloriesView = (TextView) itemView.findViewById(R.id.tv_cal_consumed);
            quantityView = (TextView) itemView.findViewById(R.id.tv_qty);
            mealTypeView = itemView.findViewById(R.id.tv_meal_type);
            avatarView = (ImageView) itemView.findViewById(R.id.imv_user_avatar);
            imageView = (ImageView) itemView.findViewById(R.id.iv_meallog_item);

            int itemSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.recipe_item_height);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
            itemView.requestLayout();
        }

    }

   /**
    * Linear search that returns the first matching title, or null when the list is null or no id
    * matches.
    */
   private String getMealTypeTitle(int mealTypeId) {
        if(mealTypes != null) {
            for (MealType type : mealTypes) {
                if (mealTypeId == type.realmGet$id()) {
                    return type.realmGet$title();
                }
            }
        }
       return null;
   }

    /**
     * Stores the given list reference and redraws every row.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // Any failure here, such as a null list, is reported as zero items.
        try {
            return items.size();
        } catch (Throwable th) {
            return 0;
        }
    }

    public IMealItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MealItemViewHolder holder, int position) {
        // Any exception while binding is swallowed, so a failing row keeps whatever was set before
        // the throw. Each branch below sets only the views it names; the other views keep their
        // state from the holder's previous bind.
        try {
            IMealItem mealItem = items.get(position);
            boolean isRTL = LanguageContext.getInstance(holder.itemView.getContext()).isArabic();

            Glide.with(holder.imageView).load(mealItem.getImageUrl()).into(holder.imageView);

            // Ingredient items show their title in the calories view. Other items show their
            // default calories rounded, so 245.6 becomes 246, followed by a space and the
            // kcal_without_value string.
            if (mealItem instanceof IngredientItems) {
                holder.caloriesView.setText(mealItem.getTitle());
            } else {
                holder.caloriesView.setText(
                        AppUtils.formatNumberDefault(Math.round(mealItem.getDefaultCalories())).concat(" ")
                                .concat(holder.itemView.getContext().getString(R.string.kcal_without_value))
                );
            }

            // The first matching instanceof branch wins, so branch order decides the layout for
            // any item that matches more than one of these types.
            if (mealItem instanceof RecipeDiary) {
                holder.quantityView.setVisibility(View.VISIBLE);
                double count = ((RecipeDiary) mealItem).realmGet$ingredientsCount();
                // A count of zero or NaN is shown as 1.
                if (count == 0 || Double.valueOf(count).isNaN()) {
                    count = 1;
                }

                // Only the value 1 counts as eaten; any other value gets the dark grey badge.
                if (((RecipeDiary) mealItem).realmGet$isEaten() == 1) {
                    holder.quantityView.setBackgroundResource(R.drawable.bg_crect_gradient);
                } else {
                    holder.quantityView.setBackgroundResource(R.drawable.bg_crect_dark_grey);
                }

                // Rounds to one decimal: 2.46 gives round(24.6) = 25, then 25/10 = 2.5 as a float,
                // formatted with one decimal place.
                holder.quantityView.setText(AppUtils.formatDecimal((float) Math.round(count * 10) / 10, 1));
                if (mealTypes != null) {
                    holder.mealTypeView.setText(this.getMealTypeTitle(((RecipeDiary) mealItem).realmGet$mealId()));
                    holder.mealTypeView.setVisibility(View.VISIBLE);
                } else {
                    holder.mealTypeView.setVisibility(View.GONE);
                }

                // The Arabic locale aligns text right; every other language aligns it left.
                holder.mealTypeView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
                holder.caloriesView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
            } else if (mealItem instanceof CustomRecipe) {
                holder.mealTypeView.setVisibility(View.VISIBLE);
                holder.mealTypeView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
                holder.caloriesView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
                holder.mealTypeView.setText(mealItem.getTitle());

                // Show the author's avatar for recipes created by other users
                CustomRecipe customRecipe = (CustomRecipe) mealItem;
                // The recipe's user id is compared with the signed-in user's id; only another
                // user's recipe shows the avatar, loaded from its media thumbnail.
                if (customRecipe.realmGet$userId() != UserSessionManager.getInstance(holder.itemView.getContext()).getUserId()) {
                    holder.avatarView.setVisibility(View.VISIBLE);
                    Glide.with(holder.avatarView).load(customRecipe.realmGet$userMedia().getThumbnailUrl()).into(holder.avatarView);
                } else {
                    holder.avatarView.setVisibility(View.GONE);
                }
            } else if (mealItem instanceof FavoriteRecipe) {
                holder.mealTypeView.setVisibility(View.VISIBLE);
                holder.mealTypeView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
                holder.caloriesView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
                holder.mealTypeView.setText(mealItem.getTitle());

                FavoriteRecipe favoriteRecipe = (FavoriteRecipe) mealItem;
                // Shows the avatar only for favorites of type custom_recipe owned by another user;
                // all other favorites hide it.
                if ("custom_recipe".equals(favoriteRecipe.realmGet$type())
                        && favoriteRecipe.realmGet$userId() != UserSessionManager.getInstance(holder.itemView.getContext()).getUserId()) {
                    holder.avatarView.setVisibility(View.VISIBLE);
                    Glide.with(holder.avatarView).load(favoriteRecipe.realmGet$userMedia().getThumbnailUrl()).into(holder.avatarView);
                } else {
                    holder.avatarView.setVisibility(View.GONE);
                }
            } else if (mealItem instanceof Recipe) {
                holder.mealTypeView.setVisibility(View.VISIBLE);
                holder.mealTypeView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
                holder.caloriesView.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
                holder.mealTypeView.setText(mealItem.getTitle());

            } else {
                // Fallback for any other item type: hides the badge, meal-type and avatar views
                // and centers the calories text.
                holder.quantityView.setVisibility(View.GONE);
                holder.mealTypeView.setVisibility(View.GONE);
                holder.avatarView.setVisibility(View.GONE);
                holder.caloriesView.setGravity(Gravity.CENTER);
            }

        } catch(Throwable ignored) {
        }
    }

    @NonNull
    @Override
    public MealItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.cell_meal_item, parent, false);
        return new MealItemViewHolder(v, parent);
    }
}
