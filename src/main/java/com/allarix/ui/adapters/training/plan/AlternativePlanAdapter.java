/*
 * Lists alternative plan workouts as inflated cells whose only per-row state is selection. The
 * item list supplies just the row count, and each bind marks the row at the selectedPosition given
 * to the constructor. No workout data is written into the views, and nothing here changes
 * selectedPosition after construction.
 */
package com.allarix.ui.adapters.training.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.GymPlanWorkout;

import java.util.List;

public class AlternativePlanAdapter extends RecyclerView.Adapter<AlternativePlanAdapter.AlternativePlanViewHolder> {
    private List<GymPlanWorkout> items;
    private Context context;
    private int selectedPosition = 0;

    public AlternativePlanAdapter(Context context, List<GymPlanWorkout> items, int selectedPosition) {
        this.items = items;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AlternativePlanViewHolder holder, int position) {
        // Set to true or false on every bind, so a recycled view that was selected for another
        // position is cleared.
        holder.itemView.setSelected(selectedPosition == position);
    }

    @NonNull
    @Override
    public AlternativePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context, so a context passed to setContext applies only to
        // cells created afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_alternative_training_plan, parent, false);
        return new AlternativePlanViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    class AlternativePlanViewHolder extends RecyclerView.ViewHolder {
        private AlternativePlanViewHolder(View itemView) {
            super(itemView);
        }
    }
}
