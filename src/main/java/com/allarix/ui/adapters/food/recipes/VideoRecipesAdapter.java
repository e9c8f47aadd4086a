/*
 * Shows a list of video recipes. Each card has a cover, title, a line with preparation time and
 * calories, a description, favourite state and a paid-content overlay. The list is supplied
 * through setRecipes and held by reference. setRecipes does not notify the adapter, so the caller
 * must trigger a refresh afterwards. The favourite and root taps look up the recipe by the
 * holder's adapter position when tapped, while the overlay tap uses the item captured at bind.
 * Favourite state comes from AppSessionManager.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.VideoRecipe;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class VideoRecipesAdapter extends RecyclerView.Adapter<VideoRecipesAdapter.VideoRecipeViewHolder> {

    /**
     * Null until setRecipes is called, and getItemCount returns 0 then.
     */
    private List<VideoRecipe> recipes;
    private VideoRecipeListener listener;
    /**
     * Set only in the constructor. It is used for inflation, resources, Glide, the language check
     * and the session managers.
     */
    private Context context;

    public VideoRecipesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRecipeViewHolder holder, int position) {
        final VideoRecipe item = recipes.get(position);

        if (item != null) {
            // The card background is reset on every bind, so a recycled holder always starts from
            // the same drawable.
            holder.rootLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white, null));

            // The lock icon and the overlay are shown or hidden together, only for paid recipes
            // when the user has no subscription.
            if (item.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
                holder.lockImage.setVisibility(View.VISIBLE);
                holder.rootBgCover.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
                holder.rootBgCover.setVisibility(View.GONE);
            }

            // Only the regular thumbnail is used here, with no large-thumbnail fallback.
            String mediaUrl = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

            // thumbnail(0.1f) first loads the image at a tenth of its size while the full one
            // loads, then FocusCropTransformation with 0, 0 is applied.
            Glide.with(context)
                    .load(mediaUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.coverImage);

            holder.titleText.setText(item.realmGet$title());

            // The overlay tap passes the item captured at this bind to onCommentClick.
            holder.rootBgCover.setOnClickListener((v) -> onCommentClick(item, v));

            // The calorie unit is localized for Arabic
            String calorText = "";
            // In Arabic, "Kcal" in the per-serving text is replaced only when that text is not
            // empty. In other languages the text is used as is, and the check below decides
            // whether it is appended.
            if(LanguageContext.getInstance(context).isArabic()) {

                if (!StringUtils2.isEmpty(item.realmGet$totalCaloriesPerServingText()))
                    calorText = item.realmGet$totalCaloriesPerServingText().replace("Kcal", "كالوري");
            }else {
                calorText = item.realmGet$totalCaloriesPerServingText();
            }

            String subTitle = "";

            // Builds minutes, the min_serv string, then calories, e.g. 20 and "350 Kcal" give "20
            // " + rcp_list_min_serv + " 350 Kcal". Without calorie text the line ends after the
            // min_serv string.
            if (!StringUtils2.isEmpty(calorText)) {
                subTitle = String.valueOf(item.realmGet$preparationLengthInMinutes()).concat(" ")
                        .concat(context.getResources().getString(R.string.rcp_list_min_serv))
                        .concat(" ").concat(calorText);
            } else {
                subTitle = String.valueOf(item.realmGet$preparationLengthInMinutes()).concat(" ")
                        .concat(context.getResources().getString(R.string.rcp_list_min_serv));
            }

            holder.descText.setText(subTitle);
            holder.infoText.setText(item.realmGet$recipeDescription());

            // Passes the holder rather than the item, so the recipe is looked up by position when
            // the tap happens.
            holder.favLayout.setOnClickListener(v -> onFavoriteClick(holder, v));

            boolean isFav = AppSessionManager
                    .getInstance(context)
                    .isRecipeFavorite(item.realmGet$id());
            holder.favIcon.setImageResource(isFav ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

            holder.rootLayout.setOnClickListener(v -> onRootClick(holder, v));
        }
    }

    @NonNull
    @Override
    public VideoRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoRecipeViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.cell_recipe_list, parent, false));
    }

    public void setListener(VideoRecipeListener listener) {
        this.listener = listener;
    }

    public void setRecipes(List<VideoRecipe> recipes) {
        this.recipes = recipes;
    }

    @Override
    public int getItemCount() {
        return recipes != null ? recipes.size() : 0;
    }

    /**
     * getAdapterPosition takes pending adapter changes into account, and a NO_POSITION row drops
     * the tap. The toggle sends the inverse of the stored favourite state and leaves the icon to
     * the next bind.
     */
    private void onFavoriteClick(VideoRecipeViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            VideoRecipe recipe = recipes.get(position);
            if (recipe != null) {
                boolean isFav = AppSessionManager
                        .getInstance(context)
                        .isRecipeFavorite(recipe.realmGet$id());
                listener.onFavoriteToggle(recipe, !isFav);
            }
        }
    }

    /**
     * Resolves the recipe at tap time like onFavoriteClick and skips null entries before calling
     * onItemClick.
     */
    private void onRootClick(VideoRecipeViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            VideoRecipe recipe = recipes.get(position);
            if (recipe != null) {
                listener.onItemClick(recipe);
            }
        }
    }

    /**
     * Uses the item captured at bind, not the holder's current position.
     */
    private void onCommentClick(VideoRecipe item, View v) {
        if (listener != null) {
            listener.onCommentClick(item);
        }
    }

    public interface VideoRecipeListener {
        void onItemClick(@NonNull VideoRecipe recipe);

        void onFavoriteToggle(@NonNull VideoRecipe recipe, boolean fav);

        void onCommentClick(@NonNull VideoRecipe recipe);
    }

    class VideoRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView favIcon;
        TextView titleText;
        TextView descText;
        TextView infoText;
        ImageView lockImage;
        LinearLayout rootLayout;
        LinearLayout favLayout;
        RelativeLayout rootBgCover;

        /**
         * Views are looked up once here; every listener is attached in onBindViewHolder.
         */
        private VideoRecipeViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_rcplis_cover);
            favIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            titleText = itemView.findViewById(R.id.tv_rcplis_title);
            descText = itemView.findViewById(R.id.tv_rcplis_desc);
            infoText = itemView.findViewById(R.id.tv_rcplis_info);
            lockImage = itemView.findViewById(R.id.lock_image);
            rootBgCover = itemView.findViewById(R.id.root_bg_cover);
            rootBgCover.setClickable(true);
            rootLayout = itemView.findViewById(R.id.ll_root_rcplist);
            favLayout = itemView.findViewById(R.id.ll_rcplis_fav);
        }
    }
}
