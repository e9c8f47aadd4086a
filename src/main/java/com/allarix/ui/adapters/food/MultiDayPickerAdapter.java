/*
 * Builds the list of calendar days from the start date to the end date once, in the constructor,
 * and lets the user toggle any of them on or off. Selections live in a separate list of Date
 * objects matched by equals, so they only work with the exact midnight values taken from the day
 * list. Each tap flips one day, redraws all cells with the selected or unselected background, then
 * passes the selection list, the tapped day and its new state to the listener. getData and
 * getSelectedDates return the adapter's own lists, not copies.
 */
package com.allarix.ui.adapters.food;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every day from the start to the end date (both included, at midnight), any number of which can
 * be selected; each tap toggles a day and reports the selected days, the day and its new state.
 */
public class MultiDayPickerAdapter extends RecyclerView.Adapter<MultiDayPickerAdapter.DayViewHolder> {

    public interface OnDaysChangedListener {
        void onDaysChanged(List<Date> selectedDates, Date date, boolean isSelected);
    }

    private final Context context;
    private final List<Date> days = new ArrayList<>();
    /**
     * Kept in tap order, not calendar order. Entries come from days, so contains and remove match
     * on equal millisecond values.
     */
    private final List<Date> selectedDates = new ArrayList<>();
    private final OnDaysChangedListener listener;

    public MultiDayPickerAdapter(Context context, Date startDate, Date endDate, OnDaysChangedListener listener) {
        this.context = context;
        this.listener = listener;

        // Midnight and day stepping follow the device's default time zone.
        Calendar day = Calendar.getInstance();
        day.setTime(startDate);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // The loop stops once the running midnight passes endDate. Example: a start on the 3rd at
        // 15:00 and an end on the 5th at 09:00 give the 3rd, 4th and 5th at midnight. An end
        // before the start's midnight gives an empty list.
        while (!day.getTime().after(endDate)) {
            days.add(day.getTime());
            // Adding one calendar date rather than 24 hours keeps each entry at midnight across
            // daylight saving changes.
            day.add(Calendar.DATE, 1);
        }
    }

    public List<Date> getData() {
        return days;
    }

    public List<Date> getSelectedDates() {
        return selectedDates;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_multi_day_picker, parent, false);
        return new DayViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        Date date = days.get(position);
        boolean selected = selectedDates.contains(date);

        // "EEE" gives the short weekday name and "d" the unpadded day of the month, in the default
        // locale.
        holder.dayNameText.setText(DateFormat.format("EEE", date));
        holder.dayNumberText.setText(DateFormat.format("d", date));
        holder.itemView.setSelected(selected);
        // The background is set on every bind, so a recycled cell does not keep a previous day's
        // look.
        holder.itemView.setBackgroundResource(selected ? R.drawable.bg_shpday_selected : R.drawable.bg_shpday_unselected);
        holder.itemView.setOnClickListener(v -> onDayClicked(date));
    }

    private void onDayClicked(Date date) {
        // A tap on an unselected day adds it; a tap on a selected day removes it.
        boolean isSelected = !selectedDates.contains(date);
        if (isSelected) {
            selectedDates.add(date);
        } else {
            selectedDates.remove(date);
        }
        notifyDataSetChanged();
        if (listener != null) {
            // The listener receives the adapter's own list, which later taps keep changing.
            listener.onDaysChanged(selectedDates, date, isSelected);
        }
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        TextView dayNameText;
        TextView dayNumberText;

        DayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayNameText = itemView.findViewById(R.id.tv_picker_day_name);
            dayNumberText = itemView.findViewById(R.id.tv_picker_day_number);
        }
    }
}
