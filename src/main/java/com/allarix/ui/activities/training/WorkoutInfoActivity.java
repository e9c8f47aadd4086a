/*
 * Shows one day of the session's active workout program: a title with the day number, the workout
 * count, the preparation time, and horizontal lists of workout items and equipment. Callers open
 * it through start with a week and a day. onCreate reads both from the intent extras and closes
 * the screen if either is below 1. It then finds the views and calls bindProgramDay, which fills
 * them from the active program.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.programs.WorkoutItemInfoAdapter;
import com.allarix.ui.adapters.training.workouts.EquipmentAdapter;
import com.allarix.utils.AppUtils;

public class WorkoutInfoActivity extends BaseActivity {


    /**
     * start writes these extras keys and onCreate reads them, so both sides must use the same
     * strings.
     */
    private static final String WEEK_KEY = "week";
    private static final String DAY_KEY = "day";
    /**
     * Week and day count from 1; a value of 0 means the extra was missing.
     */
    private int week;
    private int day;
    private TextView titleView;
    private TextView durationView;
    /**
     * Set by bindProgramDay. It is null when there is no active program or getDay finds nothing,
     * so the bind helpers may only run after the non-empty check.
     */
    private UserProgramDay programDay;
    private TextView workoutCountView;
    private RecyclerView workoutList;
    private RecyclerView equipmentList;


    private void onCloseClick(View view)
    {
        finish();
    }

    @SuppressLint(value = "StringFormatMatches")
    private void bindProgramDay(){

        // Cleared first so a failed lookup does not leave a value from an earlier bind.
        programDay = null;
        UserProgram asp  = AppSessionManager.getInstance(getApplicationContext()).getActiveWorkoutProgram();

        if(asp != null) {

            // The title is the program title, then " - ", then the day label formatted with the
            // day number.
            titleView.setText(asp.realmGet$title()
                    .concat(" - ")
                    .concat(String.format(getApplicationContext().getString(R.string.story_sel_label_day), day)));

            programDay = asp.getDay(week, day);

            // If the day has no items, only the title changes; the count, duration and lists keep
            // their layout defaults.
            if(programDay != null && programDay.realmGet$items() != null && programDay.realmGet$items().size() > 0)
            {
                // One item uses its own singular string. Otherwise the count is written out, so 4
                // items gives "4" plus a space and the workouts label.
                if(programDay.realmGet$items().size()==1)
                    workoutCountView.setText(getApplicationContext().getString(R.string.one_workout));
                else
                    workoutCountView.setText(String.valueOf(programDay.realmGet$items().size()).concat(" ").concat(getApplicationContext().getString(R.string.mywkout_wkouts)));


                // The duration shown is the day's preparation length in minutes, followed by the
                // minutes label.
                durationView.setText(String.valueOf(programDay.realmGet$preparationLengthInMinutes()).concat(" ").concat(getApplicationContext().getString(R.string.mywkout_min)));

                bindWorkoutItems();
                bindEquipment();
            }
        }
    }

    private void bindWorkoutItems()
    {
        WorkoutItemInfoAdapter infoAdapter = new WorkoutItemInfoAdapter(programDay.getUniqueUserProgramDayItems());
        infoAdapter.setContext(getApplicationContext());
        workoutList.setAdapter(infoAdapter);
    }

    private void bindEquipment()
    {
        EquipmentAdapter equipmentAdapter = new EquipmentAdapter(getApplicationContext(),programDay.getAllEquipment());
        equipmentList.setAdapter(equipmentAdapter);
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        equipmentList.setHasFixedSize(true);
    }

    /**
     * Both values must be at least 1, or the opened screen finishes at once.
     */
    public static void start(Activity activity, int activeWeek, int selectedDay) {
        Intent intent = new Intent(activity, WorkoutInfoActivity.class);
        intent.putExtra(WEEK_KEY,activeWeek);
        intent.putExtra(DAY_KEY,selectedDay);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Load from intent
        Bundle data = getIntent().getExtras();
        // With no extras, week and day stay 0 and the check below rejects them.
        if(data!=null) {
            week = data.getInt(WEEK_KEY, 0);
            day = data.getInt(DAY_KEY, 0);
        }

        // Returning right after finish stops any view lookup or binding from running for bad
        // input.
        if(week<1 || day<1) {
            //ERROR
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        //Init View
        TextView closeView = (TextView)findViewById(R.id.tv_wkout_info_close);
        titleView =(TextView)findViewById(R.id.tv_wkout_info_title);
        workoutCountView  = (TextView)findViewById(R.id.tv_mywkout_wkoutnos);
        durationView = (TextView)findViewById(R.id.tv_mywkout_dur);
        workoutList = (RecyclerView) findViewById(R.id.rc_mywkout_wkout);
        // Both lists scroll horizontally, left to right.
        workoutList.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
        equipmentList = (RecyclerView) findViewById(R.id.rc_mywkout_equip);
        equipmentList.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
        closeView.setOnClickListener(this::onCloseClick);
        //Bind Data
        bindProgramDay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        // The name this screen reports to BaseActivity.
        return "Workout Info";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout_info;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }
}
