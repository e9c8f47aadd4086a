/*
 * Shows recipes from a Realm collection as cards with a cover image, title, description and
 * calories, and locks paid recipes for users without a subscription. Every tap target on a card
 * calls the single OnRecipeClickListener method with the recipe and a type code taken from
 * constants on FavoriteRecipeActivity. The listener tells the actions apart by that code.
 * setContext must be called first, since inflation, image loading, string lookup and the
 * subscription check all use the stored context.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.Recipe;
import com.allarix.ui.activities.food.FavoriteRecipeActivity;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class RecipesAdapter extends RealmRecyclerViewAdapter<Recipe, RecipesAdapter.RecipeSearchViewHolder> {

    private OnRecipeClickListener listener;
    private Context context;

    public RecipesAdapter(@Nullable OrderedRealmCollection<Recipe> data) {
        // True turns on automatic refresh when the Realm collection changes.
        super(data, true);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The type is FavoriteRecipeActivity.paidRecipePosition or FavoriteRecipeActivity.firstPage,
     * as passed by the click handlers below.
     */
    public interface OnRecipeClickListener {
        void onRecipeAction(int type, Recipe recipe);
    }

    public void setListener(OnRecipeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecipeSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_recipe_search, parent, false);
        return new RecipeSearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeSearchViewHolder holder, int position) {
        // getItem returns null when the adapter has no valid data, and such rows are left as they
        // were.
        Recipe item = getItem(position);

        if (item != null) {
            MediaList media = MediaList.getMediaListSafe(item.realmGet$media());
            String coverImage = media.getThumbnailUrl();

            // Loads a tenth-size preview first, then the full cover cropped by
            // FocusCropTransformation.
            Glide.with(context)
                    .load(coverImage)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .into(holder.coverImage);

            // Calories are rounded to a whole number, e.g. 245.6 gives "246 " followed by the kcal
            // label. realmGet$macro() is assumed non-null.
            String caloriesText = String.format("%s %s", Math.round(item.realmGet$macro().realmGet$calories()), context.getString(R.string.kcals_without_value));

            // A null description leaves the text view empty.
            holder.titleText.setText(item.getTitle());
            holder.caloriesText.setText(caloriesText);
            holder.descText.setText(item.realmGet$recipeDescription());

            // The lock image and the covering layout are shown together only for a paid recipe
            // when the session is not subscribed; in every other case both are hidden.
            if (item.isPaid() && !UserSessionManager.getInstance(this.context).isSubscribed()) {
                holder.lockImage.setVisibility(View.VISIBLE);
                holder.rootLayout.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
                holder.rootLayout.setVisibility(View.GONE);
            }

            // The favourite area is hidden on every bind in this list.
            holder.favContainer.setVisibility(View.GONE);

            // Content, cover and the covering layout all report paidRecipePosition, so they behave
            // as one action; only the favourite area reports firstPage.
            holder.contentContainer.setOnClickListener(view -> {
                onContentClicked(item, view);
            });

            holder.coverImage.setOnClickListener(view -> {
                onCoverClicked(item, view);
            });

            holder.favContainer.setOnClickListener(view -> {
                onFavouriteClicked(item, view);
            });

            holder.rootLayout.setOnClickListener(view -> {
                onRootClicked(item, view);
            });
        }
    }

    private void onCoverClicked(Recipe recipe, View view) {
        if (this.listener != null) {
            this.listener.onRecipeAction(FavoriteRecipeActivity.paidRecipePosition, recipe);
        }
    }

    /**
     * Each handler here does nothing when no listener is set.
     */
    private void onContentClicked(Recipe recipe, View view) {
        if (this.listener != null) {
            this.listener.onRecipeAction(FavoriteRecipeActivity.paidRecipePosition, recipe);
        }
    }

    private void onFavouriteClicked(Recipe recipe, View view) {
        if (this.listener != null) {
            this.listener.onRecipeAction(FavoriteRecipeActivity.firstPage, recipe);
        }
    }

    private void onRootClicked(Recipe recipe, View view) {
        if (this.listener != null) {
            this.listener.onRecipeAction(FavoriteRecipeActivity.paidRecipePosition, recipe);
        }
    }

    class RecipeSearchViewHolder extends RecyclerView.ViewHolder {


        ImageView coverImage;
        ImageView favIcon;
        TextView titleText, descText, caloriesText;
        ImageView lockImage;
        RelativeLayout rootLayout;
        LinearLayout rootContainer;
        LinearLayout favContainer;
        LinearLayout contentContainer;

        private RecipeSearchViewHolder(View view) {
            super(view);
            coverImage = view.findViewById(R.id.iv_rcpsearch_cover);
            favIcon = view.findViewById(R.id.iv_rcpsearch_fav);
            titleText = view.findViewById(R.id.tv_rcpsearch_title);
            descText = view.findViewById(R.id.tv_rcpsearch_desc);
            caloriesText = view.findViewById(R.id.tv_rcpsearch_cal);
            lockImage = view.findViewById(R.id.lock_image);
            rootLayout = view.findViewById(R.id.root_bg_cover);
            // A clickable cover layout consumes the taps that land on it, and its listener set in
            // onBindViewHolder reports them.
            rootLayout.setClickable(true);
            rootContainer = view.findViewById(R.id.ll_root_rcpsearch);
            favContainer = view.findViewById(R.id.ll_rcpsearch_fav);
            contentContainer = view.findViewById(R.id.ll_rcpsearch_content);
        }
    }
}
