/*
 * Binds workout groups into rows, and each row shows one chosen alternative workout from its
 * group. The choice is read through boundedAlternativeIndex, which is keyed by adapter position.
 * Each bind builds a horizontal AlternativePlanAdapter for the group and fills the title,
 * description, image, video icon and divider. When planWorkouts has been supplied, the bind also
 * shows reps and weight, matching the plan workout by id. Taps on the alternative strip, the image
 * and the settings text run through the holder's handlers. These either cycle the alternative and
 * rebind that row, or pass the shown workout to GroupWorkoutListener.
 */
package com.allarix.ui.adapters.training.plan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.workouts.GymPlanGroupWorkout;
import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;

import java.util.List;

/**
 * Shows one row per workout group. Each group keeps its own alternativeIndex, so cycling
 * alternatives in one group leaves the others as they are.
 */
public class GroupWorkoutAdapter extends RecyclerView.Adapter<GroupWorkoutAdapter.GroupWorkoutViewHolder> {

    // index of the alternative workout shown, per group position
    private final SparseIntArray alternativeIndex = new SparseIntArray();
    /**
     * Held exactly as given to the constructor, and its size is the item count. Positions index
     * straight into it, so changing it without notifying leaves rows and alternativeIndex keys out
     * of step.
     */
    private List<GymPlanGroupWorkout> groups;
    /**
     * Used to inflate rows, to build each holder's layout manager and spacing, for string lookups
     * and for Glide, so it must be set before the first holder is created.
     */
    private Context context;
    /**
     * Null until setPlanWorkouts is called. While it is null or empty, the weight view stays
     * hidden and only the reps line can appear.
     */
    private List<GymPlanWorkout> planWorkouts;
    private GroupWorkoutListener listener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GroupWorkoutViewHolder holder, int position) {
        GymPlanGroupWorkout group = groups.get(position);
        // A new inner adapter is built on every bind, so it always takes the group's current
        // alternativeIndex.
        int shownIndex = boundedAlternativeIndex(position);
        AlternativePlanAdapter alternativePlanAdapter = new AlternativePlanAdapter(context, group.realmGet$workouts(), shownIndex);
        holder.alternativeList.setAdapter(alternativePlanAdapter);

        // set values
        GymPlanWorkout groupWorkout = group.realmGet$workouts().get(shownIndex);
        holder.titleText.setText(groupWorkout.realmGet$title());
        holder.descriptionText.setText(groupWorkout.realmGet$description());

        // image
        Glide.with(context)
                .load(groupWorkout.realmGet$media().realmGet$thumbUrl())
                .transform(new FocusCropTransformation(context, 0, 0))
                .into(holder.workoutImage);

        // video icon
        if (groupWorkout.realmGet$media().realmGet$videoUrl() != null && !groupWorkout.realmGet$media().realmGet$videoUrl().isEmpty() && group.realmGet$isGymworkout() == 1) {
            // The icon appears only when the shown alternative has a non-empty video URL and its
            // group's flag equals exactly 1.
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }

        // line view
        if (groups.size() > 1) {
            // With two or more groups, the divider appears on every row except the last.
            holder.lineView.setVisibility(View.VISIBLE);
            if (position == (groups.size()-1)) { // last item
                holder.lineView.setVisibility(View.GONE);
            }
        }

        // Both views are hidden first, so a recycled holder that fails the check below does not
        // keep reps or weight from an earlier row.
        holder.repView.setVisibility(View.GONE);
        holder.weightView.setVisibility(View.GONE);

        // Reps show only for a gym group with non-zero reps that has either a fixed weight or a
        // percentage label. For example, reps 10 shows "10" followed by the times string.
        if (group.realmGet$isGymworkout() != 0 && groupWorkout.realmGet$reps() != 0 && (groupWorkout.realmGet$fixedWeight() != 0 || groupWorkout.realmGet$maxrepWeightLabel() != 0)) {
            holder.repView.setVisibility(View.VISIBLE);
            holder.repText.setText(groupWorkout.realmGet$reps() + context.getString(R.string.times));

            if (planWorkouts != null && !planWorkouts.isEmpty()) {
                // The search finds the first plan workout whose gymWorkoutId equals this workout's
                // id. If none matches, foundWorkout stays null and the settings prompt is shown.
                GymPlanWorkout foundWorkout = null;
                for (int i = 0, size = planWorkouts.size(); i < size; i++) {
                    if (planWorkouts.get(i).realmGet$gymWorkoutId() == groupWorkout.realmGet$id()) {
                        foundWorkout = planWorkouts.get(i);
                        break;
                    }
                }

                // set Weight view
                holder.weightView.setVisibility(View.VISIBLE);

                // A positive fixed weight takes precedence over the percentage path. For example,
                // 20 shows "20 " plus the kg string, and the settings text is hidden.
                if (groupWorkout.realmGet$fixedWeight() > 0) {
                    holder.weightText.setText(groupWorkout.realmGet$fixedWeight() + " " + context.getString(R.string.equip_kg));
                    holder.settingText.setVisibility(View.GONE);
                } else {
                    holder.settingText.setVisibility(View.VISIBLE);
                    // With no matching plan workout or no recorded max, a settings prompt is shown
                    // instead. weightText is cleared on this path, so a recycled holder shows no
                    // weight from an earlier bind.
                    if (foundWorkout == null || foundWorkout.realmGet$maxRepWeight() <= 0) {
                        holder.weightText.setText("");
                        holder.settingText.setText(context.getString(R.string.gym_settings));
                    } else {
                        // The weight is the percentage of the recorded max, multiplied before
                        // dividing. For example, a label of 75 and a max of 80 give 75*80/100 = 60
                        // kg, with the hint "75% " plus the percent-of-max string.
                        holder.weightText.setText((groupWorkout.realmGet$maxrepWeightLabel() * foundWorkout.realmGet$maxRepWeight()) / 100 + " " + context.getString(R.string.equip_kg));
                        holder.settingText.setText(groupWorkout.realmGet$maxrepWeightLabel() + "% " + context.getString(R.string.percent_of_mr));

                    }
                }
            }
        }
    }

    public GroupWorkoutAdapter(Context context, List<GymPlanGroupWorkout> groups) {
        this.groups = groups;
        this.context = context;
    }

    @NonNull
    @Override
    public GroupWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_group_workout_training_plan, parent, false);
        return new GroupWorkoutViewHolder(view);
    }

    /**
     * Only replaces the context used by later inflation and binds; rows already on screen are not
     * rebound.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Rebinds every row, so the weight and settings text are recomputed against the new list.
     */
    public void setPlanWorkouts(List<GymPlanWorkout> gymPlanWorkouts) {
        this.planWorkouts = gymPlanWorkouts;
        notifyDataSetChanged();
    }

    public void setListener(GroupWorkoutListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * SparseIntArray returns 0 for positions never cycled. A stored index at or beyond the group's
     * current workout count also falls back to 0. For example, a stored 3 with 2 workouts gives 0.
     */
    private int boundedAlternativeIndex(int position) {
        int index = alternativeIndex.get(position);
        return index < groups.get(position).realmGet$workouts().size() ? index : 0;
    }

    /**
     * The holder is an inner class, so it reads the adapter's context, groups, listener and
     * alternativeIndex directly.
     */
    class GroupWorkoutViewHolder extends RecyclerView.ViewHolder {

        TextView repText;
        TextView weightText;
        TextView settingText;
        View repView;
        View weightView;
        RecyclerView alternativeList;
        TextView titleText;
        TextView descriptionText;
        View lineView;
        ImageView workoutImage;
        ImageView videoIcon;

        private void onAlternativeClick(View view) {
            // Cycles to the alternative after the one the clicked group shows and wraps to 0 past
            // the end of its workouts.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
            // For example, a row showing alternative 2 of 3 gets next = 3, which equals the size
            // and so wraps to 0.
            int next = boundedAlternativeIndex(getAbsoluteAdapterPosition()) + 1;
            if (next >= groups.get(getAbsoluteAdapterPosition()).realmGet$workouts().size()) {
                next = 0;
            }
            alternativeIndex.put(getAbsoluteAdapterPosition(), next);
            // Only this row rebinds, and that rebuilds its inner adapter with the new index.
            notifyItemChanged(getAbsoluteAdapterPosition());
        }

        private void onVideoClick(View view) {
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
            GymPlanGroupWorkout clickedGroup = groups.get(getAbsoluteAdapterPosition());
            GymPlanWorkout groupWorkout = clickedGroup.realmGet$workouts().get(boundedAlternativeIndex(getAbsoluteAdapterPosition()));
            if (listener != null && groupWorkout.realmGet$media().realmGet$videoUrl() != null && !groupWorkout.realmGet$media().realmGet$videoUrl().isEmpty()) {
                // Before notifying, the group's flag is copied onto the shown workout as a boolean
                // that is true only for the value 1, so the listener sees it on the workout
                // itself.
                groupWorkout.realmSet$isGymworkout(groups.get(getAbsoluteAdapterPosition()).realmGet$isGymworkout() == 1);
                listener.onVideoClick(groupWorkout);
            }
        }

        /**
         * Wired only to the settings text, so this is the path from the "set up weight" prompt.
         */
        private void onWorkoutClick(View view) {
            if (listener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                GymPlanGroupWorkout clickedGroup = groups.get(getAbsoluteAdapterPosition());
                listener.onWorkoutClick(clickedGroup.realmGet$workouts().get(boundedAlternativeIndex(getAbsoluteAdapterPosition())));
            }
        }

        private GroupWorkoutViewHolder(@NonNull View itemView) {
            super(itemView);
            repText = itemView.findViewById(R.id.tv_rep);
            weightText = itemView.findViewById(R.id.tv_weight);
            settingText = itemView.findViewById(R.id.tv_setting);

            repView = itemView.findViewById(R.id.view_rep);
            weightView = itemView.findViewById(R.id.view_weight);
            alternativeList = itemView.findViewById(R.id.rc_alternative);

            // When this returns true, the horizontal alternatives list is laid out reversed,
            // running right to left.
            boolean isRTL = LanguageContext.getInstance(context).isArabic();
            // The decoration is added once per holder here rather than on each bind, so spacing
            // does not build up when holders are recycled.
            alternativeList.addItemDecoration(
                    new SpacingItemDecoration2((int) AppUtils.dpToPx(context, 3), (int) AppUtils.dpToPx(context, 3)));
            alternativeList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, isRTL));
            titleText = itemView.findViewById(R.id.tv_title);
            descriptionText = itemView.findViewById(R.id.tv_description);
            lineView = itemView.findViewById(R.id.view_line);
            workoutImage = itemView.findViewById(R.id.imv_workout);
            videoIcon = itemView.findViewById(R.id.imv_video);
            // The alternative strip cycles the alternative, the image card opens the video, and
            // the settings text opens the workout.
            itemView.findViewById(R.id.viewAlternative).setOnClickListener(view -> onAlternativeClick(view));
            itemView.findViewById(R.id.cv_image).setOnClickListener(view -> onVideoClick(view));
            settingText.setOnClickListener(view -> onWorkoutClick(view));
        }
    }

    /**
     * Both callbacks receive the alternative currently shown in the tapped row, not the group's
     * first workout.
     */
    public interface GroupWorkoutListener {
        void onVideoClick(GymPlanWorkout groupWorkout);
        void onWorkoutClick(GymPlanWorkout groupWorkout);
    }
}
