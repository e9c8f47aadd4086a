/*
 * Binds a plain list of Recipe objects, supplied through setRecipes, into cards showing a cover
 * thumbnail, title, preparation time with calories and a favourite icon. Paid recipes get a lock
 * icon and an overlay when the user is not subscribed. Taps are passed to RecipeListener: the
 * overlay opens the recipe, the card reports "more", and the favourite area requests the opposite
 * of the stored favourite state. Favourite state is read from AppSessionManager and never written
 * here, so the icon changes only when the cell is bound again.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.content.res.Resources;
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
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.Recipe;
import com.allarix.utils.FocusCropTransformation;

import java.util.List;

public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder> {

    private Context context;

    private RecipeListener listener;

    private List<Recipe> recipes;

    public RecipeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Uses the holder's adapter position at tap time, not the bound one, so moved rows report the
     * right recipe. If the stored state is favourite, it asks the listener to set it to false, and
     * the reverse.
     */
    private void onFavouriteClick(RecipeViewHolder hld, View v) {
        if (listener != null) {
            int pos = hld.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Recipe item = recipes.get(pos);

            boolean isFav = AppSessionManager.getInstance(context)
                    .isRecipeFavorite(item.realmGet$id());

            listener.onFavouriteToggled(item, !isFav);
        }
    }

    private void onMoreClick(RecipeViewHolder hld, View v) {
        if (listener != null) {
            int pos = hld.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Recipe item = recipes.get(pos);

            listener.onRecipeMoreClicked(item);
        }
    }

    /**
     * Receives the recipe captured at bind time rather than looking it up by position.
     */
    private void onRecipeClick(Recipe recipe, View v) {
        if (listener != null) {
            listener.onRecipeOpened(recipe);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeViewHolder holder, int position) {
        Recipe item = recipes.get(position);

        if (item != null) {
            holder.titleText.setText(item.realmGet$title());

            Resources resources = context.getResources();

            holder.rootLayout.setBackground(
                    ResourcesCompat.getDrawable(resources,
                            R.drawable.bg_crect_white,
                            null));

            // A recipe counts as locked only when it is paid and the user has no subscription;
            // free recipes are never locked.
            boolean isLocked = item.isPaid() && !UserSessionManager.getInstance(context).isSubscribed();
            if (isLocked) {
                holder.lockIcon.setVisibility(View.VISIBLE);
                // The overlay is made clickable in the holder, and its tap listener below opens
                // the recipe.
                holder.rootBackground.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
                holder.rootBackground.setVisibility(View.GONE);
            }

            String coverUrl = MediaList
                    .getMediaListSafe(item.realmGet$media())
                    .getThumbnailUrl();

            // Glide shows a 10% size thumbnail first, then the full image, cropped through
            // FocusCropTransformation.
            Glide.with(context)
                    .load(coverUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .into(holder.coverImage);

            // Calories are rounded to the nearest whole number, so 249.6 becomes 250.
            long calories = Math.round(item.realmGet$macro().realmGet$calories());

            String kCalsString = String.format("%s %s",
                    calories,
                    context.getString(R.string.kcals_without_value)
            );

            // For example, a 20 minute recipe gives "20 ", then the minutes string, a space, then
            // "250 " followed by the kcal label.
            String info = String.valueOf(item.realmGet$preparationLengthInMinutes())
                    .concat(" ")
                    .concat(resources.getString(R.string.rcp_list_min_serv))
                    .concat(" ")
                    .concat(kCalsString);

            holder.descriptionText.setText(info);
            holder.rootBackground.setOnClickListener(v -> {
                onRecipeClick(item, v);
            });

            holder.favLayout.setOnClickListener(v -> {
                onFavouriteClick(holder, v);
            });

            boolean isFav = AppSessionManager.getInstance(context)
                    .isRecipeFavorite(item.realmGet$id());

            holder.favIcon.setImageResource(isFav ?
                    R.mipmap.ic_favourite_selected :
                    R.mipmap.ic_favourite_unselected
            );

            holder.rootLayout.setOnClickListener(v -> {
                onMoreClick(holder, v);
            });
        }
    }

    @NonNull
    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_recipe_list, parent, false);
        return new RecipeViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(RecipeListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the list reference; callers must notify the adapter themselves for the change to
     * show.
     */
    public void setRecipes(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before recipes are set.
        return recipes != null ? recipes.size() : 0;
    }

    public interface RecipeListener {
        void onRecipeMoreClicked(@NonNull Recipe recipe);

        void onRecipeOpened(@NonNull Recipe recipe);

        void onFavouriteToggled(@NonNull Recipe recipe, boolean isFavourite);
    }

    public class RecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView favIcon;
        TextView titleText;
        TextView descriptionText;
        LinearLayout rootLayout;
        LinearLayout favLayout;
        ImageView lockIcon;
        RelativeLayout rootBackground;

        private RecipeViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_rcplis_cover);
            favIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            titleText = itemView.findViewById(R.id.tv_rcplis_title);
            descriptionText = itemView.findViewById(R.id.tv_rcplis_desc);
            lockIcon = itemView.findViewById(R.id.lock_image);
            rootBackground = itemView.findViewById(R.id.root_bg_cover);
            rootBackground.setClickable(true);
            rootLayout = itemView.findViewById(R.id.ll_root_rcplist);
            favLayout = itemView.findViewById(R.id.ll_rcplis_fav);
        }
    }
}
