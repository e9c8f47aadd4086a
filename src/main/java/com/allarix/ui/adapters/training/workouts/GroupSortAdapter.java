/*
 * Lists groups of workout sort options, each row holding a title and a nested two-column grid of
 * sort types driven by a WorkoutsSortTypeAdapter. One selectedPosition is shared by every group.
 * Picking a type in any nested grid stores its enum ordinal, rebinds all groups so each nested
 * adapter receives the new value, then tells the GroupSortListener. setContext must be called
 * before rows are created, since inflation and the grids use the stored context.
 */
package com.allarix.ui.adapters.training.workouts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.training.workout.GroupSortWorkout;
import com.allarix.models.workouts.WorkoutsSortType;

import java.util.ArrayList;

public class GroupSortAdapter extends RecyclerView.Adapter<GroupSortAdapter.GroupViewHolder> {

    /**
     * Holds the selected sort type as a WorkoutsSortType ordinal rather than an index into groups;
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    private Context context;
    private ArrayList<GroupSortWorkout> groups;
    private GroupSortListener listener;

    public GroupSortAdapter(ArrayList<GroupSortWorkout> groups) {
        this.groups = groups;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cell_group_sort_workout, parent, false);
        return new GroupViewHolder(v);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(GroupSortListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        GroupSortWorkout group = groups.get(position);

        if (group == null) return;

        holder.titleText.setText(group.getTitle());

        ArrayList<WorkoutsSortType> sortTypes = group.getWorkoutsSortTypes();

        // A new nested adapter is built on every bind, so its listener and selection always match
        // the current group and the current shared value.
        WorkoutsSortTypeAdapter adapter = new WorkoutsSortTypeAdapter(sortTypes);
        adapter.setListener(new WorkoutsSortTypeAdapter.SortTypeListener() {
            @Override
            public void onSortTypeSelected(WorkoutsSortType sortType) {
                // Storing the ordinal and calling notifyDataSetChanged rebinds every group, so a
                // highlight left in another group is cleared too.
                selectedPosition = sortType.ordinal();
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onSortTypeSelected(sortType);
                }
            }
        });

        adapter.setContext(context);
        adapter.setSelectedPosition(selectedPosition);

        // For Arabic the grid is forced to lay out right to left by overriding isLayoutRTL;
        // otherwise a plain two-column grid is used.
        if (LanguageContext.getInstance(context).isArabic()) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2) {
                @Override
                protected boolean isLayoutRTL() {
                    return true;
                }
            };

            holder.sortTypesList.setLayoutManager(layoutManager);
        } else {
            holder.sortTypesList.setLayoutManager(new GridLayoutManager(context, 2));
        }

        holder.sortTypesList.setAdapter(adapter);
        holder.sortTypesList.setHasFixedSize(true);
    }

    public interface GroupSortListener {
        void onSortTypeSelected(WorkoutsSortType sortType);
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        RecyclerView sortTypesList;

        private GroupViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            sortTypesList = itemView.findViewById(R.id.rv_sor_type_list);
            // Only a starting layout manager; onBindViewHolder replaces it on every bind.
            sortTypesList.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }
}
