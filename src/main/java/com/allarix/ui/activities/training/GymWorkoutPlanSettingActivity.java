/*
 * Shows the workouts of one gym plan day in two lists, today's workouts and the rest, and lets the
 * user open a workout's video or change its weight. onCreate builds one adapter per list, reads
 * the plan id, day number and title from the intent, and calls loadPlan. loadPlan splits the
 * fetched settings by their currentDay flag into todayWorkouts and allWorkouts. Weight edits from
 * either list go to saveWeight, which sends the workout id and new max-rep weight, broadcasts the
 * change locally and rebinds both lists.
 */
package com.allarix.ui.activities.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.workouts.GymPlanWorkoutSetting;
import com.allarix.net.api.workouts.GymDayWorkoutsRequest;
import com.allarix.net.api.workouts.GymPlanWeightUpdateApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.adapters.training.plan.WorkoutPlanSettingAdapter;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;

public class GymWorkoutPlanSettingActivity extends BaseActivity {

    /**
     * Both the plan id and the day number must be present for anything to load; EXTRA_TITLE also
     * keys the title sent to VideoActivity.
     */
    public static final String EXTRA_PLAN_ID = "gym_plan_id";
    public static final String EXTRA_DAY_NUMBER = "day_number";
    public static final String EXTRA_TITLE = "title";

    private RecyclerView todayList, allList;
    private WorkoutPlanSettingAdapter todayAdapter, allAdapter;
    private View container;
    private TextView titleView;

    /**
     * Each list is handed to its own adapter and only filled in onLoaded, followed by
     * notifyDataSetChanged.
     */
    private ArrayList<GymPlanWorkoutSetting> todayWorkouts = new ArrayList<>();
    private ArrayList<GymPlanWorkoutSetting> allWorkouts = new ArrayList<>();

    private int planId = 0, dayNumber = 0;

    /**
     * Guards against starting the video screen twice from quick taps; cleared 500 ms after a tap
     * is taken.
     */
    private boolean videoOpening;

    @Override
    protected String getScreenName() {
        return "Training Plan";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gym_workout_plan_setting;
    }

    @Override
    protected String getTrackingScreenName() {
        return "gym_weight_setup";
    }

