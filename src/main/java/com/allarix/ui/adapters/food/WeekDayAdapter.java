/*
 * Shows a row of week days as square boxes with localized weekday labels, in one of three looks:
 * selected (bold, not tappable), enabled (tappable) or disabled. Before any tap, binding
 * highlights today's row when showToday is set, otherwise the first row. Other rows are enabled or
 * disabled depending on whether AppUtils.isBeforeToday accepts their date. After a tap, the tapped
 * row becomes the highlight. Only enabled boxes respond; a tap records the position, rebinds all
 * rows and sends the day's date string to the OnDayClickListener.
 */
package com.allarix.ui.adapters.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.RecipeCalendarDay;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WeekDayAdapter extends RecyclerView.Adapter<WeekDayAdapter.WeekDayViewHolder> {

    private Context context;
    /**
     * Backing list; selectedPosition indexes into it.
     */
    private ArrayList<RecipeCalendarDay> days;

    /**
     * Only has meaning once hasSelection is true.
     */
    private int selectedPosition;
    private boolean hasSelection;
    /**
     * Chooses the default highlight before any tap: today's row when true, row 0 when false.
     */
    private boolean showToday;

    private WeekDayAdapter.OnDayClickListener dayClickListener;

    public WeekDayAdapter(Context context, ArrayList<RecipeCalendarDay> days, boolean showToday) {
        this.context = context;
        this.days = days;
        this.hasSelection = false;

        this.showToday = showToday;
    }

    /**
     * Sizes the outer container to a seventh of the screen width, minus padding, and makes the
     * inner day box a square just under that width, placed below the today label.
     */
    class WeekDayViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private LinearLayout dayBox;

        private TextView dayLabel;
        private TextView todayLabel;

        private int paddingDp = 10;
        private int paddingPx;

        private int marginDp = 5;
        private int marginPx;

        public WeekDayViewHolder(@NonNull View itemView) {
            super(itemView);

            //Find views inside the item layout
            container = itemView.findViewById(R.id.rl_day);
            dayBox = itemView.findViewById(R.id.ll_day);

            dayLabel = itemView.findViewById(R.id.tv_day);
            todayLabel = itemView.findViewById(R.id.tv_today);

            // Get screen width in pixels
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Example for a 1080 px screen at density 3: paddingPx is 30, marginPx is 15, and the
            // cell width is 1080/7 = 154 in integer division, minus 30, giving 124.
            int screenWidth = displayMetrics.widthPixels;
            final float scale = displayMetrics.density;
            paddingPx = (int) (paddingDp * scale);
            marginPx = (int) (marginDp * scale);
            // Divide screen width by 7 (for days in a week)
            float itemWidth = (screenWidth/7) - paddingPx;

            // Apply width dynamically (height stays wrap_content)
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(marginPx, marginPx, marginPx, 0); // small margin between items
            container.setLayoutParams(params);

            // The square's side is the cell width minus half the margin in integer division: 124 -
            // 15/2 = 124 - 7 = 117 px.
            RelativeLayout.LayoutParams boxParams = new RelativeLayout.LayoutParams(
                    (int) itemWidth - (marginPx/2), (int) itemWidth - (marginPx/2)
            );
            // Because the XML params are replaced, this rule is what keeps the box positioned
            // under the today label.
            boxParams.addRule(RelativeLayout.BELOW, todayLabel.getId());
            dayBox.setLayoutParams(boxParams);
        }
    }

    /**
     * Plain day background with regular black text.
     */
    private void styleEnabled(WeekDayViewHolder holder) {
        int black = ResourcesCompat.getColor(context.getResources(), R.color.black, null);
        holder.dayBox.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_day, null));
        holder.dayLabel.setTextColor(black);
        holder.dayLabel.setTypeface(AppUtils.getRegularTypeface(holder.itemView.getContext()));

        // styleEnabled is the only style that makes the box clickable; the tap listener itself
        // sits on this inner box.
        holder.dayBox.setClickable(true);
    }

    /**
     * Bold text on the selected background. The box is not clickable, so tapping the highlighted
     * day again does nothing.
     */
    private void styleSelected(WeekDayViewHolder holder) {
        int black = ResourcesCompat.getColor(context.getResources(), R.color.black, null);
        holder.dayBox.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_day_selected, null));
        holder.dayLabel.setTextColor(black);
        holder.dayLabel.setTypeface(AppUtils.getBoldTypeface(holder.itemView.getContext()));

        holder.dayBox.setClickable(false);
    }

    /**
     * Differs from the enabled look only in its background and in not being clickable.
     */
    private void styleDisabled(WeekDayViewHolder holder) {
        int black = ResourcesCompat.getColor(context.getResources(), R.color.black, null);
        holder.dayBox.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_day_unselected, null));
        holder.dayLabel.setTextColor(black);
        holder.dayLabel.setTypeface(AppUtils.getRegularTypeface(holder.itemView.getContext()));
        holder.dayBox.setClickable(false);
    }

    /**
     * Formats the locale's abbreviated weekday and replaces it with the matching day_* resource
     * when it equals that resource or the English abbreviation; a label that matches no day is
     * returned unchanged.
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
     * Marks the tapped row as selected and rebinds every row so the styles move, then reports the
     * day's date string.
     */
    private void onDayClicked(int position, RecipeCalendarDay day, View v) {
        hasSelection = true;
        selectedPosition = position;
        notifyDataSetChanged();

        if(dayClickListener != null) {
            dayClickListener.onDayPicked(day.getDate());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WeekDayViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Up to three style decisions are made for each row. Before a tap, the first block's
        // choice stands; after a tap, the hasSelection block overrides it.
        RecipeCalendarDay day = days.get(position);

        Calendar cal = day.getCalendar();
        Calendar abc = Calendar.getInstance();

        holder.dayLabel.setText(getLocalizedWeekday(cal));

        if(showToday) {
            if (abc.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {
                // Once a tap has happened, this row gets no style here; the hasSelection block
                // below styles it.
                if(!hasSelection) {
                    styleSelected(holder);
                }
            } else {
                // Enabled only when isBeforeToday accepts the date and the date differs from
                // today's date as formatted by AppUtils.formatDateIso; otherwise disabled.
                if(AppUtils.isBeforeToday(day.getDate())) {
                    if(!day.getDate().equals(AppUtils.formatDateIso(new Date()))) {
                        styleEnabled(holder);
                    } else {
                        styleDisabled(holder);
                    }
                } else {
                    styleDisabled(holder);
                }
            }
        } else {
            // Without showToday, row 0 is the default highlight, and the other rows skip the
            // comparison with today's date string.
            if(position == 0) {
                styleSelected(holder);
            } else {
                if(AppUtils.isBeforeToday(day.getDate())) {
                    styleEnabled(holder);
                } else {
                    styleDisabled(holder);
                }
            }
        }

        if(hasSelection) {
            if(position == selectedPosition) {
                styleSelected(holder);
            } else {
                // Applies the same enabled or disabled rule as the showToday branch to every row
                // that is not selected.
                if(AppUtils.isBeforeToday(day.getDate())) {
                    if(!day.getDate().equals(AppUtils.formatDateIso(new Date()))) {
                        styleEnabled(holder);
                    } else {
                        styleDisabled(holder);
                    }
                } else {
                    styleDisabled(holder);
                }
            }
        }

        // setOnClickListener makes a view clickable. Saving and restoring the flag keeps the
        // style's choice, so selected and disabled boxes stay unresponsive to taps.
        boolean dayClickable = holder.dayBox.isClickable();
        holder.dayBox.setOnClickListener(v -> onDayClicked(position, day, v));
        holder.dayBox.setClickable(dayClickable);

    }

    @NonNull
    @Override
    public WeekDayAdapter.WeekDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_week_day, parent, false);
        return new WeekDayViewHolder(v);
    }

    /**
     * Optional; without a listener, a tap still moves the highlight.
     */
    public void setDayClickListener(WeekDayAdapter.OnDayClickListener listener) {
        this.dayClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Receives the tapped day's date string as returned by RecipeCalendarDay.getDate.
     */
    public interface OnDayClickListener {
        void onDayPicked(String date);
    }

}
