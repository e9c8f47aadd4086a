/*
 * Shows recipe categories from a Realm collection as image cards with a title and a recipe count,
 * and passes a tapped category to CategoryClickListener. Row ids come from each category's Realm
 * id. setContext must be called before rows are created or bound, because inflation, image loading
 * and the count label all use the stored context.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class RecipeCategoriesAdapter extends RealmRecyclerViewAdapter<RecipeCat, RecipeCategoriesAdapter.RecipeCategoryViewHolder> {

    private CategoryClickListener listener;
    private Context context;

    public RecipeCategoriesAdapter(OrderedRealmCollection<RecipeCat> orderedCellCategories) {
        super(orderedCellCategories, true);
        // Stable ids let RecyclerView match rows across Realm updates by category id instead of by
        // position; getItemId supplies them.
        setHasStableIds(true);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public interface CategoryClickListener {
        void onCategoryClick(@NonNull RecipeCat category);
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Expects getItem to return an object for every index in range, since the id is read from it
     * without a null check.
     */
    @Override
    public long getItemId(int index) {
        // noinspection ConstantConditions
        return getItem(index).realmGet$id();
    }

    @NonNull
    @Override
    public RecipeCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_wkoutcat_list, parent, false);
        return new RecipeCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeCategoryViewHolder holder, int position) {
        RecipeCat item = getItem(position);

        if (item != null) {
            MediaList media = MediaList.getMediaListSafe(item.realmGet$media());
            String firstImagePath = media.getThumbnailUrl();

            // Glide first shows a copy at a tenth of the full size, then the full image passed
            // through FocusCropTransformation.
            Glide.with(context)
                    .load(firstImagePath)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0.5f, 0.5f))
                    .into(holder.coverImage);

            holder.titleText.setText(item.realmGet$title());
            // Starts empty so that a category without stats clears the count left behind by a
            // recycled holder. With stats, a total of 12 gives "12 " followed by the
            // rcp_cat_recipes string.
            String subTitle = "";
            if (item.realmGet$stats() != null) {
                subTitle = String.valueOf(item.realmGet$stats().realmGet$totalRecipes()).concat(" ").concat(context.getString(R.string.rcp_cat_recipes));
            }
            holder.countText.setText(subTitle);
            // The listener captures the bound category itself rather than a position, so a tap
            // reports the object this holder last displayed.
            holder.container.setOnClickListener(view -> {
                onCategoryClicked(item, view);
            });
        }
    }

    private void onCategoryClicked(RecipeCat cat, View view) {
        if (this.listener != null) {
            this.listener.onCategoryClick(cat);
        }
    }

    class RecipeCategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView titleText, countText;
        RelativeLayout container;

        private RecipeCategoryViewHolder(View view) {
            super(view);
            coverImage = view.findViewById(R.id.iv_wkoutcat);
            titleText = view.findViewById(R.id.tv_wkoutcat_title);
            countText = view.findViewById(R.id.tv_wkoutcat_nos);
            container = view.findViewById(R.id.rl_wkoutcat_listholder);
        }
    }
}
