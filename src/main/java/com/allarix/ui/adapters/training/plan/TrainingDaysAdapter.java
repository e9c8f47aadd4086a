/*
 * Shows one cell per plan day, marks the tapped day as current, and flags days that a separately
 * supplied plan records as completed. A tap updates selectedIndex, reports the position through
 * DaySelectListener and redraws all rows. setPlan stores the plan whose days carry the completion
 * flags and also redraws. getSelectedDay resolves selectedIndex against the day list, so the index
 * must stay inside it.
 */
package com.allarix.ui.adapters.training.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.GymPlan;
import com.allarix.models.workouts.GymPlanDay;

import io.realm.RealmList;

public class TrainingDaysAdapter extends RecyclerView.Adapter<TrainingDaysAdapter.DayViewHolder> {
    private RealmList<GymPlanDay> days;
    private Context context;
    private DaySelectListener listener;
    private int selectedIndex = 0;
    private GymPlan plan;

    public TrainingDaysAdapter(Context context, RealmList<GymPlanDay> days) {
        this.days = days;
        this.context = context;
    }


    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_days_training_plan, parent, false);
        return new DayViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only stores the index, and rows show it at their next bind, so callers must refresh the
     * adapter to see the change.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setListener(DaySelectListener listener) {
        this.listener = listener;
    }

    public void setPlan(GymPlan plan) {
        this.plan = plan;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public GymPlanDay getSelectedDay() {
        return days.get(selectedIndex);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // Reset first because holders are recycled; without a plan every icon stays unselected.
        holder.equipmentIcon.setSelected(false);

        if (plan != null) {
            final int planDaysSize = plan.realmGet$days().size();
            GymPlanDay day = days.get(position);
            // Days are matched by dayNumber, not position: if the day at position 2 has dayNumber
            // 3 and a plan day with dayNumber 3 is completed, the icon is selected, and the first
            // match ends the search.
            for (int k = 0; k < planDaysSize; k++) {
                GymPlanDay modelDay = plan.realmGet$days().get(k);
                if (modelDay.realmGet$dayNumber() == day.realmGet$dayNumber() && modelDay.realmGet$isCompleted()) {
                    holder.equipmentIcon.setSelected(true);
                    break;
                }
            }
        }

        holder.dayImage.setSelected(selectedIndex == position);
    }

    class DayViewHolder extends RecyclerView.ViewHolder {
        ImageView dayImage;
        ImageView equipmentIcon;

        private void onDayClicked(View view) {
            if (listener != null) {
                // The index changes only when a listener is set, yet every row is redrawn either
                // way.
                selectedIndex = getAbsoluteAdapterPosition();
                listener.onDaySelected(getAbsoluteAdapterPosition());
            }
            notifyDataSetChanged();
        }

        private DayViewHolder(View itemView) {
            super(itemView);

            dayImage = itemView.findViewById(R.id.imv_day);
            equipmentIcon = itemView.findViewById(R.id.imv_equipment);

            itemView.setOnClickListener(this::onDayClicked);
        }
    }

    public interface DaySelectListener {
        void onDaySelected(int index);
    }
}
