/*
 * Lists the meal options of a recipe from a live Realm collection, reusing the recipe library card
 * with a name, per-serving calorie text and a focus-cropped cover. Paid options shown to users
 * without a subscription get an overlay view, which sends the same view action as the content and
 * cover. The context and listener arrive through setters. The context must be set before the first
 * view is created or bound, because inflation, Glide and the subscription check use it. Stable ids
 * come from each option's id.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.allarix.models.recipes.RecipeMealOptions;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

public class MealOptionsAdapter extends RealmRecyclerViewAdapter<RecipeMealOptions, MealOptionsAdapter.MealOptionsViewHolder> {

    private Context context;
    private MealOptionsListener listener;

    public MealOptionsAdapter(@Nullable OrderedRealmCollection<RecipeMealOptions> data) {
        // autoUpdate true lets the adapter follow changes to the Realm collection itself.
        super(data, true);
        this.setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull MealOptionsViewHolder holder, int position) {
        final RecipeMealOptions item = getItem(position);

        if (item != null) {
            holder.nameText.setText(item.realmGet$title());
            // Uses the precomputed per-serving text as is. Unlike the favourites list, no rounding
            // or unit is added here.
            holder.calorieText.setText(item.realmGet$totalCaloriesPerServingText());

            // Falls back to the plain thumbnail when the large recipe thumbnail is empty.
            String mediaUrl = MediaList.getMediaListSafe(item.realmGet$media()).getRecipeLargeThumbNailUrl();

            if (StringUtils2.isEmpty(mediaUrl)) {
                mediaUrl = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();
            }

            // A new FocusCropTransformation with arguments 0, 0 is built on each bind and applied
            // before the image goes into the cover.
            Glide.with(context)
                    .load(mediaUrl)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.coverImage);

            // The overlay shows only for paid options without a subscription. Setting visibility
            // in both branches resets recycled holders.
            if (item.isPaid() && !UserSessionManager.getInstance(context).isSubscribed()) {
                holder.rootBgCover.setVisibility(View.VISIBLE);
            } else {
                holder.rootBgCover.setVisibility(View.GONE);
            }

            // All four targets capture the bound item. Only the add button sends action 1; the
            // content, cover and overlay send 0.
            holder.contentLayout.setOnClickListener(v -> onContentClick(item, v));
            holder.coverImage.setOnClickListener(v -> onCoverClick(item, v));
            holder.addButton.setOnClickListener(v -> onAddClick(item, v));
            holder.rootBgCover.setOnClickListener(v -> onRootClick(item, v));
        }
    }

    @NonNull
    @Override
    public MealOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context)
                .inflate(R.layout.cell_recipe_library, parent, false);
        return new MealOptionsViewHolder(v);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(MealOptionsListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Throws if the item at this position is null. Option ids must be unique because stable
        // ids are on.
        return Objects.requireNonNull(getItem(position)).realmGet$id();
    }

    private void onContentClick(RecipeMealOptions favoriteRecipe, View v) {
        if (listener != null) {
            listener.onMealAction(0, favoriteRecipe);
        }
    }

    private void onCoverClick(RecipeMealOptions favoriteRecipe, View v) {
        if (listener != null) {
            listener.onMealAction(0, favoriteRecipe);
        }
    }

    private void onAddClick(RecipeMealOptions recipeMealOptions, View v) {
        if (listener != null) {
            listener.onMealAction(1, recipeMealOptions);
        }
    }

    private void onRootClick(RecipeMealOptions recipeMealOptions, View v) {
        if (listener != null) {
            listener.onMealAction(0, recipeMealOptions);
        }
    }

    public interface MealOptionsListener {
        // action: 0 = view the meal, 1 = add it to the day
        void onMealAction(int action,
                          RecipeMealOptions item);
    }

    class MealOptionsViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView calorieText;
        TextView nameText;
        Button addButton;
        LinearLayout contentLayout;
        RelativeLayout rootBgCover;

        public MealOptionsViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_lib_mealimg);
            calorieText = itemView.findViewById(R.id.tv_rcplib_calorie);
            nameText = itemView.findViewById(R.id.tv_rcplib_name);
            addButton = itemView.findViewById(R.id.btn_add_libmeal);
            contentLayout = itemView.findViewById(R.id.ll_rcplib_content);
            // The overlay view that is shown for locked paid content.
            rootBgCover = itemView.findViewById(R.id.root_bg_cover);
        }
    }
}
