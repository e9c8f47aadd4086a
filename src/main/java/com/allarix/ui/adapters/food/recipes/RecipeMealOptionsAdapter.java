/*
 * Lists recipe meal options stored in Realm as cards showing a cover image, title, calorie text,
 * description and a lock overlay for paid options the user has not subscribed to. The adapter
 * auto-updates from its Realm collection and uses each option's id as its stable row id.
 * setContext must be called before rows are created or bound, because inflation, image loading,
 * the language check and the session check all use that field. Taps go to an optional
 * OnRecipeOptionClickListener as an integer action code together with the tapped option. The code
 * is 0 for cover, content and lock taps and 1 for the favorite area.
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
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeMealOptions;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

public class RecipeMealOptionsAdapter extends RealmRecyclerViewAdapter<RecipeMealOptions, RecipeMealOptionsAdapter.RecipeOptionViewHolder> {

    /**
     * Null until setContext is called, and inflation in onCreateViewHolder reads it.
     */
    private Context context;
    /**
     * While null, every tap handler does nothing.
     */
    private OnRecipeOptionClickListener listener;

    /**
     * A null collection is accepted, and true enables automatic change notifications from Realm.
     * Stable ids let RecyclerView keep rows tied to the same option across updates, using
     * getItemId.
     */
    public RecipeMealOptionsAdapter(@Nullable OrderedRealmCollection<RecipeMealOptions> data) {
        super(data, true);

        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecipeOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecipeOptionViewHolder vh = new RecipeOptionViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.cell_recipe_options, parent, false));

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeOptionViewHolder holder, int position) {

        // A null item skips binding entirely, leaving the holder's previous content in place.
        final RecipeMealOptions item = getItem(position);

        if (item != null) {
            // set images

            String thumbnailImagePath =
                    MediaList.getMediaListSafe(item.realmGet$media()).getLargeThumbnailUrl();

            // The large thumbnail is preferred, and the regular thumbnail is used only when the
            // large URL is null or empty.
            if (StringUtils2.isNullOrEmpty(thumbnailImagePath)) {
                thumbnailImagePath =
                        MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();
            }

            // load cover image
            Glide.with(context)
                    .load(thumbnailImagePath)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.coverImage);

            // set title
            holder.titleView.setText(item.realmGet$title());

            // calories
            String caloriesText = "";

            // In Arabic, the literal "Kcal" in the calorie text is replaced with the word given in
            // the code, so "350 Kcal" becomes "350 " followed by that word. Null or empty text
            // becomes "". Other languages show the text unchanged.
            if (LanguageContext.getInstance(context).isArabic()) {
                String viewCalorieText = !StringUtils2.isNullOrEmpty(item.realmGet$totalCaloriesPerServingText())
                        ? item.realmGet$totalCaloriesPerServingText().replace("Kcal", "كالوري") : "";

                caloriesText = viewCalorieText;
            } else {
                caloriesText = item.realmGet$totalCaloriesPerServingText();
            }

            holder.caloriesView.setText(caloriesText);

            holder.descView.setText(item.realmGet$recipeDescription());

            // The lock icon and overlay appear only for a paid option when the user is not
            // subscribed. Visibility is set in both branches so a recycled holder does not keep
            // the previous row's lock state.
            if (!item.isPaid() || UserSessionManager.getInstance(context).isSubscribed()) {
                holder.lockIcon.setVisibility(View.GONE);
                holder.rootBg.setVisibility(View.GONE);
            } else {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.rootBg.setVisibility(View.VISIBLE);
            }

            // Rebinding the listeners each time makes every lambda refer to this row's option
            // rather than one from a recycled holder.
            holder.contentLayout.setOnClickListener(v -> onContentClick(item, v));
            holder.coverImage.setOnClickListener(v -> onCoverClick(item, v));
            holder.favoriteLayout.setOnClickListener(v -> onFavoriteClick(item, v));
            holder.rootBg.setOnClickListener(v -> onLockClick(item, v));
        }

    }

    /**
     * Uses the option id as the stable id. requireNonNull throws NullPointerException when there
     * is no item at the position.
     */
    @Override
    public long getItemId(int position) {
        RecipeMealOptions item = getItem(position);
        Objects.requireNonNull(item);

        return item.realmGet$id();
    }

    /**
     * Action 0 is sent for cover, content and lock taps, and action 1 only for the favorite area.
     * The View argument is not read.
     */
    private void onCoverClick(RecipeMealOptions mealRecipeOption, View v) {
        if (listener != null) {
            listener.onOptionClick(0, mealRecipeOption);
        }
    }

    private void onContentClick(RecipeMealOptions mealRecipeOption, View v) {
        if (listener != null) {
            listener.onOptionClick(0, mealRecipeOption);
        }
    }

    private void onFavoriteClick(RecipeMealOptions mealRecipeOption, View v) {
        if (listener != null) {
            listener.onOptionClick(1, mealRecipeOption);
        }
    }

    private void onLockClick(RecipeMealOptions mealRecipeOption, View v) {
        if (listener != null) {
            listener.onOptionClick(0, mealRecipeOption);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnRecipeOptionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the cell's child views, so each bind writes to them directly instead of calling
     * findViewById again.
     */
    class RecipeOptionViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView favoriteIcon;
        TextView titleView;
        TextView descView;
        TextView caloriesView;
        ImageView lockIcon;
        RelativeLayout rootBg;
        LinearLayout rootLayout;
        LinearLayout favoriteLayout;
        LinearLayout contentLayout;

        private RecipeOptionViewHolder(View v) {
            super(v);

            coverImage = v.findViewById(R.id.iv_rcpoptions_cover);
            favoriteIcon = v.findViewById(R.id.iv_rcpoptoins_fav);
            titleView = v.findViewById(R.id.tv_rcpoptions_title);
            descView = v.findViewById(R.id.tv_rcpoptions_desc);
            caloriesView = v.findViewById(R.id.tv_rcpoptions_cal);

            lockIcon = v.findViewById(R.id.lock_image);
            rootBg = v.findViewById(R.id.root_bg_cover);
            // Clickable so taps on the overlay are handled by its own click listener, set in
            // onBindViewHolder.
            rootBg.setClickable(true);

            rootLayout = v.findViewById(R.id.ll_root_rcpoptions);
            favoriteLayout = v.findViewById(R.id.ll_rcpoptions_fav);
            contentLayout = v.findViewById(R.id.ll_rcpoptions_content);

        }
    }

    /**
     * action is 0 or 1 as sent by the tap handlers above.
     */
    public interface OnRecipeOptionClickListener {
        void onOptionClick(int action, RecipeMealOptions recipeOption);
    }

}
