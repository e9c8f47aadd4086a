/*
 * Lists workout goals and tracks one selected goal id, with 0 meaning none; the host can read or
 * set it from outside. Each tap either selects the tapped goal or, when that goal is already
 * selected, clears the selection. It then redraws all rows and reports the goal id with its new
 * state. setGoals replaces the list without touching selectedId, so the stored id can name a goal
 * that is no longer listed.
 */
package com.allarix.ui.adapters.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.WorkoutGoal;

import java.util.List;

/**
 * Workout goals as a filter: at most one goal is selected, kept by id (0 = none); tapping the
 * selected goal clears it.
 */
public class WorkoutGoalAdapter extends RecyclerView.Adapter<WorkoutGoalAdapter.GoalViewHolder> {

    public interface OnWorkoutGoalSelectedListener {
        void onWorkoutGoalSelected(int goalId, boolean isSelected);
    }

    private List<WorkoutGoal> goals;
    /**
     * Starts at 0, meaning no goal is selected.
     */
    private int selectedId;
    private OnWorkoutGoalSelectedListener listener;

    public WorkoutGoalAdapter(List<WorkoutGoal> goals) {
        this.goals = goals;
    }

    public void setGoals(List<WorkoutGoal> goals) {
        this.goals = goals;
        notifyDataSetChanged();
    }

    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Redraws every row so only the goal with this id shows as selected; passing 0 removes the
     * mark from every goal whose id is not 0.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void setListener(OnWorkoutGoalSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return goals != null ? goals.size() : 0;
    }

    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_onboard_workoutgoals, parent, false);
        return new GoalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder holder, int position) {
        WorkoutGoal goal = goals.get(position);
        // Null entries are skipped, so a recycled cell keeps its earlier title, state and click
        // handler.
        if (goal == null) {
            return;
        }
        int goalId = goal.realmGet$id();
        holder.titleView.setText(goal.realmGet$title());
        holder.itemView.setSelected(goalId == selectedId);
        holder.itemView.setOnClickListener(v -> onGoalClicked(goalId));
    }

    private void onGoalClicked(int goalId) {
        // Example: with goal 3 selected, tapping 3 clears to 0 and reports (3, false), while
        // tapping 5 selects 5 and reports (5, true).
        boolean isSelected = goalId != selectedId;
        selectedId = isSelected ? goalId : 0;
        // A full refresh is needed because the position of the old selection is not kept.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onWorkoutGoalSelected(goalId, isSelected);
        }
    }

    static class GoalViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        GoalViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_workout_goals);
        }
    }
}
