/*
 * Shows one row per plan part, with its title and formatted length, plus a vertical nested list of
 * its groups. Each bind builds a new TrainingGroupAdapter and gives it the current expanded,
 * workouts and editable values. It also passes the groups snapshot of the updatedParts entry with
 * the same partNumber, if there is one. The inner adapter's callbacks are relayed to
 * PlanPartListener, and group toggles also carry the part. setWorkouts and setEditable rebind at
 * once, while setExpanded and setUpdatedParts only take effect on the next bind.
 */
package com.allarix.ui.adapters.training.plan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.GymPlanGroup;
import com.allarix.models.workouts.GymPlanPart;
import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.utils.AppUtils;

import java.util.List;

public class PlanPartAdapter extends RecyclerView.Adapter<PlanPartAdapter.PlanPartViewHolder> {

    private List<GymPlanPart> parts;
    private Context context;
    private Boolean expanded = false;
    private Boolean editable = true;
    /**
     * Matched to parts by partNumber, and the first match wins.
     */
    private List<GymPlanPart> updatedParts;
    private List<GymPlanWorkout> workouts;
    private PlanPartListener listener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PlanPartViewHolder holder, int position) {
        GymPlanPart part = parts.get(position);

        String hours;
        hours = AppUtils.formatMinutes(holder.itemView.getContext(), part.realmGet$lengthSeconds());

        // The duration is lowercased so that it reads as a suffix after the part title.
        holder.timeText.setText(part.realmGet$partTitle() + " - " + hours.toLowerCase());
        // A new inner adapter is built on every bind, so it always reflects the current flags and
        // lists.
        TrainingGroupAdapter trainingGroupAdapter = new TrainingGroupAdapter(context, part.realmGet$groups(), expanded);

        // A null or empty updatedParts, or one with no matching partNumber, leaves the inner
        // adapter without a snapshot.
        if ((updatedParts != null ? updatedParts.size() : 0) > 0) {
            for (int i = 0, size = updatedParts.size(); i < size; i++) {
                if (updatedParts.get(i).realmGet$partNumber() == part.realmGet$partNumber()) {
                    trainingGroupAdapter.setGroupSnapshot(updatedParts.get(i).realmGet$groups());
                    break;
                }
            }
        }

        trainingGroupAdapter.setWorkouts(workouts);
        trainingGroupAdapter.setEnabled(editable);
        trainingGroupAdapter.setListener(new TrainingGroupAdapter.GroupActionListener() {

            @Override
            public void onWorkoutSelected(GymPlanWorkout workout) {
                if (listener != null) {
                    listener.onWorkoutVideo(workout);
                }
            }

            @Override
            public void onWorkoutClicked(GymPlanWorkout workout) {
                if (listener != null) {
                    listener.onWorkoutClick(workout);
                }
            }

            @Override
            public void onGroupToggled(GymPlanGroup group, Boolean active) {
                if (listener != null) {
                    listener.onGroupChanged(part, group, active);
                }
            }
        });

        holder.groupList.setAdapter(trainingGroupAdapter);
    }

    public PlanPartAdapter(Context context, List<GymPlanPart> parts) {
        this.parts = parts;
        this.context = context;
    }

    @NonNull
    @Override
    public PlanPartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_part_training_plan, parent, false);
        return new PlanPartViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Does not notify, so the caller must trigger a rebind for the snapshot to reach the inner
     * lists.
     */
    public void setUpdatedParts(List<GymPlanPart> updatedParts) {
        this.updatedParts = updatedParts;
    }

    public void setWorkouts(List<GymPlanWorkout> workouts) {
        this.workouts = workouts;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so rows already bound keep their old expanded state until they are bound
     * again.
     */
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setListener(PlanPartListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    class PlanPartViewHolder extends RecyclerView.ViewHolder {

        RecyclerView groupList;
        TextView timeText;

        private PlanPartViewHolder(@NonNull View itemView) {
            super(itemView);
            groupList = itemView.findViewById(R.id.rc_group_training_plan);
            timeText = itemView.findViewById(R.id.tv_time);
            // The layout manager is set once per holder, and binds only swap the adapter.
            groupList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }

    public interface PlanPartListener {
        void onWorkoutVideo(GymPlanWorkout workout);
        void onWorkoutClick(GymPlanWorkout workout);
        void onGroupChanged(GymPlanPart part, GymPlanGroup group, boolean active);
    }
}
