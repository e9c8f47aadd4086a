/*
 * Lists workout goals from a plain list in a fixed row layout and keeps one selected goal. When
 * binding, a row's view is marked selected if its id matches the stored goal's id. A click reports
 * the goal's title and id to the listener. It then stores the goal and refreshes only the
 * previously selected row and the new one, both found with indexOf on the list.
 */
package com.allarix.ui.adapters.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.WorkoutGoal;

import java.util.List;

public class WorkoutGoalAdapter2 extends RecyclerView.Adapter<WorkoutGoalAdapter2.GoalViewHolder> {
    /**
     * Held by reference, so changes made to the list by the caller show only after a notify call.
     */
    List<WorkoutGoal> goals;
    /**
     * Null until the first click, so no row is marked selected before then.
     */
    private WorkoutGoal selectedGoal;
    private OnGoalSelectedListener listener;

    public WorkoutGoalAdapter2(List<WorkoutGoal> goals) {
        this.goals = goals;

    }

    public void setListener(OnGoalSelectedListener listener) {
        this.listener = listener;
    }

    public WorkoutGoal getSelectedGoal() {
        return selectedGoal;
    }

    public interface OnGoalSelectedListener{
        void onGoalSelected(String selectedGoal, int selectedId);
    }
    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_onboard_workoutgoals, parent, false);
        return new GoalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder holder, int position) {
        WorkoutGoal dataToBind = goals.get(position);
        if(dataToBind != null) {
            holder.titleView.setText(dataToBind.realmGet$title());

            if(selectedGoal != null){
                holder.itemView.setSelected(selectedGoal.realmGet$id() == dataToBind.realmGet$id());
            }else {
                holder.itemView.setSelected(false);
            }
            // The lambda captures the goal bound here, so a click reports that goal until the row
            // is bound again.
            holder.rootLayout.setOnClickListener(v -> onGoalClicked(dataToBind,v));
        }
    }

    private void onGoalClicked(WorkoutGoal dataToBind, View v) {
        if(listener != null) listener.onGoalSelected(dataToBind.realmGet$title(), dataToBind.realmGet$id());
        int prevSelectedIndex = -1;
        if(this.selectedGoal != null){
            // indexOf relies on WorkoutGoal equality; -1 (not found) skips the refresh of the old
            // row.
            prevSelectedIndex = goals.indexOf(selectedGoal);
        }
        this.selectedGoal = dataToBind;
        int newSelectedIndex = goals.indexOf(selectedGoal);
        if(prevSelectedIndex >= 0) notifyItemChanged(prevSelectedIndex);
        // Only the newly selected row and, if found, the old one are redrawn, instead of the whole
        // list.
        notifyItemChanged(newSelectedIndex);
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    class GoalViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        LinearLayout rootLayout;
        private GoalViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_workout_goals);
            rootLayout = itemView.findViewById(R.id.ll_root_wkoutgoal);
        }
    }
}
