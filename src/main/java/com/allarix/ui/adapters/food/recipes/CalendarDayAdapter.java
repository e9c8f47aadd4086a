/*
 * Shows a row of day cells, one per RecipeCalendarDay, and lets the user toggle days on and off.
 * The selection is held twice: as positions in selectedPositionList and as dates in selectedDates.
 * Every change goes to DaySelectionListener, which receives a freshly built RealmList copy of the
 * positions. On the first bind pass a default day is picked and reported with initialBind true:
 * today when showToday is set, otherwise position 0. Days before today are usually greyed out and
 * disabled. setClearPending makes the next click start a new selection, and setSelectedPositions
 * preloads positions, which skips the default.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.RecipeCalendarDay;
import com.allarix.utils.AppUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.DayViewHolder> {

    private Context context;
    private ArrayList<RecipeCalendarDay> days;
    private DaySelectionListener selectionListener;

    /**
     * Rebuilt from selectedPositionList before each listener call, so a list handed out earlier is
     * not changed by later clicks.
     */
    private RealmList<Integer> selectedPositions;
    /**
     * Holds dates in the order they were added, alongside the positions; entries are removed by
     * value when a day is toggled off.
     */
    private RealmList<String> selectedDates;
    /**
     * When true, the next click discards the earlier selection before toggling, then the flag
     * resets.
     */
    private boolean clearPending;
    private ArrayList<Integer> selectedPositionList;
    private boolean showToday;
    /**
     * Stays true until a default day has been selected automatically during binding, so the
     * default happens at most once per adapter.
     */
    private boolean initialSelection;

    public CalendarDayAdapter(Context context, ArrayList<RecipeCalendarDay> days, boolean showToday) {
        this.context = context;
        this.days = days;
        selectedPositions = new RealmList<>();
        selectedDates = new RealmList<>();
        selectedPositionList = new ArrayList<>();
        this.showToday = showToday;
        initialSelection = true;
    }

    /**
     * Toggles one day. For example, with positions [2, 4], clicking position 4 leaves [2] and
     * removes that day's date; clicking 5 gives [2, 4, 5].
     */
    private void onDayClicked(int positionInt, RecipeCalendarDay mealPlanDay, View view) {
        if (clearPending) {
            selectedPositionList.clear();
            // A new list is created rather than clearing the old one, so a dates list already
            // passed to the listener keeps its contents.
            selectedDates = new RealmList<>();
            clearPending = false;
        }

        // Boxing makes the later remove call remove(Object), which deletes the value; with a plain
        // int, remove(4) would delete the element at index 4.
        final Integer position = positionInt;

        if (selectedPositionList.contains(position)) {
            selectedPositionList.remove(position);
            selectedDates.remove(mealPlanDay.getDate());
        } else {
            selectedPositionList.add(position);
            selectedDates.add(mealPlanDay.getDate());
        }

        selectedPositions = new RealmList<>();
        selectedPositions.addAll(selectedPositionList);

        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedDates, selectedPositions, false);
        }

        // Every cell is redrawn because the selection decides each cell's background and, once it
        // is non-empty, which past days are disabled.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        final RecipeCalendarDay mealPlanDay = days.get(position);

        Calendar cal = mealPlanDay.getCalendar();

        Calendar currentDate = Calendar.getInstance();
        // Today is matched by year plus day of year against the device clock, so 31 December and 1
        // January of the next year never match.
        boolean isToday = currentDate.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && currentDate.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);

        holder.dayLabel.setText(getDayName(cal));

        // The listener captures the position at bind time. Enabled state and alpha are reset first
        // because recycled holders may still carry the disabled look of a past day.
        holder.dayCell.setOnClickListener(v -> onDayClicked(position, mealPlanDay, v));
        holder.dayCell.setEnabled(true);
        holder.dayCell.setAlpha(1.0f);

        if (selectedPositionList.size() > 0) {
            if (!isToday && AppUtils.isBeforeToday(mealPlanDay.getDate())) {
                holder.dayCell.setEnabled(false);
                holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_unselected, null));
                holder.dayCell.setAlpha(0.5f);
            } else {
                if (selectedPositionList.contains(position)) {
                    holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_selected, null));
                    holder.dayCell.setAlpha(1.0f);
                } else {
                    holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_unselected, null));
                    holder.dayCell.setAlpha(1.0f);
                }
            }
        } else {
            // The first pass chooses the default, stores it in both lists and reports it with
            // initialBind true. Clearing initialSelection stops any later cell from being chosen
            // too.
            if (initialSelection) {
                if (showToday) {
                    if (isToday) {
                        selectedPositionList.add(position);
                        selectedDates.add(mealPlanDay.getDate());

                        holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_selected, null));

                        selectedPositions = new RealmList<>();
                        selectedPositions.addAll(selectedPositionList);

                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged(selectedDates, selectedPositions, true);
                        }

                        initialSelection = false;
                    } else {
                        // Until today's cell is bound, other cells in this pass only get the
                        // disabled style when they fall before today.
                        if (!isToday && AppUtils.isBeforeToday(mealPlanDay.getDate())) {
                            holder.dayCell.setEnabled(false);
                            holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_unselected, null));
                            holder.dayCell.setAlpha(0.5f);
                        }
                    }
                } else {
                    // Without showToday, the first day in the list becomes the default whatever
                    // its date.
                    if (position == 0) {
                        selectedPositionList.add(position);
                        selectedDates.add(mealPlanDay.getDate());

                        holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_selected, null));

                        selectedPositions = new RealmList<>();
                        selectedPositions.addAll(selectedPositionList);

                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged(selectedDates, selectedPositions, true);
                        }

                        initialSelection = false;
                    }
                }
            } else {
                // Reached when the default was already made but the selection is now empty, so
                // every cell draws as unselected and past days stay disabled.
                if (!isToday && AppUtils.isBeforeToday(mealPlanDay.getDate())) {
                    holder.dayCell.setEnabled(false);
                    holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_unselected, null));
                    holder.dayCell.setAlpha(0.5f);
                } else {
                    holder.dayCell.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shpday_unselected, null));
                }
            }
        }

        // The "today" label appears only when showToday is set.
        if (showToday && isToday) {
            holder.todayLabel.setText(context.getResources().getString(R.string.mealplan_today));
        } else {
            holder.todayLabel.setText("");
        }
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the view to the parent
        // itself.
        return new DayViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.cell_calendar_shp, parent, false));
    }

    public void setSelectionListener(DaySelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * initialBind is true only for the automatic default chosen while binding, and false for user
     * clicks.
     */
    public interface DaySelectionListener {
        void onSelectionChanged(RealmList<String> dates, RealmList<Integer> positions, boolean initialBind);
    }

    /**
     * Takes effect on the next click only, not immediately.
     */
    public void setClearPending(boolean clear) {
        clearPending = clear;
    }

    /**
     * Adds to the existing positions rather than replacing them, and leaves selectedDates as it
     * is. A non-empty list means binding takes the "selection exists" branch and no default is
     * chosen.
     */
    public void setSelectedPositions(RealmList<Integer> positions) {
        selectedPositions = positions;
        selectedPositionList.addAll(positions);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Formats the abbreviated weekday in the device locale, then maps it to the app's string
     * resource when it matches either the resource text or the English abbreviation. For example,
     * a Tuesday in an English locale formats as "Tue" and returns R.string.day_tue; any other text
     * is returned as formatted.
     */
    public String getDayName(Calendar cal) {
        CharSequence day = DateFormat.format("EEE", cal);
        String dayValue = day.toString();

        if (dayValue.equals(context.getString(R.string.day_sun)) ||
                dayValue.equals("Sun")) {
            return context.getString(R.string.day_sun);
        }

        if (dayValue.equals(context.getString(R.string.day_mon)) ||
                dayValue.equals("Mon")) {
            return context.getString(R.string.day_mon);
        }

        if (dayValue.equals(context.getString(R.string.day_tue)) ||
                dayValue.equals("Tue")) {
            return context.getString(R.string.day_tue);
        }

        if (dayValue.equals(context.getString(R.string.day_wed)) ||
                dayValue.equals("Wed")) {
            return context.getString(R.string.day_wed);
        }

        if (dayValue.equals(context.getString(R.string.day_thu)) ||
                dayValue.equals("Thu")) {
            return context.getString(R.string.day_thu);
        }

        if (dayValue.equals(context.getString(R.string.day_fri)) ||
                dayValue.equals("Fri")) {
            return context.getString(R.string.day_fri);
        }

        if (dayValue.equals(context.getString(R.string.day_sat)) ||
                dayValue.equals("Sat")) {
            return context.getString(R.string.day_sat);
        }

        return dayValue;
    }

    class DayViewHolder extends RecyclerView.ViewHolder {

        private TextView dayLabel;
        private TextView todayLabel;
        private LinearLayout dayCell;
        private LinearLayout rootLayout;
        private int marginDp = 5;
        private int paddingDp = 10;
        private int marginPx;
        private int paddingPx;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);

            dayLabel = itemView.findViewById(R.id.tv_shplist_day);
            dayCell = itemView.findViewById(R.id.ll_shplist_day);
            rootLayout = itemView.findViewById(R.id.ll_shplist_root);

            todayLabel = itemView.findViewById(R.id.tv_shplist_currentday);

            // Each cell is a square of screenWidth / 7 minus the padding, using integer division.
            // For example, at 1080 px and density 3, the padding is 30 px and 1080 / 7 = 154,
            // giving a 124 px cell with 15 px margins on each side.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int weekDays = 7;
            float density = displayMetrics.density;
            paddingPx = (int) (paddingDp * density);
            marginPx = (int) (marginDp * density);

            //Calculate the width of each day cell
            int cellSize = screenWidth / weekDays - paddingPx;

            // Set the layout parameters for the day cell
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellSize, cellSize);
            params.setMargins(marginPx, marginPx, marginPx, marginPx);
            params.gravity = Gravity.CENTER;
            dayCell.setLayoutParams(params);
        }
    }
}
