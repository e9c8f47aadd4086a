/*
 * Shows the group sort options as tiles, each half the screen width minus a margin. The tile whose
 * enum ordinal equals selectedPosition is drawn with a dark background and white text, and the
 * others are white with grey text. A tap only reports the tapped sort type to the listener. The
 * highlight changes only when the caller passes a new value to setSelectedPosition, which rebinds
 * every tile.
 */
package com.allarix.ui.adapters.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.group.GroupsSortType;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;

public class GroupsSortTypeAdapter extends RecyclerView.Adapter<GroupsSortTypeAdapter.SortTypeViewHolder> {

    private OnSortTypeSelectedListener listener;
    private ArrayList<GroupsSortType> sortTypes;
    /**
     * -1 matches no ordinal, because ordinals start at 0, so no tile is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public GroupsSortTypeAdapter(ArrayList<GroupsSortType> sortTypes,
                                 OnSortTypeSelectedListener listener) {
        this.sortTypes = sortTypes;
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because both the previously highlighted tile and the new one change
        // appearance.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SortTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int screenWidth = AppUtils.getScreenSize(parent.getContext())[0];
        // 30dp converted to pixels and rounded: at density 3 this is 90.5, which truncates to 90,
        // so a 1080 wide screen gives tiles 450 wide.
        int margin = (int) (30 * parent.getContext().getResources().getDisplayMetrics().density + 0.5f);
        int width = (screenWidth / 2) - margin;

        return new SortTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.cell_experience_level_details, parent, false), width);
    }

    @Override
    public void onBindViewHolder(@NonNull SortTypeViewHolder holder, int position) {
        GroupsSortType details = sortTypes.get(position);

        // A null entry is skipped entirely, so its holder keeps the look and text from whatever it
        // showed before.
        if (details != null) {
            // Compares with the enum ordinal, not the adapter position, so the caller must pass an
            // ordinal. The highlight follows the constant even when the list order differs from
            // the declaration order.
            if (this.selectedPosition == details.ordinal()) {
                holder.container.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext()
                        .getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(holder.itemView.getContext()
                        .getApplicationContext().getResources(), R.color.white, null));
            } else {
                holder.container.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext()
                        .getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(holder.itemView.getContext()
                        .getApplicationContext().getResources(), R.color.grey, null));
            }

            holder.titleView.setText(details.getTitle(holder.itemView.getContext()));
        }
    }

    @Override
    public int getItemCount() {
        return sortTypes.size();
    }

    public interface OnSortTypeSelectedListener {
        void onSortTypeSelected(GroupsSortType sortType);
    }

    class SortTypeViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        RelativeLayout container;

        private SortTypeViewHolder(@NonNull View itemView, int width) {
            super(itemView);

            container = itemView.findViewById(R.id.layout_experience_level_details);
            titleView = itemView.findViewById(R.id.tv_experience_level_title);

            container.getLayoutParams().width = width;
            container.requestLayout();

            // The listener is set on the resized container rather than on itemView, so only the
            // tile area responds to taps.
            container.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Skips taps on a tile whose item is being removed or is not yet laid out, so
            // sortTypes.get is never called with -1.
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            GroupsSortType details = sortTypes.get(getLayoutPosition());

            if (details != null) {
                if (listener != null) {
                    listener.onSortTypeSelected(details);
                }
            }
        }
    }
}
