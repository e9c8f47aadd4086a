/*
 * Shows one week of the user's active program in landscape, as seven columns that each hold a day
 * label and a non-scrolling recipe list. onCreate reads the week number and program type from the
 * extras and finishes if either is invalid. It then shows a progress view and, through a helper
 * thread, posts the building work back to the UI thread. populateWeekViews queries the activity's
 * realm field (usesRealm returns true) for the active UserProgram of that type, sets the title and
 * builds the columns. For each day it stores the day in currentDay, which createRecipeAdapter then
 * reads.
 */
package com.allarix.ui.activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.ProgramState;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramSchedule;
import com.allarix.ui.adapters.ProgramDayAdapter;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.ScreenUtils;

public class WeeklyProgramActivity extends BaseActivity {

    private static final String EXTRA_SELECTED_WEEK = "selected_week";
    private static final String EXTRA_PROGRAM_TYPE = "program_type";

    private TextView titleView;
    private RelativeLayout daysLayout;
    private RelativeLayout recipesLayout;
    private Point screenSize;
    private UserProgramDay currentDay;
    private int selectedWeek;
    private ProgramType programType;

    @Override
    protected String getScreenName() {
        return "Weekly Program Recipes";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The week defaults to 0 when absent, and the check below rejects it because weeks
            // start at 1.
            selectedWeek = extras.getInt(EXTRA_SELECTED_WEEK, 0);
            programType = ProgramType.actionTypeFromIntValue(extras.getInt(EXTRA_PROGRAM_TYPE));
        }

        // Missing or bad extras close the screen before any view is bound or any Realm query runs.
        if (selectedWeek < 1 || programType == null) {
            AppUtils.assertSilently(false);

            finish();

            return;
        }

        screenSize = ScreenUtils.getScreenSize(getApplicationContext());

        ((ImageView)findViewById(R.id.img_close)).setOnClickListener(this::onCloseClicked);

        titleView = findViewById(R.id.tv_weekly_program_title);
        daysLayout = findViewById(R.id.layout_days);
        recipesLayout = findViewById(R.id.layout_recipes);

        showCenteredProgress(true);

