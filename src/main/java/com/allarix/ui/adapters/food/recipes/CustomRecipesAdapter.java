/*
 * Lists custom recipe items as cards with a title, a calorie line, a description and a cover
 * image, and passes taps on the card or on its plus icon to a listener. The stored context
 * inflates cells, loads images and resolves strings and screen density, so it must be set before
 * the first holder is created. The items and the listener are set after construction, and the list
 * reports zero rows until items are given.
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
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class CustomRecipesAdapter extends RecyclerView.Adapter<CustomRecipesAdapter.CustomItemViewHolder> {

    /**
     * Null until setItems is called; the item count treats that as empty.
     */
    private List<CustomItem> items;
    private CustomRecipesAdapterListener listener;
    /**
     * Read when holders are created and when rows are bound, so after setContext only rows created
     * or bound later use the new context.
     */
    private Context context;

    public CustomRecipesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CustomItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.cell_custom_recipe_list, parent, false);

        return new CustomItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomItemViewHolder holder, int position) {
        final CustomItem i = items.get(position);

        if (i == null) {
            return;
        }

        holder.titleView.setText(i.realmGet$title());

        // Builds the calorie label from the default calories in the app's default number format,
        // followed by a space and the localized calories string.
        String calories = AppUtils.formatNumberDefault(i.getDefaultCalories()) +
                " " + context.getString(R.string.calories);
        holder.caloriesView.setText(calories);

        holder.subtitleView.setText(i.realmGet$description());

        // The default image URL decides which branch below runs.
        String coverUrl = MediaList.getMediaListSafe(i.realmGet$media()).getDefaultImageUrl();

        // For an empty cover URL any pending load is cleared and the image view is emptied.
        if (!StringUtils2.isEmpty(coverUrl)) {
            Glide.with(context)
                    .load(coverUrl)
                    .into(holder.coverImage);
        } else {
            Glide.with(context).clear(holder.coverImage);
            holder.coverImage.setImageDrawable(null);
        }

        // Handlers are reattached on every bind so that a recycled holder reports the item it now
        // shows, not the one it was first bound to.
        holder.root.setOnClickListener(v -> onCellClick(i, v));

        holder.plusIcon.setOnClickListener(v->onPlusClick(i,v));
    }


    private void onPlusClick(CustomItem item, View view) {
        if (listener != null) {
            listener.onPlusClick(item);
        }
    }
    private void onCellClick(CustomItem item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setItems(List<CustomItem> items) {
        // Only swaps the reference and posts no notify call, so visible rows change only after the
        // caller notifies the adapter.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public void setListener(CustomRecipesAdapterListener listener) {
        this.listener = listener;
    }

    public class CustomItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root;
        ImageView plusIcon;
        ImageView coverImage;
        TextView titleView;
        TextView subtitleView;
        TextView caloriesView;

        private CustomItemViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.rl_root);
            plusIcon = itemView.findViewById(R.id.iv_plus);

            coverImage = itemView.findViewById(R.id.iv_cover);

            titleView = itemView.findViewById(R.id.tv_title);
            subtitleView = itemView.findViewById(R.id.tv_subtitle);
            caloriesView = itemView.findViewById(R.id.tv_rcp_info);

            // Converts 82.5 dp to pixels and rounds by adding 0.5 before truncating: at density
            // 2.0 this gives (int)(165 + 0.5) = 165, and at density 1.5 it gives (int)(123.75 +
            // 0.5) = 124.
            int heightPlusMargins = (int) (82.5 * context.getResources().getDisplayMetrics().density + 0.5f);
            ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            layoutParams.height = heightPlusMargins;
            coverImage.setLayoutParams(layoutParams);
        }
    }

    public interface CustomRecipesAdapterListener {
        /**
         * Both callbacks receive the item captured when the row was last bound.
         */
        void onItemClick(@NonNull CustomItem item);

        void onPlusClick(@NonNull CustomItem item);
    }
}
