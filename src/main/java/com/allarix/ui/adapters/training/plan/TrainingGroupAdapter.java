/*
 * Binds plan groups to cells that show rounds, rest and length, a completion toggle, and a nested
 * vertical list of the group's workouts. In read-only mode every group shows as completed;
 * otherwise completion comes from a snapshot of groups matched by groupNumber. setGroupSnapshot,
 * setWorkouts and setEnabled each store their value and redraw all rows. Each bind builds a fresh
 * GroupWorkoutAdapter fed with the stored workouts. Its clicks and the completion toggles are
 * passed up through GroupActionListener.
 */
package com.allarix.ui.adapters.training.plan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.GymPlanGroup;
import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.utils.AppUtils;

import java.util.List;

public class TrainingGroupAdapter extends RecyclerView.Adapter<TrainingGroupAdapter.GroupViewHolder> {
    private List<GymPlanGroup> groups;
    private Context context;
    private GroupActionListener listener;
    /**
     * Groups that carry completion state, compared by groupNumber with the displayed groups; when
     * null or empty, no group shows as completed unless readOnly is set.
     */
    private List<GymPlanGroup> groupSnapshot;
    /**
     * Plan workouts handed to every nested GroupWorkoutAdapter at bind time.
     */
    private List<GymPlanWorkout> workouts;
    private Boolean readOnly;
   private Boolean enabled = true;

    public TrainingGroupAdapter(Context context, List<GymPlanGroup> groups, Boolean readOnly) {
        this.groups = groups;
        this.context = context;
        this.readOnly = readOnly;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        GymPlanGroup model = groups.get(position);

        holder.roundsText.setText(String.valueOf(model.realmGet$rounds()));

        // Rests under a minute use the short format, so 45 seconds goes to formatShortDuration and
        // 90 seconds to formatDuration; either result is then lowercased.
        String rest = model.realmGet$rest() < 60 ? AppUtils.formatShortDuration(holder.itemView.getContext(), model.realmGet$rest()) : AppUtils.formatDuration(holder.itemView.getContext(), model.realmGet$rest());

        holder.restText.setText(rest.toLowerCase());

        String time = com.allarix.utils.AppUtils.formatDuration(holder.itemView.getContext(), model.realmGet$lengthSeconds()).toLowerCase();
        holder.timeText.setText(time);

        // Cleared before the checks below because a recycled holder may still show another group's
        // state.
        holder.completeIcon.setSelected(false);

        if (readOnly) {
            holder.completeIcon.setSelected(true);
        } else if (groupSnapshot != null && groupSnapshot.size() > 0) {
            final int groupSize = groupSnapshot.size();
            for (int i = 0; i < groupSize; i++) {
                GymPlanGroup snapshot = groupSnapshot.get(i);
                if (snapshot.realmGet$groupNumber() == model.realmGet$groupNumber() && snapshot.realmGet$isCompleted()) {
                    holder.completeIcon.setSelected(true);
                    break;
                }
            }
        }

        // Applied on each bind, so a change from setEnabled reaches every row through the redraw
        // it triggers.
        holder.completeIcon.setEnabled(enabled);

        // A new nested adapter is made on every bind. The anonymous listener reads the outer
        // listener field when a click happens, so a later setListener still takes effect.
        GroupWorkoutAdapter groupWorkoutAdapter = new GroupWorkoutAdapter(context, model.realmGet$groupWorkouts());

        holder.workoutList.setAdapter(groupWorkoutAdapter);
        groupWorkoutAdapter.setPlanWorkouts(workouts);
        groupWorkoutAdapter.setListener(new GroupWorkoutAdapter.GroupWorkoutListener() {
            @Override
            public void onVideoClick(GymPlanWorkout groupWorkout) {
                // A video tap is reported as onWorkoutSelected, while a plain workout tap goes to
                // onWorkoutClicked.
                if (listener != null) listener.onWorkoutSelected(groupWorkout);
            }

            @Override
            public void onWorkoutClick(GymPlanWorkout planWorkout) {
                if (listener != null) listener.onWorkoutClicked(planWorkout);
            }
        });
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_group_training_plan, parent, false);
        return new GroupViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setGroupSnapshot(List<GymPlanGroup> groupSnapshot) {
        this.groupSnapshot = groupSnapshot;
        notifyDataSetChanged();
    }

    public void setWorkouts(List<GymPlanWorkout> workouts) {
        this.workouts = workouts;
        notifyDataSetChanged();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public void setListener(GroupActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        RecyclerView workoutList;
        TextView roundsText;
        TextView restText;
        TextView timeText;
        ImageView completeIcon;

        private void onCompleteClicked(View view) {
            // Skipped for read-only rows and when the holder has no adapter position.
            if (listener != null && !readOnly && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                // The icon flips locally before the report, so the listener receives the new
                // state. The snapshot is not touched here, and the next bind redraws from whatever
                // snapshot the caller supplies.
                completeIcon.setSelected(!completeIcon.isSelected());
                listener.onGroupToggled(groups.get(getAbsoluteAdapterPosition()), completeIcon.isSelected());
            }
        }

        private GroupViewHolder(View itemView) {
            super(itemView);

            workoutList = itemView.findViewById(R.id.rc_group_workout);
            roundsText = itemView.findViewById(R.id.tv_rounds);
            restText = itemView.findViewById(R.id.tv_rest);
            timeText = itemView.findViewById(R.id.tv_time);

            // The texts are put in the selected state once, which lets marquee ellipsizing scroll
            // if the layout uses it.
            roundsText.setSelected(true);
            restText.setSelected(true);
            timeText.setSelected(true);

            completeIcon = itemView.findViewById(R.id.imv_group_complete);

            workoutList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            completeIcon.setOnClickListener(this::onCompleteClicked);
        }

    }

    public interface GroupActionListener {
        void onWorkoutSelected(GymPlanWorkout planWorkout);

        void onGroupToggled(GymPlanGroup group, Boolean checked);

        void onWorkoutClicked(GymPlanWorkout planWorkout);
    }
}