        // run() only posts to the UI thread, so the Realm query and the view building happen on
        // the main thread after onCreate returns.
        Thread t = new Thread() {
            @Override
            public void run() {
                runOnUiThread(this::populateAndHideProgress);
            }

            private void populateAndHideProgress() {
                populateWeekViews();
                hideProgress();
            }
        };
        t.start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Back to portrait
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // The orientation switch only happens on API 27 (O_MR1) and later: landscape while
            // resumed, sensor portrait once paused.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Show this screen in landscape
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_weekly_program;
    }

    @SuppressLint("StringFormatMatches")
    private void populateWeekViews() {

        int weekNumber = selectedWeek;

        // Only the first program of this type in the Active state is shown; without one the method
        // returns and the layouts stay empty.
        UserProgram userProgram = realm.where(UserProgram.class)
                .equalTo("programTypeInt", programType.getValue())
                .equalTo("stateInt", ProgramState.Active.getValue())
                .findFirst();

        if (userProgram == null) {
            return;
        }


        // Arabic titles use " ," before the formatted week text and other languages use ", "; the
        // week string is filled with weekNumber.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            titleView.setText(userProgram
                    .realmGet$title().concat(" ," + String.format(
                            getString(R.string.weeks_number)
                            , weekNumber)));

        } else {
            titleView.setText(userProgram
                    .realmGet$title().concat(", " + String.format(
                            getString(R.string.weeks_number)
                            , weekNumber)));

        }

        UserProgramSchedule schedule = userProgram.realmGet$schedule();

        // The column width below is derived from screenSize.y, read in onCreate.
        int businessLandscapeDPI = screenSize.y;



        if (schedule != null) {


            //Adjust margin according to screen
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Density converted to dpi picks the label height. Density 2.0 gives 320 and a height
            // of 50. Anything below 320, such as 1.5 giving 240, uses 40. Anything above, such as
            // 3.0 giving 480, keeps 80.
            int densityDpi = (int)(metrics.density * 160f);
            int height = 80;

            if (densityDpi < 320) {
                height = 40;
            }
            else if (densityDpi == 320) {
                height = 50;
            }

            int recipesSideMargin = 20;
            int daysCount = 7;

            // Seven equal columns after a margin of 20 on each side. For example, with
            // screenSize.y at 1080, (1080 - 40) / 7 = 148 after integer division.
            int colViewWidth = (businessLandscapeDPI - (recipesSideMargin * 2)) / daysCount;

            Typeface face = AppUtils.getRegularTypeface(getApplicationContext());

            // adding views for all days
            for (int i = 0; i < daysCount; i++) {

                TextView tv = new TextView(this);

                tv.setText(String.format(getString(R.string.story_sel_label_day), i + 1));

                int textColor = ResourcesCompat.getColor(getApplicationContext().getResources(),
                        R.color.white, null);

                tv.setTextColor(textColor);
                tv.setTextSize(14);

                // Ids 1 to 7 let each label sit RIGHT_OF the one before it. The recipe columns
                // reuse the same ids, which RelativeLayout resolves among siblings of the same
                // parent.
                int id = i + 1;
                tv.setId(id);
                tv.setTypeface(face);

                RelativeLayout.LayoutParams tvLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        height);

                if (i > 0) {
                    tvLayoutParams.addRule(RelativeLayout.RIGHT_OF, tv.getId() - 1);
                }

                tvLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                tvLayoutParams.setMargins(0, 10, 0, 10);

                tv.setLayoutParams(tvLayoutParams);
                tv.setPadding(60, 0, 0, 0);
                tv.setWidth(colViewWidth);

                daysLayout.addView(tv);

                RelativeLayout.LayoutParams dayslayoutParams = null;
                // The days strip is the label height plus 40 for Arabic at 640 dpi or more, plus
                // 20 for other Arabic, and plus 10 otherwise. For example, density 2.0 in English
                // gives 50 + 10 = 60. The same value is set again on each pass.
                if (LanguageContext.getInstance(this).isArabic()) {
                    if (densityDpi >= 640) {
                        dayslayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, height + 40);
                    } else {
                        dayslayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, height + 20);
                    }

                } else {
                    dayslayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, height + 10);
                }


                daysLayout.setLayoutParams(dayslayoutParams);

                // currentDay must be set before createRecipeAdapter, which reads the field instead
                // of taking the day as an argument; day numbers run 1 to 7 within weekNumber.
                currentDay = userProgram.getDay(weekNumber, (i + 1));

                LinearLayout recipesDay = new LinearLayout(this);
                recipesDay.setId(i + 1);

                RelativeLayout.LayoutParams recipesDayParams = new RelativeLayout.LayoutParams(
                        colViewWidth,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                if (i > 0) {
                    recipesDayParams.addRule(RelativeLayout.RIGHT_OF, recipesDay.getId() - 1);
                }

                recipesDay.setLayoutParams(recipesDayParams);

                recipesLayout.addView(recipesDay);

                // add recycler view
                RecyclerView rv = new RecyclerView(this);
                // Turns off vertical scrolling for each day's recipe list.
                LinearLayoutManager recipesLayoutManager = new LinearLayoutManager(
                        this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rv.setLayoutManager(recipesLayoutManager);

                rv.setPadding(0, 20, 0, 0);

                ProgramDayAdapter adapter = createRecipeAdapter(colViewWidth);

                rv.setAdapter(adapter);

                recipesDay.addView(rv);
            }
        }
    }

    /**
     * Returns null when the day is missing or has no items, which leaves that column's
     * RecyclerView without an adapter. size is the column width passed to ProgramDayAdapter.
     */
    private ProgramDayAdapter createRecipeAdapter(int size) {
        ProgramDayAdapter adapter = null;

        if (currentDay != null &&
                currentDay.realmGet$items().size() > 0) {
            adapter = new ProgramDayAdapter(currentDay.realmGet$items(),
                    getApplicationContext(),
                    size,
                    currentDay.realmGet$isCompleted());
        }

        return adapter;
    }
}
