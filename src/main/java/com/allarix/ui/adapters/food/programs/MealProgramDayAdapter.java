/*
 * Renders a row of day numbers for a meal program and styles each one by comparing its day number
 * with the selected and current day. Two constructor flags choose the style. showTicketPast marks
 * past days with a tick and draws the other days in white. dimFuture also ticks past days but
 * draws later days in black on a plain round. With neither flag, every day looks plain. Tapping a
 * day passes that day object to the listener. The setters only store values, so the caller must
 * notify the adapter before visible rows restyle.
 */
package com.allarix.ui.adapters.food.programs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.user.UserMealProgramDay;

import java.util.List;

public class MealProgramDayAdapter extends
        RecyclerView.Adapter<MealProgramDayAdapter.DayNumberViewHolder> {
    private List<UserMealProgramDay> days;
    /**
     * Holds day numbers, not list positions; both selectedDay and currentDay stay 0 until their
     * setters are called.
     */
    private int selectedDay;
    private int currentDay;
    private boolean dimFuture;
    private boolean showTicketPast;
    private DaySelectListener listener;

    public MealProgramDayAdapter(List<UserMealProgramDay> days, boolean showTicketPast, boolean dimFuture) {
        this.days = days;
        this.showTicketPast = showTicketPast;
        this.dimFuture = dimFuture;
    }

    private void onDayClick(UserMealProgramDay day, View v) {
        if (listener != null) {
            listener.onDaySelected(day);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DayNumberViewHolder holder, int position) {
        UserMealProgramDay day = days.get(position);

        if (day != null) {
            // Selection compares the day's own number with selectedDay, so it works whatever order
            // the list is in.
            if (day.realmGet$day() == selectedDay) {
                holder.container.setBackgroundResource(R.drawable.button_day_selected2);
            } else {
                holder.container.setBackgroundColor(Color.TRANSPARENT);
            }

            holder.dayNumber.setText(String.valueOf(day.realmGet$day()));

            // showTicketPast is checked first, so when both flags are true, dimFuture has no
            // effect.
            if (showTicketPast) {
                // Example with currentDay 3: days 1 and 2 lose their number and show the tick
                // background, day 3 gets the current-day style, and day 4 onward gets the
                // program-day style.
                if (day.realmGet$day() < currentDay) {
                    // Clearing the text hides the number set above so only the tick shows. The
                    // next bind sets the number again before this check runs.
                    holder.dayNumber.setText("");
                    holder.dayNumber.setBackgroundResource(R.mipmap.ic_ticke_black);
                } else {

                    if (day.realmGet$day() == currentDay) {
                        holder.dayNumber.setTextColor(Color.WHITE);
                        holder.dayNumber.setBackgroundResource(R.drawable.button_current_day_selected);
                    } else {
                        holder.dayNumber.setTextColor(Color.WHITE);
                        holder.dayNumber.setBackgroundResource(R.drawable.button_day_current_program);
                    }
                }
            } else if (dimFuture) {

                if (day.realmGet$day() < currentDay) {
                    holder.dayNumber.setText("");
                    holder.dayNumber.setBackgroundResource(R.mipmap.ic_ticke_black);
                } else {
                    if (day.realmGet$day() == currentDay) {
                        holder.dayNumber.setTextColor(Color.WHITE);
                        holder.dayNumber.setBackgroundResource(R.drawable.button_current_day_selected);
                    } else {
                        // Unlike the showTicketPast branch, days after the current one are drawn
                        // in black on the transparent round style.
                        holder.dayNumber.setTextColor(Color.BLACK);
                        holder.dayNumber.setBackgroundResource(R.drawable.button_day_transparent_round);
                    }
                }
            } else {
                holder.dayNumber.setTextColor(Color.BLACK);
                holder.dayNumber.setBackgroundResource(R.drawable.button_day_transparent_round);
            }

            // The day object is captured at bind time, so the listener gets the day that was shown
            // when the row was bound.
            holder.container.setOnClickListener(v -> onDayClick(day, v));
        }
    }

    @NonNull
    @Override
    public DayNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_meal_program_day, parent, false);

        return new DayNumberViewHolder(v);
    }


    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public void setListener(DaySelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    class DayNumberViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView dayNumber;

        private DayNumberViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.rl_day);
            dayNumber = itemView.findViewById(R.id.tv_day_number);
        }
    }

    public interface DaySelectListener {
        void onDaySelected(UserMealProgramDay day);
    }
}
