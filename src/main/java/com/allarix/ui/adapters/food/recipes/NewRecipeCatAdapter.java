/*
 * Shows a live Realm list of recipe categories. Each row has a title, a "see all" link and a
 * horizontal nested list of that category's recipes. Taps on nested recipes go through
 * dispatchItemClick to OnCategoryListener.onRecipeClicked, and "see all" reports the whole
 * category through onCategoryOpened. setContext must be called before rows are created, because
 * onCreateViewHolder inflates with that context.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.recipes.NewRecipeCat;
import com.allarix.models.recipes.RecipeCatItem;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;

public class NewRecipeCatAdapter extends RealmRecyclerViewAdapter<NewRecipeCat, NewRecipeCatAdapter.NewRecipeCatViewHolder> {

    /**
     * The "see all" link appears only when a category has at least this many recipes.
     */
    private final int previewCount = 4;
    private Context context;
    private OnCategoryListener listener;

    public NewRecipeCatAdapter(OrderedRealmCollection<NewRecipeCat> cats) {
        // autoUpdate true lets the base adapter refresh rows when the Realm collection changes.
        super(cats, true);
        setHasStableIds(true);
    }

    /**
     * Passed as a method reference to each nested adapter, and it reads listener at tap time, so a
     * listener set after binding still receives clicks.
     */
    private void dispatchItemClick(RecipeCatItem item) {
        if (listener != null) {
            listener.onRecipeClicked(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewRecipeCatViewHolder holder, int position) {
        NewRecipeCat cat = getItem(position);
        // Objects deleted from Realm are no longer valid, so such rows keep whatever they showed
        // before.
        if (cat != null && cat.isValid()) {
            holder.title.setText(cat.realmGet$title());

            RealmList<RecipeCatItem> categoryItems = cat.realmGet$recipes();
            int itemsCount = categoryItems.size();
            // For example, 3 recipes hide the link and 4 or more show it.
            holder.seeAllButton.setVisibility(itemsCount >= previewCount ? View.VISIBLE : View.GONE);

            RecyclerView itemsRecyclerView = holder.recipesRecycler;
            ArrayList<RecipeCatItem> categoryItemsList;
            if (categoryItems == null) {
                categoryItemsList = new ArrayList<>();
            } else {
                categoryItemsList = new ArrayList<>(categoryItems);
            }

            // A new nested adapter is built on every bind from an ArrayList copy of the category's
            // recipes.
            itemsRecyclerView.setAdapter(new RecipeListAdapter(categoryItemsList, this::dispatchItemClick));
        }
    }

    @NonNull
    @Override
    public NewRecipeCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_new_recipe_cat_list, parent, false);
        return new NewRecipeCatViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        //noinspection ConstantConditions
        return getItem(position).realmGet$id();
    }

    public interface OnCategoryListener {
        void onRecipeClicked(@NonNull RecipeCatItem item);

        void onCategoryOpened(@NonNull NewRecipeCat category);
    }

    class NewRecipeCatViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        RecyclerView recipesRecycler;
        TextView seeAllButton;

        private NewRecipeCatViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_category_title);
            seeAllButton = itemView.findViewById(R.id.tv_workouts_see_all);
            recipesRecycler = itemView.findViewById(R.id.rc_cat_items);
            // For Arabic the horizontal list uses reverse layout, so items run from the right.
            recipesRecycler.setLayoutManager(new LinearLayoutManager(
                    itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    LanguageContext.getInstance(itemView.getContext()).isArabic()
            ));
            // The two spacing values are given in dp and converted to pixels for the current
            // screen.
            recipesRecycler.addItemDecoration(new SpacingItemDecoration2(
                    (int) AppUtils.dpToPx(
                            itemView.getContext(),
                            10.0F),
                    (int) AppUtils.dpToPx(
                            itemView.getContext(),
                            15.0F)
            ));

            seeAllButton.setOnClickListener(v -> onSeeAllClick(v));
        }

        private void onSeeAllClick(View view) {
            // The position is read at tap time and checked against NO_POSITION, so a row being
            // removed or not yet laid out sends nothing.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION &&
                    getItem(getLayoutPosition()) != null) {
                listener.onCategoryOpened(getItem(getLayoutPosition()));
            }
        }
    }
}
