/*
 * Shows recipe sort options as tappable cards, each as wide as half the screen minus 30dp. The
 * card is highlighted when its sort type's ordinal equals the stored selected position. The list
 * and listener come from the constructor, and setSelectedPosition only stores the value, so the
 * owner must refresh the adapter for the highlight to change. A tap looks up the sort type at the
 * row's layout position and hands it to the listener. The adapter does not change the selection
 * itself.
 */
package com.allarix.ui.adapters.food.recipes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.RecipesSortType;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;

public class RecipesSortAdapter extends RecyclerView.Adapter<RecipesSortAdapter.SortTypeViewHolder> {

    /**
     * Held by reference as passed in, so later changes to this list show up once the adapter is
     * refreshed. A null entry produces an unbound row.
     */
    private ArrayList<RecipesSortType> sortTypes;
    private RecipesSortAdapter.OnSortTypeClickListener listener;
    /**
     * Compared against each sort type's ordinal() rather than its row position, so it must hold an
     * ordinal. It starts at -1 for no selection.
     */
    private int selectedPosition = -1;

    public RecipesSortAdapter(ArrayList<RecipesSortType> sortTypes,
                              RecipesSortAdapter.OnSortTypeClickListener listener) {
        this.sortTypes = sortTypes;
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old styling until they are
     * rebound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return sortTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecipesSortAdapter.SortTypeViewHolder holder, int position) {

        RecipesSortType sortType = sortTypes.get(position);

        if (sortType != null) {

            // Both branches set the background and the text color, because a recycled holder would
            // otherwise keep the previous row's highlight.
            if (selectedPosition == sortType.ordinal()) {
                holder.root.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext()
                        .getApplicationContext().getResources(),
                        R.drawable.bg_crect_dark_grey_round_without_shadow, null));

                holder.titleView.setTextColor(ResourcesCompat.getColor(
                        holder.itemView.getContext().getApplicationContext().getResources(),
                        R.color.white, null));
            } else {
                holder.root.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext()
                                .getApplicationContext().getResources(),
                        R.drawable.bg_crect_white_round_without_shadow, null));

                holder.titleView.setTextColor(ResourcesCompat.getColor(
                        holder.itemView.getContext().getApplicationContext().getResources(),
                        R.color.grey, null));
            }

            // set values...
            holder.titleView.setText(sortType.getTitle(holder.itemView.getContext()));
        }
    }

    @NonNull
    @Override
    public RecipesSortAdapter.SortTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        int[] screenSize = AppUtils.getScreenSize(parent.getContext());
        int width = screenSize[0];

        // Converts 30dp to pixels, rounding to the nearest pixel. On a 1080-pixel-wide screen at
        // density 3.0 this gives 90, so itemWidth is 540 - 90 = 450 pixels.
        int dp30asPixels = (int) (30
                * parent.getContext().getResources().getDisplayMetrics().density + 0.5f);

        int itemWidth = (width / 2) - dp30asPixels;

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_experience_level_details,
                parent, false);

        return new RecipesSortAdapter.SortTypeViewHolder(v, itemWidth);
    }

    public interface OnSortTypeClickListener {
        void onSortTypeSelected(RecipesSortType sortType);
    }

    class SortTypeViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root;
        TextView titleView;

        private SortTypeViewHolder(View v, int itemWidth) {
            super(v);

            root = v.findViewById(R.id.layout_experience_level_details);
            titleView = v.findViewById(R.id.tv_experience_level_title);

            // set the size
            root.getLayoutParams().width = itemWidth;
            // The width is written into the existing layout params, so requestLayout is needed for
            // the new width to take effect.
            root.requestLayout();

            root.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {

            // Ignores taps on a row whose position is not known yet, such as during a layout pass,
            // where sortTypes.get would be given -1.
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            RecipesSortType tempSelectedSortType = sortTypes.get(getLayoutPosition());

            // A null sort type or a missing listener makes the tap do nothing.
            if ((tempSelectedSortType != null) && (listener != null)) {
                listener.onSortTypeSelected(tempSelectedSortType);
            }
        }
    }
}
