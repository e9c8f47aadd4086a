/*
 * Lists full recipes in a RecyclerView with a cover, calories, favourite mark, rating, and a lock
 * for paid recipes. The list starts as null and is supplied through setRecipes; until then
 * getItemCount reports zero, so no bind happens. onBindViewHolder only sets what each cell shows.
 * The holder wires its click handlers once, when it is created, and finds the recipe by layout
 * position when tapped. Favourite state comes from AppSessionManager, both for drawing the icon
 * and for deciding which status a tap asks the listener to set.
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
import com.allarix.models.recipes.Recipe;
import com.allarix.utils.AppUtils;

import java.util.List;

public class RecipesAdapter2 extends RecyclerView.Adapter<RecipesAdapter2.NewRecipeViewHolder> {

    private Context context;
    private List<Recipe> recipes;
    private RecipeAdapterListener listener;

    /**
     * Only the context is set here; recipes stays null until setRecipes is called.
     */
    public RecipesAdapter2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public NewRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cell_new_recipe_list, parent, false);
        return new NewRecipeViewHolder(itemView);
    }

    public void setListener(RecipeAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference without calling any notify method, so the RecyclerView shows the
     * new items only after the caller notifies the adapter.
     */
    public void setRecipes(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from reading recipes before
        // setRecipes.
        return recipes != null ? recipes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull NewRecipeViewHolder holder, int position) {
        Recipe recipe = recipes.get(position);

        // A null entry leaves the recycled cell with the views of its previous recipe.
        if (recipe != null) {

            // hide lock image if package is free or user purchased it
            if (recipe.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
                holder.lockImage.setVisibility(View.VISIBLE);

            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

            // Falls back to the plain thumbnail when the large thumbnail URL is null or empty,
            // since TextUtils.isEmpty covers both cases.
            String coverImageUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getLargeThumbnailUrl();

            if (TextUtils.isEmpty(coverImageUrl)) {
                coverImageUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();
            }

            Glide.with(context).load(coverImageUrl).into(holder.coverImage);

            holder.titleText.setText(recipe.realmGet$title());

            // Calories are rounded to a whole number before formatting, so 249.6 becomes "250",
            // followed by a space and the kcals label.
            String subTitle = String.format("%s %s", Math.round(recipe.realmGet$macro().realmGet$calories()), context.getString(R.string.kcals_without_value));
            holder.subtitleText.setText(subTitle);

            //SET FAV STATUS
            boolean isFav = AppSessionManager.getInstance(context).
                    isRecipeFavorite(recipe.realmGet$id());

            // Drawn from the stored favourites at bind time; after a toggle, the icon changes only
            // when this cell is bound again.
            holder.favIcon.setImageResource(isFav ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

            // A zero or negative rating counts as unrated and shows NA with a grey star; any
            // positive value goes through AppUtils.formatDecimal with 1 as its second argument and
            // gets an orange star.
            if (recipe.realmGet$rating() <= 0) {
                holder.ratingText.setText("NA");
                holder.ratingIcon.setImageResource(R.mipmap.ic_star_grey);
                holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));

            } else {
                holder.ratingText.setText(AppUtils.formatDecimal(recipe.realmGet$rating(), 1));
                holder.ratingIcon.setImageResource(R.mipmap.ic_star_orange);
                holder.ratingText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.rating_color));
            }
        }
    }

    /**
     * Each callback receives the recipe at the tapped cell's current layout position.
     */
    public interface RecipeAdapterListener {
        void onRecipeClick(@NonNull Recipe recipe);

        void onFavouriteToggled(@NonNull Recipe recipe, boolean favouriteStatus);

        void onCommentClick(@NonNull Recipe recipe);

        void onRatingClick(@NonNull Recipe recipe);
    }

    /**
     * An inner class, so its handlers can read the adapter's listener, recipes and context.
     */
    class NewRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage, favIcon, ratingIcon, lockImage;
        TextView titleText, subtitleText, ratingText;
        View favFrame, commentFrame, ratingFrame;

        /**
         * Reads the current favourite state and asks the listener for the opposite; the adapter
         * stores nothing itself, so any change is up to the listener.
         */
        private void onFavouriteClick(View view) {
            // getLayoutPosition returns NO_POSITION when the holder has no laid-out item, such as
            // during removal, and the tap is then ignored.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                Recipe recipe = recipes.get(getLayoutPosition());

                boolean isFav = AppSessionManager.getInstance(context).
                        isRecipeFavorite(recipe.realmGet$id());

                listener.onFavouriteToggled(recipe, !isFav);
            }
        }

        private void onCoverClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onRecipeClick(recipes.get(getLayoutPosition()));
            }
        }

        private void onCommentClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                Recipe recipe = recipes.get(getLayoutPosition());
                listener.onCommentClick(recipe);
            }
        }

        private void onRatingClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                Recipe recipe = recipes.get(getLayoutPosition());
                listener.onRatingClick(recipe);
            }
        }

        /**
         * Handlers are attached once per holder rather than on every bind, which is why they look
         * up the recipe by layout position at click time.
         */
        private NewRecipeViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_rcplis_cover);
            favIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            titleText = itemView.findViewById(R.id.tv_rcplis_title);
            subtitleText = itemView.findViewById(R.id.tv_rcplis_subtitle);
            ratingText = itemView.findViewById(R.id.tv_rcplis_rating);
            lockImage = itemView.findViewById(R.id.lock_image);
            favFrame = itemView.findViewById(R.id.frame_rcplis_fav);
            commentFrame = itemView.findViewById(R.id.frame_rcplis_comment);
            ratingFrame = itemView.findViewById(R.id.ll_rcplis_rating);
            ratingIcon = itemView.findViewById(R.id.iv_rcplis_rating);

            favFrame.setOnClickListener(view -> onFavouriteClick(view));

            coverImage.setOnClickListener(view -> onCoverClick(view));

            commentFrame.setOnClickListener(view -> onCommentClick(view));

            ratingFrame.setOnClickListener(view -> onRatingClick(view));
        }
    }
}
