/*
 * Draws program days as square cells in a seven-column grid and styles each cell by comparing its
 * programDay with currentDay and selectedDay. The caller supplies the context, current day,
 * selected day and listener through setters, and the context must be set before the first view
 * holder is created, because cell sizing, inflation and colour lookups all read it. None of the
 * setters refresh the grid, so new values show only after the caller notifies the adapter. A tap
 * on a cell passes that cell's day to DaySelectListener.
 */
package com.allarix.ui.adapters.training.program;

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
import com.allarix.models.user.UserProgramDay;
import com.allarix.utils.AppUtils;

import java.util.List;

public class ProgramDayGridAdapter extends RecyclerView.Adapter<ProgramDayGridAdapter.DayViewHolder> {

    private Context context;
    private List<UserProgramDay> days;
    /**
     * Program day number that counts as today. A value of 0 switches binding to a mode that shows
     * only selected and unselected cells, with no ticks or current-day look.
     */
    private int currentDay;
    private DaySelectListener listener;
    /**
     * programDay value of the day being viewed. It is compared by value, so it only needs to match
     * the day's number, not its list position.
     */
    private int selectedDay;

    public ProgramDayGridAdapter(List<UserProgramDay> days) {
        this.days = days;
    }

    /**
     * The view argument is not used. With no listener set, a tap does nothing.
     */
    private void notifyDayClicked(UserProgramDay day, View view) {
        if(listener != null) listener.onDaySelected(day);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public void setDaySelectListener(DaySelectListener listener) {
        this.listener = listener;
    }

    /**
     * This only stores the value. Cells keep their old look until the caller calls a notify method
     * or they are rebound.
     */
    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // A null entry returns early, so the cell gets no new styling and no click listener on
        // this bind.
        UserProgramDay day = days.get(position);
        if(day == null) return;

        // With no current day, all cells show their number in black, and only the one matching
        // selectedDay gets the selected background.
        if (currentDay == 0) {
            if (day.realmGet$programDay() == selectedDay) {
                holder.dayNumber.setBackgroundResource(R.drawable.button_day_selected);
                holder.dayNumber.setText(String.valueOf(day.realmGet$programDay()));
                holder.dayNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            } else {
                holder.dayNumber.setBackgroundResource(R.drawable.button_day_transparent_round);
                holder.dayNumber.setText(String.valueOf(day.realmGet$programDay()));
                holder.dayNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            }
        } else {
            // The selected cell's look depends on where it falls relative to today. With
            // currentDay 5, selectedDay 3 gives a selected tick with no number, selectedDay 7
            // gives a numbered selected cell in black, and selectedDay 5 gives the current-day
            // selected background with white text.
            if(day.realmGet$programDay() == selectedDay) {
                // The current day being viewed
                if(selectedDay < currentDay) {
                    // Text colour is not set here, since the cell shows no text.
                    holder.dayNumber.setText("");
                    holder.dayNumber.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else if(selectedDay > currentDay) {
                    holder.dayNumber.setText(String.valueOf(day.realmGet$programDay()));
                    holder.dayNumber.setBackgroundResource(R.drawable.button_day_selected);
                    holder.dayNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
                } else {
                    holder.dayNumber.setBackgroundResource(R.drawable.button_current_day_selected);
                    holder.dayNumber.setText(String.valueOf(day.realmGet$programDay()));
                    holder.dayNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
                }
            } else if (day.realmGet$programDay() < currentDay) {
                // Completed
                holder.dayNumber.setText("");
                // Unselected days before today show a plain tick. For example, with currentDay 5,
                // days 1 to 4 show no number.
                holder.dayNumber.setBackgroundResource(R.drawable.button_day_tick);
                holder.dayNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            } else if(day.realmGet$programDay() == currentDay) {
                // The current day
                holder.dayNumber.setBackgroundResource(R.drawable.button_current_day);
                holder.dayNumber.setText(String.valueOf(day.realmGet$programDay()));
                holder.dayNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            } else {
                // A day in the future
                holder.dayNumber.setBackgroundResource(R.drawable.button_day_transparent_round);
                holder.dayNumber.setText(String.valueOf(day.realmGet$programDay()));
                holder.dayNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            }
        }

        // The lambda captures the day bound in this call, so a recycled cell reports its new day
        // once it is rebound.
        holder.dayRoot.setOnClickListener(v -> notifyDayClicked(day,v));
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int screenWidth = AppUtils.getScreenSize(context)[0];
        // Integer division splits the width into seven equal cells. A 1080 px screen gives 154 px
        // cells, and the 2 px left over are not used by the cells.
        int cellSize = screenWidth / 7;

        View v = LayoutInflater.from(context).inflate(R.layout.cell_day, parent, false);

        return new DayViewHolder(v, cellSize);
    }

    class DayViewHolder extends RecyclerView.ViewHolder {

        TextView dayNumber;
        RelativeLayout dayRoot;

        private DayViewHolder(View itemView, int cellSize) {
            super(itemView);


            dayRoot = itemView.findViewById(R.id.rl_day);
            dayNumber = itemView.findViewById(R.id.tv_day_number);

            // Width and height are both set to cellSize on the inflated layout params to make the
            // cell square, and requestLayout applies the change.
            dayRoot.getLayoutParams().height = cellSize;
            dayRoot.getLayoutParams().width = cellSize;
            dayRoot.requestLayout();
        }
    }

    public interface DaySelectListener {
        void onDaySelected(UserProgramDay day);
    }
}
