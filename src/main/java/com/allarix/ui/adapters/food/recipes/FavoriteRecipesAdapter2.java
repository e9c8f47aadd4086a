/*
 * Shows the user's favourite recipes from a live Realm collection as library cards with name,
 * calories, cover, an optional author avatar and a lock for paid content. The context and listener
 * are set through setters after construction. The context must be set before the first view is
 * created, because inflation, Glide and the calorie text all use it. Taps are forwarded to
 * FavoriteRecipeListener as numeric actions, with the item captured when the row was bound.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.FavoriteRecipe;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

public class FavoriteRecipesAdapter2 extends RealmRecyclerViewAdapter<FavoriteRecipe, FavoriteRecipesAdapter2.FavoriteRecipeViewHolder> {

    private Context context;
    private FavoriteRecipeListener listener;
    /**
     * When true, binding hides the add button. The setter alone does not rebind rows already on
     * screen.
     */
    private boolean hideAddButton;

    public FavoriteRecipesAdapter2(OrderedRealmCollection<FavoriteRecipe> data) {
        // true turns on auto-update, so changes to the Realm collection refresh the list without
        // manual notify calls.
        super(data, true);

        // Stable ids come from getItemId, which uses each favourite's recipeId, so those ids must
        // be unique within the collection.
        this.setHasStableIds(true);
    }

    public void setHideAddButton(boolean hideAddButton) {
        this.hideAddButton = hideAddButton;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteRecipeViewHolder holder, int position) {
        final FavoriteRecipe item = getItem(position);

        if (item != null) {
            holder.nameText.setText(item.realmGet$title());
            // Rounds calories to a whole number and appends a space and the kcal string, e.g.
            // 312.4 gives "312 " followed by that string.
            holder.calorieText.setText(String.valueOf(Math.round(item.realmGet$macro().realmGet$calories())).concat(" ").concat(context.getString(R.string.kcal_without_value)));
            if (hideAddButton) {
                holder.addButton.setVisibility(View.GONE);
            }

            // The lock shows only for paid recipes when the user has no subscription. Both
            // branches set visibility, so a recycled holder does not keep another row's lock
            // state.
            if (item.isPaid() && !UserSessionManager.getInstance(holder.itemView.getContext()).isSubscribed()) {
                holder.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

            // Prefers the recipe-sized large thumbnail and falls back to the plain thumbnail when
            // it is empty.
            String mediaUrl = MediaList.getMediaListSafe(item.realmGet$media()).getRecipeLargeThumbNailUrl();

            if (StringUtils2.isEmpty(mediaUrl)) {
                mediaUrl = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();
            }

            Glide.with(context)
                    .load(mediaUrl)
                    .into(holder.coverImage);

            // Listeners are set again on every bind and capture the item, so each tap reports the
            // recipe this holder was last bound to. The content area and the cover both send
            // action 0.
            holder.contentLayout.setOnClickListener(v -> onCoverClick(item, v));
            holder.coverImage.setOnClickListener(v -> onItemClick(item, v));
            holder.addButton.setOnClickListener(v -> onAddClick(item, v));
            // Only entries of type "custom_recipe" show the author avatar. The image is loaded
            // only when user media and its thumbnail URL are both present.
            if ("custom_recipe".equals(item.realmGet$type())) {
                holder.avatarImage.setVisibility(View.VISIBLE);

                if (item.realmGet$userMedia() != null) {
                    String imageUrl = item.realmGet$userMedia().getThumbnailUrl();
                    if (imageUrl != null)
                        Glide.with(holder.avatarImage)
                                .load(imageUrl)
                                .into(holder.avatarImage);
                }
            } else
                holder.avatarImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public FavoriteRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context)
                .inflate(R.layout.cell_recipe_library, parent, false);
        return new FavoriteRecipeViewHolder(v);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(FavoriteRecipeListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // requireNonNull throws NullPointerException if there is no item at this position, rather
        // than returning a made-up id.
        return Objects.requireNonNull(getItem(position)).realmGet$recipeId();
    }

    private void onCoverClick(FavoriteRecipe favoriteRecipe, View v) {
        if (listener != null) {
            listener.onRecipeAction(0, favoriteRecipe);
        }
    }

    private void onItemClick(FavoriteRecipe favoriteRecipe, View v) {
        if (listener != null) {
            listener.onRecipeAction(0, favoriteRecipe);
        }
    }

    private void onAddClick(FavoriteRecipe favoriteRecipe, View v) {
        if (listener != null) {
            listener.onRecipeAction(1, favoriteRecipe);
        }
    }

    public interface FavoriteRecipeListener {
        // action: 0 = view the recipe, 1 = add it to the day
        void onRecipeAction(int action,
                            FavoriteRecipe favoriteRecipe);
    }

    /**
     * Only holds view references; content and listeners are set in onBindViewHolder.
     */
    class FavoriteRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView calorieText;
        TextView nameText;
        Button addButton;
        ImageView avatarImage;
        LinearLayout contentLayout;
        ImageView lockImage;

        public FavoriteRecipeViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_lib_mealimg);
            calorieText = itemView.findViewById(R.id.tv_rcplib_calorie);
            nameText = itemView.findViewById(R.id.tv_rcplib_name);
            addButton = itemView.findViewById(R.id.btn_add_libmeal);
            avatarImage = itemView.findViewById(R.id.imv_user_avatar);
            contentLayout = itemView.findViewById(R.id.ll_rcplib_content);
            lockImage = itemView.findViewById(R.id.lock_image);

            // Shadow radius 2 with a one-pixel offset right and down. It is set once at creation
            // because it is the same for every item.
            calorieText.setShadowLayer(2f, 1, 1, 0x88000000);
            nameText.setShadowLayer(2f, 1, 1, 0x88000000);
        }
    }
}
