/*
 * Displays program day items from Realm as fixed-width cells, each with its title and an indicator
 * image. The image shows on every row or on none, depending on showIndicator. The base adapter
 * listens to the collection and updates the list as it changes. Stable ids taken from each item's
 * id let RecyclerView match rows across those updates.
 */
package com.allarix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.user.UserProgramDayItem;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ProgramDayAdapter extends RealmRecyclerViewAdapter<UserProgramDayItem, ProgramDayAdapter.ProgramDayViewHolder> {
    private Context context;
    private int itemWidth;
    private boolean showIndicator;

    public ProgramDayAdapter(
            OrderedRealmCollection<UserProgramDayItem> items,
            Context context,
            int itemWidth,
            boolean showIndicator) {
        // Passing true turns on automatic updates when the Realm collection changes.
        super(items, true);
        setHasStableIds(true);

        this.context = context;
        this.itemWidth = itemWidth;
        this.showIndicator = showIndicator;
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramDayViewHolder holder, int position) {
        UserProgramDayItem item = this.getItem(position);

        // A null item leaves the holder as it was last bound.
        if (item != null) {
            holder.titleView.setText(item.realmGet$title());

            if (showIndicator) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }

            // Replaces the square size set in the holder constructor: the width stays itemWidth
            // but the height now wraps the content.
            holder.layoutView.setLayoutParams(new RelativeLayout.LayoutParams(this.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @NonNull
    @Override
    public ProgramDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(this.context)
                .inflate(R.layout.cell_weekly_program_day_item, parent, false);

        return new ProgramDayViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Falls back to id 0 when no item is available at the position.
        long result = 0;

        final UserProgramDayItem workout = getItem(position);
        if (workout != null) {
            result = workout.realmGet$id();
        }

        return result;
    }

    public interface OnDayClickListener {
        void onDayClick(int dayIndex);
    }

    class ProgramDayViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;
        RelativeLayout layoutView;

        private ProgramDayViewHolder(View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.tv_title);
            this.imageView = itemView.findViewById(R.id.image_cell);
            this.layoutView = itemView.findViewById(R.id.layout_workout_program);
            // Starts each cell as an itemWidth by itemWidth square. The inner class reads
            // itemWidth straight from the adapter.
            this.layoutView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        }
    }
}
