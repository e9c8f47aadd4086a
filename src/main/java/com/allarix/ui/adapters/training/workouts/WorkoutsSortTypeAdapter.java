/*
 * Shows the workout sort options as cells sized from half the screen width. The selected option is
 * drawn dark with white text and the others white with grey text. A tap passes the option at that
 * position to the SortTypeListener. setContext must come before holders are created, because
 * sizing, inflation, resources and titles all use the stored context.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.WorkoutsSortType;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;

import android.annotation.SuppressLint;

public class WorkoutsSortTypeAdapter extends RecyclerView.Adapter<WorkoutsSortTypeAdapter.SortTypeViewHolder> {
    private Context context;
    private ArrayList<WorkoutsSortType> sortTypes;
    private SortTypeListener listener;

    /**
     * -1 matches no option, so every cell starts unselected. The value is compared with each
     * item's ordinal(), not with its list index, and changing it here triggers no rebind.
     */
    private int selectedPosition = -1;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(SortTypeListener listener) {
        this.listener = listener;
    }

    public WorkoutsSortTypeAdapter(ArrayList<WorkoutsSortType> data) {
        sortTypes = data;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    class SortTypeViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView text;

        private SortTypeViewHolder(View view, int parentWidth) {
            super(view);

            this.layout = view.findViewById(R.id.layout_experience_level_details);
            this.text = view.findViewById(R.id.tv_experience_level_title);

            // The width is forced on each holder at creation, overriding the width in the layout
            // file.
            this.layout.getLayoutParams().width = parentWidth;
            this.layout.requestLayout();
        }
    }

    public interface SortTypeListener {
        public void onSortTypeSelected(WorkoutsSortType sortType);
    }

    @NonNull
    @Override
    public SortTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final int displayWidth = AppUtils.getScreenSize(context)[0];
        // Converts 30dp to pixels with rounding; for example, density 2.0 gives 60 px, and a first
        // getScreenSize value of 1080 then gives 1080 / 2 − 60 = 480 px per cell.
        final int otherElementsWidth = (int) (30 * context.getResources().getDisplayMetrics().density + 0.5f);

        int padding2 = displayWidth / 2 - otherElementsWidth;

        View view = LayoutInflater.from(context).inflate(R.layout.cell_experience_level_details, parent, false);

        return new SortTypeViewHolder(view, padding2);
    }

    /**
     * position is the index captured when the cell was bound, not the holder's current position.
     */
    private void handleItemClick(int position, View v) {
        WorkoutsSortType t = sortTypes.get(position);

        if (t != null && listener != null) {
            listener.onSortTypeSelected(t);
        }
    }

    @Override
    public int getItemCount() {
        return sortTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SortTypeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WorkoutsSortType t = sortTypes.get(position);

        if (t != null) {
            // The lambda captures the bind-time position, which is why the RecyclerView lint check
            // is suppressed on the parameter.
            holder.layout.setOnClickListener(v -> handleItemClick(position, v));

            if (selectedPosition == t.ordinal()) {
                // Resources come through the application context; the selected look uses the dark
                // grey background with white text.
                holder.layout.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(),
                        R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.text.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(),
                        R.color.white, null));
            } else {
                holder.layout.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(),
                        R.drawable.bg_crect_white_round_without_shadow, null));
                holder.text.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(),
                        R.color.grey, null));
            }

            // The title is resolved through the stored context, so it follows that context's
            // resources.
            holder.text.setText(t.getTitle(context));
        }
    }
}