    @Override
    protected String getSourceIdentifier() {
        return "gym_weight_setup";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Press listener
        findViewById(R.id.imv_back).setOnClickListener(this::onBackClicked);

        // The main container
        container = findViewById(R.id.container);

        // The todays workout data list
        todayList = findViewById(R.id.rc_todays);

        // The main title
        titleView = findViewById(R.id.tv_title);

        // All workout list
        allList = findViewById(R.id.rc_all_workouts);

        // Adapter for the data list
        todayAdapter = new WorkoutPlanSettingAdapter(this, todayWorkouts);
        todayList.setAdapter(todayAdapter);

        allAdapter = new WorkoutPlanSettingAdapter(this, allWorkouts);
        allList.setAdapter(allAdapter);

        // Add the press listeners for the video and weight setup
        todayAdapter.setListener(new WorkoutPlanSettingAdapter.WorkoutSettingListener() {
            @Override
            public void onWeightChanged(GymPlanWorkoutSetting setting, double newWeight) {
                // Only the workout id is passed, so one save path serves both lists.
                saveWeight(setting.realmGet$id(), newWeight);
            }

            @Override
            public void onItemClicked(GymPlanWorkoutSetting setting) {
                // The tapped list hosts the delayed reset of the video guard.
                openVideo(todayList, setting);
            }
        });

        allAdapter.setListener(new WorkoutPlanSettingAdapter.WorkoutSettingListener() {
            @Override
            public void onWeightChanged(GymPlanWorkoutSetting setting, double newWeight) {
                saveWeight(setting.realmGet$id(), newWeight);
            }

            @Override
            public void onItemClicked(GymPlanWorkoutSetting setting) {
                openVideo(allList, setting);
            }
        });

        // Without both extras the method returns here, so the title stays as laid out and no
        // request is made.
        if (!getIntent().hasExtra(EXTRA_DAY_NUMBER) || !getIntent().hasExtra(EXTRA_PLAN_ID)) {
            return;
        }

        planId = getIntent().getIntExtra(EXTRA_PLAN_ID, 0);
        dayNumber = getIntent().getIntExtra(EXTRA_DAY_NUMBER, 0);
        // getStringExtra gives null when the title extra is missing, which leaves the title view
        // empty.
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));

        loadPlan();

    }

    private void loadPlan() {

        // Hidden again by onLoaded or onLoadFailed.
        showCenteredProgress(true);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new GymDayWorkoutsRequest(getApplicationContext())
                .setPlanId(planId)
                .setDayNumber(dayNumber), new ApiCallback() {

            // Each setting goes to exactly one list: currentDay true into todayWorkouts, false
            // into allWorkouts. For five settings with two flagged, today shows two rows and the
            // other list three.
            private void onLoaded(GymDayWorkoutsRequest result) {
                // Split into the current day and the other workouts
                int c = result.getWorkoutSettings().size();
                for (int i = 0; i < c; i++) {
                    if (result.getWorkoutSettings().get(i).realmGet$currentDay()) {
                        todayWorkouts.add(result.getWorkoutSettings().get(i));
                    } else {
                        allWorkouts.add(result.getWorkoutSettings().get(i));
                    }
                }

                todayAdapter.notifyDataSetChanged();
                allAdapter.notifyDataSetChanged();

                // A section header is hidden when its list is empty, so an empty section leaves no
                // title behind.
                if (todayWorkouts.isEmpty()) {
                    findViewById(R.id.tv_title_today).setVisibility(View.GONE);
                }

                if (allWorkouts.isEmpty()) {
                    findViewById(R.id.tv_title_all_workout).setVisibility(View.GONE);
                }

                // The container is shown only after both lists are bound.
                container.setVisibility(View.VISIBLE);
                hideProgress();
            }

            private void onLoadFailed() {
                hideProgress();
                finish();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                GymDayWorkoutsRequest result = (GymDayWorkoutsRequest) apiCallBase;
                // A null settings list runs neither onLoaded nor onLoadFailed.
                if (result.getWorkoutSettings() != null) {
                    runOnUiThread(() -> onLoaded(result));
                }
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + s);
                // After logging, the screen closes on the UI thread.
                runOnUiThread(() -> onLoadFailed());
            }
        });

    }

    /**
     * The guard is raised before the URL check and cleared 500 ms later, so a tap on a row without
     * a video also blocks taps for that time; taps at 0 ms and 300 ms open one video, and a third
     * tap at 700 ms is taken again.
     */
    private void openVideo(View view, GymPlanWorkoutSetting setting) {
        if (!videoOpening) {
            videoOpening = true;

            // Only open the video screen when the setting has a video
            if (setting.realmGet$media().realmGet$videoUrl() != null && !setting.realmGet$media().realmGet$videoUrl().isEmpty()) {
                // Start the video activity
                Intent videoActivity = new Intent(this, VideoActivity.class);
                videoActivity.putExtra(EXTRA_TITLE, setting.realmGet$title());
                videoActivity.putExtra("article_id", setting.realmGet$id());
                videoActivity.putExtra("url", setting.realmGet$media().realmGet$videoUrl());
                startActivity(videoActivity);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
            }

            view.postDelayed(this::resetVideoFlag, 500);
        }
    }

    private void resetVideoFlag() {
        videoOpening = false;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Every edit, from either list, is saved as a max-rep weight keyed by the workout id.
     */
    private void saveWeight(int workoutId, double newWeight) {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(new GymPlanWeightUpdateApi(getApplicationContext())
                .setGymWorkoutId(workoutId)
                .setMaxRepWeight(newWeight), new ApiCallback() {
            private void onSaved() {
                // Receivers listening for this action through LocalBroadcastManager are told the
                // plan changed; the local lists are only rebound, not reloaded.
                Intent intent = new Intent("NotifyReloadGymWorkoutPlan");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                hideProgress();

                // Rebinding both adapters redraws every row from its current setting object.
                allAdapter.notifyDataSetChanged();
                todayAdapter.notifyDataSetChanged();
            }

            private void onSaveFailed() {
                // A failed save only hides the progress; onError has already logged the error.
                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                GymPlanWeightUpdateApi result = (GymPlanWeightUpdateApi) apiCallBase;
                runOnUiThread(() -> onSaved());
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + s);
                runOnUiThread(() -> onSaveFailed());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.exit_to_right);
    }
}
