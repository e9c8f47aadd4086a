/*
 * Shows video recipes from a Realm collection that the adapter keeps current, with stable ids from
 * each recipe's id; setContext must be called before any cell is created or bound. Each bind sets
 * the card background, lock state, cover image, title, a line with preparation minutes and
 * calories, the description and the favourite icon, then attaches click handlers. Favourite and
 * card taps find their recipe from the holder's adapter position at tap time, while the cover
 * handler keeps the recipe captured at bind time. Favourite state is read from AppSessionManager,
 * and the adapter only reports the requested change to VideoRecipeListener.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.annotation.NonNull;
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

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class VideoRecipeAdapter extends RealmRecyclerViewAdapter<VideoRecipe, VideoRecipeAdapter.VideoRecipeViewHolder> {

    private Context context;
    private VideoRecipeListener listener;

    public VideoRecipeAdapter(OrderedRealmCollection<VideoRecipe> data) {
        super(data, true);
        setHasStableIds(true);
    }

    /**
     * Reached from the lock cover, so tapping a locked card reports onCommentClick with the recipe
     * captured when the cell was bound.
     */
    private void onCommentClick(VideoRecipe recipe, View view) {
        if (listener != null) {
            listener.onCommentClick(recipe);
        }
    }

    /**
     * Finds the recipe at tap time and asks the listener for the opposite of the stored favourite
     * state; the icon changes only on a later bind.
     */
    private void onFavouriteClick(VideoRecipeViewHolder holder, View view) {
        // NO_POSITION means the holder is not tied to an item at this moment, for example during
        // removal, so the tap is dropped.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            VideoRecipe recipe = getItem(holder.getAdapterPosition());

            if (recipe != null) {
                boolean isFav = AppSessionManager.getInstance(context).
                        isRecipeFavorite(recipe.realmGet$id());

                listener.onFavouriteToggled(recipe, !isFav);
            }
        }
    }

    /**
     * A tap anywhere on the card reports onVideoClick for the item now at the holder's position.
     */
    private void onVideoClick(VideoRecipeViewHolder holder, View view) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            VideoRecipe recipe = getItem(holder.getAdapterPosition());

            if (recipe != null) {
                listener.onVideoClick(recipe);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRecipeViewHolder holder, int position) {
        VideoRecipe recipe = getItem(position);

        if (recipe != null) {
            // background card
            holder.rootLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_white, null));

            // show the lock only for paid recipes when the user isn't subscribed
            if (recipe.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
                // The lock image and the cover are toggled together in both branches because
                // holders are reused.
                holder.lockImage.setVisibility(View.VISIBLE);
                holder.coverLayout.setVisibility(View.VISIBLE);

            } else {
                holder.lockImage.setVisibility(View.GONE);
                holder.coverLayout.setVisibility(View.GONE);

            }

            // Only the general thumbnail is used here, with no large-thumbnail step; a tenth-size
            // version shows first while the full image loads.
            String coverImageUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();

            Glide.with(context).load(coverImageUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0f, 0f)).into(holder.coverImage);

            holder.titleText.setText(recipe.realmGet$title());

            // Attached again on every bind so the lambda carries the recipe now shown.
            holder.coverLayout.setOnClickListener(view -> onCommentClick(recipe, view));

            String caloriesText;
            // For Arabic, each "Kcal" in the stored text is replaced with the Arabic label, and
            // null or empty text becomes ""; other languages use the text unchanged, which may be
            // empty.
            if (LanguageContext.getInstance(context).isArabic()) {
                caloriesText = StringUtils2.isEmpty(recipe.realmGet$totalCaloriesPerServingText()) ? ""
                        : recipe.realmGet$totalCaloriesPerServingText().replace("Kcal", "كالوري");

            } else {
                caloriesText = recipe.realmGet$totalCaloriesPerServingText();
            }

            // Minutes always come first, followed by the minutes label; the calorie text is added
            // after a space only when present, so 20 and "350 Kcal" give "20 <label> 350 Kcal",
            // and 20 with no calories gives "20 <label>".
            String text = StringUtils2.isEmpty(caloriesText) ?String.valueOf(recipe.realmGet$preparationLengthInMinutes()).concat(" ").concat(context.getResources().getString(R.string.rcp_list_min_serv)) :
                    String.valueOf(recipe.realmGet$preparationLengthInMinutes()).concat(" ").concat(context.getResources().getString(R.string.rcp_list_min_serv)).concat(" ").concat(caloriesText);

            holder.descriptionText.setText(text);

            holder.infoText.setText(recipe.realmGet$recipeDescription());

            // The holder is passed instead of the recipe so the position is looked up at tap time.
            holder.favLayout.setOnClickListener(view -> onFavouriteClick(holder, view));

            //SET FAV STATUS
            boolean isFav = AppSessionManager.getInstance(context)
                    .isRecipeFavorite(recipe.realmGet$id());

            if (isFav) {
                holder.favIcon.setImageResource(R.mipmap.ic_favourite_selected);

            } else {
                holder.favIcon.setImageResource(R.mipmap.ic_favourite_unselected);

            }

            //ON CLICK LISTENERS
            holder.rootLayout.setOnClickListener(view -> onVideoClick(holder, view));
        }
    }

    @NonNull
    @Override
    public VideoRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_recipe_list, parent, false);
        return new VideoRecipeViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(VideoRecipeListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // No null check, so it relies on getItem returning a recipe for each valid position.
        return getItem(position).realmGet$id();
    }

    public interface VideoRecipeListener {
        void onVideoClick(@NonNull VideoRecipe recipe);

        void onFavouriteToggled(@NonNull VideoRecipe recipe, boolean favouriteStatus);

        void onCommentClick(@NonNull VideoRecipe recipe);
    }

    class VideoRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage, favIcon, lockImage;
        TextView titleText, descriptionText, infoText;
        LinearLayout rootLayout, favLayout;
        RelativeLayout coverLayout;

        /**
         * coverLayout is made clickable when the holder is created; all views are looked up once
         * and reused on each bind.
         */
        private VideoRecipeViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_rcplis_cover);
            favIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            titleText = itemView.findViewById(R.id.tv_rcplis_title);
            descriptionText = itemView.findViewById(R.id.tv_rcplis_desc);
            infoText = itemView.findViewById(R.id.tv_rcplis_info);
            lockImage = itemView.findViewById(R.id.lock_image);
            coverLayout = itemView.findViewById(R.id.root_bg_cover);
            coverLayout.setClickable(true);
            rootLayout = itemView.findViewById(R.id.ll_root_rcplist);
            favLayout = itemView.findViewById(R.id.ll_rcplis_fav);
        }
    }
}
