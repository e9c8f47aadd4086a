/*
 * Lists the groups of a gym program day, one row per group. Each row shows the group's rounds, its
 * rest time, a completion mark and a nested list of the group's workouts that
 * GymProgramGroupWorkoutAdapter drives. Rows come from the filtered list once one is set and from
 * the full list otherwise; binding, counting and clicks all read through shownGroups, so positions
 * stay consistent. The day's completion records, supplied by setDayLocal, decide each row's mark.
 * Taps on the mark and the child list's video, settings and weight events all go to one
 * OnGroupActionListener.
 */
package com.allarix.ui.adapters.training.gym;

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
import com.allarix.models.gym_programs.DayGroup;
import com.allarix.models.gym_programs.GymProgramDayLocal;
import com.allarix.models.gym_programs.GymProgramGroup;
import com.allarix.models.gym_programs.GymProgramGroupWorkout;
import com.allarix.models.gym_programs.GymProgramWorkout;
import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.utils.AppUtils;

import io.realm.Realm;

import java.util.List;

public class GymProgramGroupAdapter extends RecyclerView.Adapter<GymProgramGroupAdapter.GroupViewHolder> {

    private Context context;

    private GymProgramDayLocal dayLocal;
    private List<GymProgramGroup> groups;
    private List<GymProgramGroup> filteredGroups;

    private List<GymPlanWorkout> planWorkouts;
    /**
     * When true, taps on the completion mark are ignored.
     */
    private Boolean readOnly;

    private Boolean showDetails = true;

    private int mode = 0;
    /**
     * A row is marked complete only by a day group record that carries this day id as well as the
     * row's group number.
     */
    private int dayId = 0;

    private Realm realm;

    private OnGroupActionListener listener;

    public GymProgramGroupAdapter(Context context, List<GymProgramGroup> groups, Boolean readOnly, int mode, int dayId) {

        this.groups = groups;
        this.context = context;
        this.readOnly = readOnly;

        this.mode = mode;

        this.dayId = dayId;

        if(realm == null) {

            realm = Realm.getDefaultInstance();
        }
    }

    @SuppressLint(value = "SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {

        // Binds from filteredGroups once setFilteredGroups has supplied a list, otherwise from groups.
        GymProgramGroup group = shownGroups().get(position);

        holder.roundsText.setText(String.valueOf(group.realmGet$rounds()));

        String title = AppUtils.formatWorkoutDuration(holder.itemView.getContext(), group.realmGet$rest());
        holder.restText.setText(title.toLowerCase());

        // The mark is cleared first because rows are recycled, so a row does not keep an earlier
        // group's mark when no record matches. setDayLocal must have run before the first bind,
        // because its day groups are read here.
        holder.completeIcon.setSelected(false);
        // Example: with dayId 3, a record for group 2 with dayId 2 leaves group 2 unmarked, and
        // only a record with dayId 3 marks it. The loop stops at the first match.
        if (!dayLocal.realmGet$dayGroups().isEmpty()) {
            for (int index = 0; index < dayLocal.realmGet$dayGroups().size(); index++) {

                DayGroup dayGroup = dayLocal.realmGet$dayGroups().get(index);

                if (dayGroup.realmGet$groupNumber() == group.realmGet$groupNumber()) {
                    if (dayGroup.realmGet$dayId() == dayId) {

                        holder.completeIcon.setSelected(true);
                        break;
                    }
                }
            }
        }

        // Each bind builds a new child adapter, so the alternative picked inside a row goes back
        // to the first one whenever the row is rebound. The current planWorkouts are handed down
        // so the child rows can show weights.
        GymProgramGroupWorkoutAdapter adapter = new GymProgramGroupWorkoutAdapter(context, group.realmGet$groupWorkouts());

        holder.workoutList.setAdapter(adapter);
        holder.workoutList.setItemAnimator(null);

        adapter.setPlanWorkouts(planWorkouts);
        // Child events are passed on only while a listener is set; with no listener they are
        // dropped.
        adapter.setOnWorkoutActionListener(new GymProgramGroupWorkoutAdapter.OnWorkoutActionListener() {
            @Override
            public void onVideoClick(GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout) {

                if (listener != null) {

                    listener.onWorkoutClick(groupWorkout, workout);
                }
            }

            @Override
            public void onSettingsClick(GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout) {

                if (listener != null) {

                    listener.onWorkoutSettingsClick(groupWorkout, workout);
                }
            }

            @Override
            public void onWeightChanged(GymPlanWorkout planWorkout, double weight) {

                if (listener != null) {

                    listener.onWeightChanged(planWorkout, weight);
                }
            }
        });
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cell_group_gym_program, parent, false);

        return new GroupViewHolder(view);
    }

    public void setContext(Context context) {

        this.context = context;
    }

    public void setDayLocal(GymProgramDayLocal dayLocal) {

        this.dayLocal = dayLocal;

        notifyDataSetChanged();
    }

    public void setFilteredGroups(List<GymProgramGroup> filteredGroups) {

        this.filteredGroups = filteredGroups;

        notifyDataSetChanged();
    }

    /**
     * With refresh false the list is only stored, and rows already on screen keep their old
     * weights until they are next bound.
     */
    public void setPlanWorkouts(List<GymPlanWorkout> planWorkouts, boolean refresh) {

        this.planWorkouts = planWorkouts;

        if (refresh) {
            notifyDataSetChanged();
        }

    }

    public void setShowDetails(Boolean showDetails) {

        this.showDetails = showDetails;

        notifyDataSetChanged();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        RecyclerView workoutList;

        TextView roundsText;
        TextView restText;
        ImageView completeIcon;

        private GroupViewHolder(View itemView) {

            super(itemView);

            workoutList = itemView.findViewById(R.id.rc_group_workout);

            roundsText = itemView.findViewById(R.id.tv_rounds);
            restText = itemView.findViewById(R.id.tv_rest);

            roundsText.setSelected(true);
            restText.setSelected(true);

            completeIcon = itemView.findViewById(R.id.imv_group_complete);

            workoutList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            completeIcon.setOnClickListener(this::onCompleteClicked);
        }

        private void onCompleteClicked(View view) {

            // A tap on a row with no layout position, or while readOnly is true, is ignored.
            if (listener != null && !readOnly && getLayoutPosition() != RecyclerView.NO_POSITION) {

                // The mark is flipped on screen first and the new state is reported after, so the
                // listener receives the state the row now shows.
                completeIcon.setSelected(!completeIcon.isSelected());

                listener.onGroupCompleteToggled(shownGroups().get(getLayoutPosition()), completeIcon.isSelected());
            }
        }
    }

    public void setOnGroupActionListener(OnGroupActionListener listener) {

        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return shownGroups().size();
    }

    /**
     * Passing null to setFilteredGroups returns every reader of this method to the full list.
     */
    private List<GymProgramGroup> shownGroups() {

        return filteredGroups != null ? filteredGroups : groups;
    }

    public interface OnGroupActionListener {
        void onWorkoutClick(GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout);

        void onWorkoutSettingsClick(GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout);

        void onWeightChanged(GymPlanWorkout planWorkout, double weight);

        void onGroupCompleteToggled(GymProgramGroup group, Boolean complete);
    }
}
