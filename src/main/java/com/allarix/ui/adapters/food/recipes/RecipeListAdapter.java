/*
 * Shows recipe library entries as cells with a name, a rounded calorie label, a thumbnail and a
 * lock for paid recipes when the user has no subscription. Binding skips null or invalid entries.
 * Each bound cell sends its item to the listener when tapped, and that listener can be replaced
 * later through setListener.
 */
package com.allarix.ui.adapters.food.recipes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeCatItem;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class RecipeListAdapter extends RecyclerView.Adapter<RecipeListAdapter.RecipeLibraryViewHolder> {
    private final int viewType;
    private List<RecipeCatItem> data;
    private OnRecipeClickListener listener;

    public RecipeListAdapter(List<RecipeCatItem> items, OnRecipeClickListener listener) {
        viewType = 1;
        this.data = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecipeLibraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecipeLibraryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recipe_library, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeLibraryViewHolder holder, int position) {
        final RecipeCatItem item = data.get(position);
        // Null or invalid entries return before any view is touched, so the cell keeps its earlier
        // content and its earlier click handler.
        if (item == null || !item.isValid()) {
            return;
        }
        holder.nameView.setText(item.realmGet$title());

        // Rounds calories to a whole number and appends a space and the kcal string: 312.6 becomes
        // "313" followed by that unit text.
        holder.calorieView.setText(String.valueOf(Math.round(item.realmGet$totalCalories())).concat(" ").concat(holder.itemView.getContext().getString(R.string.kcal_without_value)));

        // Tries the large recipe thumbnail first and falls back to the plain thumbnail when it is
        // empty.
        String url = MediaList.getMediaListSafe(item.realmGet$media()).getRecipeLargeThumbNailUrl();

        if (StringUtils2.isEmpty(url)) {
            url = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();
        }

        Glide.with(holder.thumbnailView)
                .load(url)
                .into(holder.thumbnailView);

        // Set again on every bind so the handler captures the item now shown.
        holder.itemView.setOnClickListener(v -> onCellClick(item, v));

        // The lock is visible only for a paid item and an unsubscribed user; hiding it in every
        // other case resets recycled rows.
        if (item.isPaid() && !UserSessionManager.getInstance(holder.itemView.getContext()).isSubscribed()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }
    }

    private void onCellClick(RecipeCatItem item, View view) {
        // Reads the listener at tap time, so a listener set after binding still receives the tap.
        if (listener != null) {
            listener.onRecipeClick(item);
        }
    }

    public void setListener(OnRecipeClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecipeClickListener {
        void onRecipeClick(RecipeCatItem item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    class RecipeLibraryViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        ImageView lockIcon;
        TextView calorieView;
        TextView nameView;


        public RecipeLibraryViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.iv_lib_mealimg);
            lockIcon = itemView.findViewById(R.id.lock_image);

            calorieView = itemView.findViewById(R.id.tv_rcplib_calorie);
            nameView = itemView.findViewById(R.id.tv_rcplib_name);
            // Gives both labels a half-transparent black shadow, alpha 0x88, offset 1 px right and
            // down with a blur radius of 2.
            calorieView.setShadowLayer(2f, 1f, 1f, 0x88000000);
            nameView.setShadowLayer(2f, 1f, 1f, 0x88000000);
        }
    }
}
