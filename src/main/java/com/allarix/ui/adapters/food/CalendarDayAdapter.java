/*
 * Shows a horizontal strip of calendar days, one cell per RecipeCalendarDay, each with a localized
 * weekday abbreviation, a two-digit day number and an optional today label. Each cell's style is
 * set in two passes while binding. The first pass picks a default highlight: the current date when
 * showToday is set, otherwise the first row. Once the user has tapped a cell, the second pass
 * moves the highlight to the tapped position. A tap records the position, rebinds every row
 * through notifyDataSetChanged and passes the day's date string to the OnDateSelectedListener, if
 * one is registered.
 */
package com.allarix.ui.adapters.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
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

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.CalendarDayViewHolder> {

    /**
     * Used for inflating, colors and screen metrics; the view holder reads it too, so it is set in
     * the constructor before any holder is created.
     */
    private Context context;
    private ArrayList<RecipeCalendarDay> days;

    /**
     * Index of the last tapped row; it starts at 0 and only has meaning once hasSelection is true.
     */
    private int selectedPosition;
    private boolean hasSelection;
    /**
     * When true, the row matching the current date gets the today label and the default highlight;
     * when false, row 0 gets the default highlight instead.
     */
    private boolean showToday;

    private CalendarDayAdapter.OnDateSelectedListener dateListener;

    public CalendarDayAdapter(Context context, ArrayList<RecipeCalendarDay> days, boolean showToday) {
        this.context = context;
        this.days = days;
        this.hasSelection = false;

        this.showToday = showToday;
    }

    /**
     * Holds one cell's views and resizes its container so that seven cells span the screen width,
     * replacing whatever width the layout file gives it.
     */
    class CalendarDayViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;

        private TextView weekdayLabel;
        private TextView dayNumberLabel;
        private TextView todayLabel;

        private int paddingDp = 10;
        private int paddingPx;

        private int marginDp = 5;
        private int marginPx;

        public CalendarDayViewHolder(@NonNull View itemView) {
            super(itemView);

            //Find views inside the LinearLayout for data
            container = itemView.findViewById(R.id.ll_calendar_holder);
            weekdayLabel = itemView.findViewById(R.id.tv_mealcal_day);
            dayNumberLabel = itemView.findViewById(R.id.tv_mealcal_dayno);
            todayLabel = itemView.findViewById(R.id.tv_mealcal_currentday);

            // Get screen width in pixels
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Cell width is screenWidth/7 in integer division, minus paddingPx: a 1080 px screen
            // at density 3 gives 154 - 30 = 124 px.
            int screenWidth = displayMetrics.widthPixels;
            final float scale = displayMetrics.density;
            // Converts dp to px and truncates: at density 3, 10 dp becomes 30 px and 5 dp becomes
            // 15 px.
            paddingPx = (int) (paddingDp * scale);
            marginPx = (int) (marginDp * scale);
            // Divide screen width by 7 (for days in a week)
            float itemWidth = (screenWidth/7) - paddingPx;

            // Apply width dynamically (height stays wrap_content)
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(marginPx, marginPx, marginPx, LinearLayout.LayoutParams.WRAP_CONTENT); // small margin between items
            // Replacing the container's params fixes its width and adds marginPx on the left, top
            // and right.
            container.setLayoutParams(params);
        }
    }

    /**
     * Highlight look: the selected background with white weekday and day-number text; the today
     * label's color is left as it is.
     */
    private void styleSelected(CalendarDayViewHolder holder) {
        int white = ResourcesCompat.getColor(context.getResources(), R.color.white, null);
        holder.container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_dateholder_selected, null));
        holder.weekdayLabel.setTextColor(white);
        holder.dayNumberLabel.setTextColor(white);
    }

    /**
     * Counterpart of styleSelected, with the unselected background and black text. Every bind path
     * ends in one of the two styles, so a recycled holder never keeps a stale highlight.
     */
    private void styleUnselected(CalendarDayViewHolder holder) {
        int black = ResourcesCompat.getColor(context.getResources(), R.color.black, null);
        holder.container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_dateholder_unselected, null));
        holder.weekdayLabel.setTextColor(black);
        holder.dayNumberLabel.setTextColor(black);
    }

    /**
     * Formats the day with the locale's abbreviated weekday pattern, then maps it onto the app's
     * day_* strings. A label equal to a day_* string or to its English abbreviation is replaced by
     * that resource text. A label matching none of the seven days is returned as formatted.
     */
    private String getLocalizedWeekday(Calendar calendar) {
        String apiWeekdayLabel = DateFormat.format("EEE", calendar).toString();

        // Sunday
        if (apiWeekdayLabel.equals(context.getString(R.string.day_sun)) || apiWeekdayLabel.equals("Sun")) {
            apiWeekdayLabel = context.getString(R.string.day_sun);
        }
        // Monday
        else if (apiWeekdayLabel.equals(context.getString(R.string.day_mon)) || apiWeekdayLabel.equals("Mon")) {
            apiWeekdayLabel = context.getString(R.string.day_mon);
        }
        // Tuesday
        else if (apiWeekdayLabel.equals(context.getString(R.string.day_tue)) || apiWeekdayLabel.equals("Tue")) {
            apiWeekdayLabel = context.getString(R.string.day_tue);
        }
        // Wednesday
        else if (apiWeekdayLabel.equals(context.getString(R.string.day_wed)) || apiWeekdayLabel.equals("Wed")) {
            apiWeekdayLabel = context.getString(R.string.day_wed);
        }
        // Thursday
        else if (apiWeekdayLabel.equals(context.getString(R.string.day_thu)) || apiWeekdayLabel.equals("Thu")) {
            apiWeekdayLabel = context.getString(R.string.day_thu);
        }
        // Friday
        else if (apiWeekdayLabel.equals(context.getString(R.string.day_fri)) || apiWeekdayLabel.equals("Fri")) {
            apiWeekdayLabel = context.getString(R.string.day_fri);
        }
        // Saturday
        else if (apiWeekdayLabel.equals(context.getString(R.string.day_sat)) || apiWeekdayLabel.equals("Sat")) {
            apiWeekdayLabel = context.getString(R.string.day_sat);
        }
        return apiWeekdayLabel;
    }

    /**
     * Records the tapped position and rebinds every row so the second styling pass moves the
     * highlight, then reports the day's date string to the listener if one is set.
     */
    private void onDayClicked(int position, RecipeCalendarDay day, View v) {
        hasSelection = true;
        selectedPosition = position;
        notifyDataSetChanged();

        if(dateListener != null) {
            dateListener.onDateSelected(day.getDate());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarDayViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Example: after a tap on row 3, row 3 is styled selected and every other row, today
        // included, is styled unselected; today still keeps its label.
        RecipeCalendarDay day = days.get(position);

        Calendar cal = day.getCalendar();
        Calendar abc = Calendar.getInstance();

        // The typeface is reapplied to all three labels on every bind.
        Typeface regularTypeface = AppUtils.getRegularTypeface(holder.itemView.getContext());
        holder.todayLabel.setTypeface(regularTypeface);
        holder.weekdayLabel.setTypeface(regularTypeface);
        holder.dayNumberLabel.setTypeface(regularTypeface);

        // The dd pattern gives a zero-padded day of month, so 5 is shown as 05.
        holder.dayNumberLabel.setText(DateFormat.format("dd", cal));
        holder.weekdayLabel.setText(getLocalizedWeekday(cal));

        String todayStatus = "";
        if(showToday) {
            // The year and the day of the year are compared, so only the current date counts as today.
            if (abc.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                    && abc.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                todayStatus = context.getResources().getString(R.string.mealplan_today);
                // Before any tap, today is the default highlight; after a tap, styling of this row
                // is left to the hasSelection block below.
                if(!hasSelection) {
                    styleSelected(holder);
                }
            } else {
                todayStatus = "";
                styleUnselected(holder);
            }
        } else {
            // Without showToday, the first row is the default highlight.
            if(position == 0) {
                styleSelected(holder);
            } else {
                styleUnselected(holder);
            }
        }

        if(hasSelection) {
            if(position == selectedPosition) {
                styleSelected(holder);
            } else {
                styleUnselected(holder);
            }
        }

        // Set on every bind, so rows that are not today have their label cleared even when
        // recycled.
        holder.todayLabel.setText(todayStatus);

        // The lambda captures the position at bind time, which the SuppressLint on the parameter
        // allows. Because each tap rebinds all rows, the captured values are renewed.
        holder.container.setOnClickListener(v -> onDayClicked(position, day, v));

    }

    @NonNull
    @Override
    public CalendarDayAdapter.CalendarDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_calendar_day, parent, false);
        return new CalendarDayViewHolder(v);
    }

    /**
     * Optional; without a listener, a tap still moves the highlight.
     */
    public void setDateListener(CalendarDayAdapter.OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Receives the tapped day's date string as returned by RecipeCalendarDay.getDate.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

}
