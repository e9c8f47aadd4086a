/*
 * Shows one week of a gym plan, received as a parcelable extra, and lets the user step to its next
 * or previous week, pick a day, tick part groups as done, complete the day and open workout or day
 * videos. Loading runs as a chain: loadGymPlan fetches the plan detail, and onPlanLoaded stores it
 * in selectedPlan, writes it to Realm and fills the day and part lists. loadPlanOverview and
 * loadWorkoutDetails then fetch the user's progress and the workouts side by side. Progress lands
 * in fetchedPlan, and refreshDayParts matches the selected day against it by day number to set the
 * completion button and the adapters' updated parts. isCurrentWeek gates both calls that change
 * progress on the server, and isNavigating is one flag, shared by day taps, video taps and group
 * toggles, that blocks repeat actions for half a second or a second.
 */
package com.allarix.ui.activities.training;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.workouts.GymPlan;
import com.allarix.models.workouts.GymPlanDay;
import com.allarix.models.workouts.GymPlanGroup;
import com.allarix.models.workouts.GymPlanPart;
import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.net.api.workouts.GymPlanDetailRequest;
import com.allarix.net.api.workouts.UserGymPlanDetailRequest;
import com.allarix.net.api.workouts.GymPlanCompleteApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.adapters.training.plan.TrainingDaysAdapter;
import com.allarix.ui.adapters.training.plan.PlanPartAdapter;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.net.api.workouts.GymPlanWorkoutsRequest;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class TrainingPlanActivity extends BaseActivity {

    /**
     * Key for the parcelable GymPlan read in onCreate; without it no plan is loaded and the screen
     * keeps its layout defaults.
     */
    public static final String EXTRA_GYM_PLAN = "gym_plan";
    /**
     * Key for a day number; onPlanLoaded selects the day whose dayNumber equals it, and the
     * default 0 leaves the first day selected unless a day is numbered 0.
     */
    public static final String EXTRA_DAY_ID = "day_id";
    public static final String EXTRA_TITLE = "title";

    /**
     * Plan passed in by the caller. It anchors week navigation, because its previous and next ids
     * decide which week arrows show and which plan they load.
     */
    private GymPlan gymPlan;
    /**
     * Plan currently on screen, set only when a detail response arrives. The setting screen,
     * completion calls, day taps and broadcast reloads all read its id or days.
     */
    private GymPlan selectedPlan;
    /**
     * User progress for the shown plan, taken from the overview request or from a group-mark
     * response; refreshDayParts reads its per-day isCompleted flags and parts.
     */
    private GymPlan fetchedPlan;

    /**
     * The days and parts adapters were built with these two lists, so they are cleared and
     * refilled in place instead of being replaced.
     */
    private final RealmList<GymPlanDay> daysList = new RealmList<>();
    private final RealmList<GymPlanPart> partsList = new RealmList<>();

    private View contentView, containerView;
    private TextView titleText, descriptionText, currentWeekText, dayButtonText;
    private LinearLayout playLayout, dayButton;
    private ImageView previousWeekIcon, nextWeekIcon;

    private TrainingDaysAdapter daysAdapter;
    private RecyclerView daysRecycler;

    private PlanPartAdapter partsAdapter;
    private RecyclerView partsRecycler;

    private SpacingItemDecoration2 spacingDecoration;
    /**
     * True while the plan from the intent is shown and false after moving to its next or previous
     * week. loadGymPlan passes it to the parts adapter as editability, and the day button and
     * group toggles act only while it is true.
     */
    private Boolean isCurrentWeek = Boolean.TRUE;

    /**
     * Day number to preselect, copied from EXTRA_DAY_ID.
     */
    private int dayId = 0;

    /**
     * Taken from the intent's plan and forwarded as "title" to the plan setting screen.
     */
    private String weightUpdateTitle = "";

    /**
     * Debounce lock shared by day taps, video taps, workout opening and group toggles. Each sets
     * it and posts a delayed reset of 500 or 1000 ms, so any of them blocks all the others for
     * that window.
     */
    private boolean isNavigating = false;

    @Override
    protected String getScreenName() {
        return "Training Plan";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_training_plan;
    }

    @Override
    protected String getTrackingScreenName() {
        return "gym_workout_detail";
    }

    @Override
    protected String getSourceIdentifier() {
        return "gym_workout_detail";
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after super so that it applies to the finishing transition.
        super.onBackPressed();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        containerView = findViewById(R.id.container);
        contentView = findViewById(R.id.viewContent);
        currentWeekText = findViewById(R.id.tv_current_week);
        previousWeekIcon = findViewById(R.id.imv_previous_week);
        nextWeekIcon = findViewById(R.id.imv_next_week);
        titleText = findViewById(R.id.tv_title);
        descriptionText = findViewById(R.id.tv_description);
        daysRecycler = findViewById(R.id.rc_days_training_plan);
        partsRecycler = findViewById(R.id.rc_part_training_plan);
        playLayout = findViewById(R.id.ll_play);
        dayButton = findViewById(R.id.btn_day);
        dayButtonText = findViewById(R.id.tv_btn);

        // A TextView must be selected for marquee ellipsizing to scroll, so the header title is
        // selected here.
        findViewById(R.id.tv_header_title).setSelected(true);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the plan setting screen for the selected plan and the day number of the
                // adapter's selected day. onWorkoutClick also reaches this handler through
                // performClick.
                Intent intent = new Intent(TrainingPlanActivity.this, GymWorkoutPlanSettingActivity.class);
                intent.putExtra("gym_plan_id", selectedPlan.getId());
                intent.putExtra("day_number", daysAdapter.getSelectedDay().realmGet$dayNumber());
                intent.putExtra("title", weightUpdateTitle);

                startActivity(intent);

                // startActivity in this class already sets the same transition before launching;
                // this call sets it again once the launch is under way.
                overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);

            }
        });

        playLayout.setOnClickListener(this::onVideoClicked);

        dayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Completing a day is offered only for the current week; on the next or previous
                // week the tap does nothing.
                if (isCurrentWeek) {
                    completeDay();
                }
            }
        });

        nextWeekIcon.setOnClickListener(this::onNextWeekClicked);
        previousWeekIcon.setOnClickListener(this::onPreviousWeekClicked);

        // In Arabic, reverseLayout is turned on so the horizontal day strip runs from right to
        // left.
        final boolean mIsRTL = LanguageContext.getInstance(getApplicationContext()).isArabic();

        daysRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, mIsRTL));
        // Both spacing values come from converting 15 dp to pixels for this screen's density.
        spacingDecoration = new SpacingItemDecoration2((int) AppUtils.dpToPx(this, 15), (int) AppUtils.dpToPx(this, 15));

        daysRecycler.addItemDecoration(this.spacingDecoration);
        daysAdapter = new TrainingDaysAdapter(this, this.daysList);
        daysRecycler.setAdapter(this.daysAdapter);

        daysAdapter.setListener(this::onDayClicked);

        this.partsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.partsAdapter = new PlanPartAdapter(this, this.partsList);
        this.partsRecycler.setAdapter(this.partsAdapter);
        this.partsAdapter.setListener(new PlanPartAdapter.PlanPartListener() {
            @Override
            public void onWorkoutVideo(GymPlanWorkout workout) {
                openWorkout(workout);
            }

            @Override
            public void onWorkoutClick(GymPlanWorkout workout) {
                // A workout tap reuses the settings button handler, so both open the same setting
                // screen with the selected day.
                findViewById(R.id.btn_setting).performClick();
            }

            @Override
            public void onGroupChanged(GymPlanPart part, GymPlanGroup group, boolean isMarkedComplete) {

                // Toggles go to the server only for the current week and outside the lock; a
                // second toggle within 1000 ms is not sent.
                if (isCurrentWeek && !isNavigating) {

                    isNavigating = true;

                    // The checkbox state maps to the server's complete type: "mark" when ticked,
                    // "unmark" when cleared.
                    markPartGroup(part.realmGet$partNumber(), group.realmGet$groupNumber(), isMarkedComplete ? "mark" : "unmark");

                    daysRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isNavigating = false;
                        }
                    }, 1000);
                }
            }
        });

        Intent intent = getIntent();
        // getParcelableExtra returns null when the extra is absent, and the null check below then
        // skips all loading.
        gymPlan = intent.getParcelableExtra(EXTRA_GYM_PLAN);

        dayId = getIntent().getIntExtra(EXTRA_DAY_ID, 0);

        if (gymPlan != null) {

            weightUpdateTitle = gymPlan.realmGet$weightUpdateTitle();

            showCurrentPlan();
        }

        // The receiver reloads whichever plan is shown when "NotifyReloadGymWorkoutPlan" is
        // broadcast locally; onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver((reloadReceiver), new IntentFilter("NotifyReloadGymWorkoutPlan"));
    }

    @Override
    protected void onDestroy() {
        // LocalBroadcastManager.getInstance works from the application context, so the application
        // context here reaches the same manager as the activity context used at registration.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(reloadReceiver);
        super.onDestroy();

    }

    @Override
    public void startActivity(Intent intent) {
        // Every startActivity call from this activity runs through this override, so each launch
        // sets the enter-from-right transition before super starts it.
        overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
        super.startActivity(intent);
    }

    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reloads by selectedPlan's id, so a reload while on the next or previous week stays
            // on that week and keeps isCurrentWeek as it is.
            loadGymPlan(String.valueOf(selectedPlan.getId()));

        }
    };


    /**
     * Returns to the plan from the intent. An arrow shows only when the matching id is non-null
     * and non-empty; INVISIBLE keeps the arrow's space so the week label does not shift.
     * isCurrentWeek is reset before loadGymPlan because loadGymPlan reads it for editability.
     */
    private void showCurrentPlan() {

        if (gymPlan.realmGet$previousId() != null && !gymPlan.realmGet$previousId().isEmpty())
            previousWeekIcon.setVisibility(View.VISIBLE);
        else
            previousWeekIcon.setVisibility(View.INVISIBLE);

        if (gymPlan.realmGet$nextId() != null && !gymPlan.realmGet$nextId().isEmpty())
            nextWeekIcon.setVisibility(View.VISIBLE);
        else
            nextWeekIcon.setVisibility(View.INVISIBLE);

        isCurrentWeek = true;
        currentWeekText.setText(getString(R.string.current_week));

        loadGymPlan(String.valueOf(gymPlan.getId()));

    }

    /**
     * Gym workouts play their media videoUrl in VideoActivity, and other workouts open through
     * WorkoutActivity.start by id. Either way the lock is released 1000 ms later.
     */
    private void openWorkout(GymPlanWorkout workout) {

        if (!isNavigating) {

            isNavigating = true;

            if (workout.realmGet$isGymworkout()) {
                Intent intent = new Intent(TrainingPlanActivity.this, VideoActivity.class);
                intent.putExtra("title", workout.realmGet$title());
                intent.putExtra("article_id", workout.realmGet$id());
                intent.putExtra("url", workout.realmGet$media().realmGet$videoUrl());

                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
            } else {
                WorkoutActivity.start(this, workout.realmGet$id());
            }

            partsRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isNavigating = false;
                }
            }, 1000);
        }
    }

    /**
     * Resets the screen for a fresh load: content hidden, day button back to its "complete day"
     * state, and parts editable only for the current week. The detail request runs asynchronously,
     * and each result is handed back through runOnUiThread.
     */
    private void loadGymPlan(String planId) {
        contentView.setVisibility(View.INVISIBLE);
        dayButton.setSelected(false);
        dayButton.setClickable(true);
        partsAdapter.setEditable(isCurrentWeek);

        dayButtonText.setText(getString(R.string.complete_day));
        showCenteredProgress(true);

        // The realm field is not declared in this class; if it is still null it is opened here on
        // the first load.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new GymPlanDetailRequest(getApplicationContext())
                        .setPlanId(planId),
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase request_) {
                        GymPlanDetailRequest request = (GymPlanDetailRequest) request_;

                        // Only a non-null plan moves on to onPlanLoaded; a success without a plan
                        // posts nothing to the UI.
                        if (request.getGymPlan() != null) {

                            runOnUiThread(() -> onPlanLoaded(request));
                        }
                    }

                    @Override
                    public void onError(ApiCallBase request, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + request.getClass() + "): " +
                                errorMessage);

                        // A failed detail load closes the screen instead of showing an empty one.
                        runOnUiThread(() -> onLoadFailed());

                    }

                    // The overview and workouts requests start first, so they run while the plan
                    // is stored and the lists are filled. selectedPlan is assigned before the
                    // Realm transaction because copyPlan reads that field. The try-with-resources
                    // block closes this local Realm instance once the write is done.
                    private void onPlanLoaded(GymPlanDetailRequest request) {

                        loadPlanOverview(String.valueOf(request.getGymPlan().realmGet$id()));

                        containerView.setVisibility(View.VISIBLE);
                        contentView.setVisibility(View.VISIBLE);

                        selectedPlan = request.getGymPlan();

                        Realm realm = Realm.getDefaultInstance();

                        try (Realm ignored = realm) {
                            realm.executeTransaction(r -> copyPlan(r));
                        }

                        // populateDays selects the first day; the loop below then moves the
                        // selection to the day numbered dayId if one exists. For example, with
                        // days numbered 1 to 5 and dayId 3, index 2 is selected and its parts
                        // shown.
                        populateDays(selectedPlan);

                        for (int i = 0, size = selectedPlan.realmGet$days().size(); i < size; i++) {

                            GymPlanDay day = selectedPlan.realmGet$days().get(i);

                            if (day != null && day.realmGet$dayNumber() == dayId) {

                                showDayInfo(day);
                                daysAdapter.setSelectedIndex(i);

                                partsList.clear();
                                partsList.addAll(day.realmGet$parts());
                                partsAdapter.notifyDataSetChanged();

                                dayButton.setSelected(false);
                                dayButton.setClickable(true);
                                dayButtonText.setText(getString(R.string.complete_day));


                                // This call can run before the overview response has set
                                // fetchedPlan; it then uses whatever fetchedPlan holds, or only
                                // clears the updated parts when it is null.
                                refreshDayParts();

                                break;
                            }
                        }

                    }

                    private void onLoadFailed() {
                        hideProgress();
                        finish();
                    }

                    // insertOrUpdate writes the plan, replacing a stored object that has the same
                    // primary key.
                    private void copyPlan(Realm r) {
                        r.insertOrUpdate(selectedPlan);
                    }
                });

    }

    /**
     * Fetches the plan's workout list and hands it to the parts adapter. onWorkoutsDone is posted
     * after either success branch, so progress is hidden once a response arrives, with or without
     * workouts.
     */
    private void loadWorkoutDetails(String planId){

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new GymPlanWorkoutsRequest(getApplicationContext())
                        .setPlanId(planId),
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase request_) {
                        GymPlanWorkoutsRequest request = (GymPlanWorkoutsRequest) request_;

                        if (request.getGymPlanWorkouts() != null) {

                            runOnUiThread(() -> onWorkoutsLoaded(request));
                        } else {
                            runOnUiThread(() -> onNoWorkouts());
                        }

                        runOnUiThread(() -> onWorkoutsDone());
                    }

                    @Override
                    public void onError(ApiCallBase request, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + request.getClass() + "): " +
                                errorMessage);

                        runOnUiThread(() -> onWorkoutsFailed());

                    }

                    private void onWorkoutsLoaded(GymPlanWorkoutsRequest request) {

                        partsAdapter.setWorkouts(request.getGymPlanWorkouts());
                    }

                    private void onNoWorkouts() {
                        hideProgress();
                    }

                    private void onWorkoutsFailed() {

                        hideProgress();
                    }

                    private void onWorkoutsDone() {

                        hideProgress();
                    }
                });

    }

    /**
     * Fetches the user's progress for the plan into fetchedPlan and then applies it through
     * refreshDayParts. loadWorkoutDetails starts right after this call is queued and does not wait
     * for it, so the two responses can arrive in either order.
     */
    private void loadPlanOverview(String planId) {

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new UserGymPlanDetailRequest(getApplicationContext())
                        .setPlanId(planId),
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase request_) {
                        UserGymPlanDetailRequest request = (UserGymPlanDetailRequest) request_;

                        if (request.getGymPlan() != null) {
                            runOnUiThread(() -> onOverviewLoaded(request));
                        } else {
                            runOnUiThread(() -> onOverviewEmpty());
                        }

                    }

                    @Override
                    public void onError(ApiCallBase request, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + request.getClass() + "): " +
                                errorMessage);

                        runOnUiThread(() -> onOverviewFailed());

                    }

                    private void onOverviewLoaded(UserGymPlanDetailRequest request) {
                        fetchedPlan = request.getGymPlan();

                        refreshDayParts();

                    }

                    private void onOverviewEmpty() {
                        hideProgress();
                    }

                    private void onOverviewFailed() {
                        hideProgress();
                    }
                });


        loadWorkoutDetails(planId);

    }


    /**
     * Sends one group's mark or unmark for the selected day. The group's part and group numbers
     * come from the adapter callback, while the day number comes from the days adapter's current
     * selection.
     */
    private void markPartGroup(int partNumber, int groupNumber, String completeType) {

        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new GymPlanCompleteApi(getApplicationContext())
                        .setType("group")
                        .setGymPlanId(selectedPlan.getId())
                        .setDayNo(daysAdapter.getSelectedDay().realmGet$dayNumber())
                        .setPartNo(partNumber)
                        .setGroupNo(groupNumber)
                        .setCompleteType(completeType)
                ,
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase request_) {
                        GymPlanCompleteApi request = (GymPlanCompleteApi) request_;

                        runOnUiThread(() -> onMarkSuccess(request));

                    }

                    @Override
                    public void onError(ApiCallBase request, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + request.getClass() + "): " +
                                errorMessage);

                        runOnUiThread(() -> onMarkFailed());

                    }

                    private void onMarkSuccess(GymPlanCompleteApi request) {

                        if (request != null) {
                            GymPlan tmpPlan = request.getGymPlan();

                            // Only a response plan that carries a days list replaces fetchedPlan;
                            // otherwise the previous progress stays in place.
                            if (tmpPlan != null && tmpPlan.realmGet$days() != null) {
                                fetchedPlan = tmpPlan;
                                refreshDayParts();
                            }
                        }

                        hideProgress();
                    }

                    private void onMarkFailed() {
                        hideProgress();

                        // On failure fetchedPlan is unchanged, so redrawing puts the parts back to
                        // the last known progress.
                        refreshDayParts();
                    }

                });

    }

    /**
     * Marks the whole selected day complete. Success expands the parts and shows the completed
     * state at once, then reloads the overview so refreshDayParts can confirm it from the server
     * data.
     */
    private void completeDay() {

        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new GymPlanCompleteApi(getApplicationContext())
                        .setType("day")
                        .setGymPlanId(selectedPlan.getId())
                        .setDayNo(daysAdapter.getSelectedDay().realmGet$dayNumber())
                ,
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase request_) {
                        runOnUiThread(() -> onCompleteSuccess());

                    }

                    @Override
                    public void onError(ApiCallBase request, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + request.getClass() + "): " +
                                errorMessage);

                        runOnUiThread(() -> onCompleteFailed());

                    }

                    private void onCompleteSuccess() {

                        hideProgress();

                        partsAdapter.setExpanded(Boolean.TRUE);
                        partsAdapter.notifyDataSetChanged();

                        // reload gym workout plan
                        loadPlanOverview(String.valueOf(selectedPlan.getId()));

                        dayButton.setSelected(true);
                        dayButton.setClickable(false);
                        dayButtonText.setText(getString(R.string.plan_day_completed));
                    }

                    private void onCompleteFailed() {
                        hideProgress();

                        // A failed completion closes the screen.
                        finish();
                    }
                });
    }

    /**
     * Clears the shared lock; onVideoClicked posts it with a 500 ms delay.
     */
    private void releaseVideoLock() {
        isNavigating = false;
    }

    /**
     * Plays the selected day's own media url, unlike openWorkout, which uses a workout's videoUrl.
     * The title extra is an empty string, and the article id is the selected day's id.
     */
    private void onVideoClicked(View v) {

        if (!isNavigating) {

            isNavigating = true;

            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseVideoLock();
                }
            }, 500);

            Intent intent = new Intent(TrainingPlanActivity.this, VideoActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("article_id", daysAdapter.getSelectedDay().realmGet$id());
            intent.putExtra("url", daysAdapter.getSelectedDay().realmGet$media().realmGet$url());

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);

        }
    }

    /**
     * From the current week this loads gymPlan's next id and shows only the previous arrow, which
     * leads back. From any other week it returns to the current plan. isCurrentWeek is cleared
     * before loading so the parts become read-only.
     */
    private void  onNextWeekClicked(View v) {

        if (isCurrentWeek) {
            isCurrentWeek = false;
            previousWeekIcon.setVisibility(View.VISIBLE);
            nextWeekIcon.setVisibility(View.INVISIBLE);

            currentWeekText.setText(getString(R.string.next_week_plan));
            loadGymPlan(String.valueOf(gymPlan.getNextId()));
        } else {
            showCurrentPlan();
        }

    }

    /**
     * Mirrors onNextWeekClicked: from the current week it loads the previous id and shows only the
     * next arrow; from any other week it returns to the current plan.
     */
    private void onPreviousWeekClicked(View v) {

        if (isCurrentWeek) {
            isCurrentWeek = false;

            previousWeekIcon.setVisibility(View.INVISIBLE);
            nextWeekIcon.setVisibility(View.VISIBLE);

            currentWeekText.setText(getString(R.string.previous_week_plan));

            loadGymPlan(String.valueOf(gymPlan.getPreviousId()));
        } else {
            showCurrentPlan();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Clears the shared lock; onDayClicked and the group toggle post this reset with a 1000 ms
     * delay.
     */
    private void releaseDayLock() {
        isNavigating = false;
    }

    /**
     * pos indexes selectedPlan's days, which matches the adapter because populateDays copied that
     * same list. The button is reset to "complete day" before refreshDayParts, which sets it back
     * to completed if fetchedPlan marks this day done.
     */
    private void onDayClicked(int pos) {

        if (!isNavigating) {

            isNavigating = true;

            daysRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseDayLock();
                }
            }, 1000);

            GymPlanDay day = selectedPlan.realmGet$days().get(pos);

            showDayInfo(day);

            partsList.clear();
            partsList.addAll(day.realmGet$parts());
            partsAdapter.notifyDataSetChanged();

            dayButton.setSelected(false);
            dayButton.setClickable(true);
            dayButtonText.setText(getString(R.string.complete_day));

            refreshDayParts();
        }
    }

    /**
     * Returns early when the plan has no days, which leaves the previous day and part lists on
     * screen. Otherwise the first day is selected and its info and parts are shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void populateDays(GymPlan selectedPlan) {

        if (selectedPlan.realmGet$days() == null || selectedPlan.realmGet$days().isEmpty()) {
            return;
        }

        GymPlanDay day = selectedPlan.realmGet$days().first();

        if (day != null) {
            showDayInfo(day);
        }

        this.daysList.clear();
        this.daysList.addAll(selectedPlan.realmGet$days());
        this.daysAdapter.setSelectedIndex(0);
        this.daysAdapter.notifyDataSetChanged();

        this.partsList.clear();

        // Parts are filled only when the first day is non-null; otherwise the parts list stays
        // empty.
        if (daysList.first() != null) {
            partsList.addAll(daysList.first().realmGet$parts());
        }

        this.partsAdapter.notifyDataSetChanged();

    }

    /**
     * Merges server progress into the selected day by matching day numbers, not indexes, because
     * fetchedPlan comes from a separate request. For example, with the selected day numbered 2 and
     * fetched days 1, 2 and 3, j = 1 matches. A completed day disables the button and expands the
     * parts; otherwise that day's parts become the adapter's updated parts. Every call ends by
     * notifying the parts adapter and hiding progress.
     */
    private void refreshDayParts() {

        // Updated parts are cleared first so that a day with no match, or no fetched progress,
        // shows none from the previous day.
        partsAdapter.setUpdatedParts(new ArrayList<GymPlanPart>());

        if (fetchedPlan != null && fetchedPlan.realmGet$days() != null) {

            daysAdapter.setPlan(fetchedPlan);

            int size = fetchedPlan.realmGet$days().size();
            selectedPlan.realmGet$days().size();

            GymPlanDay currentDay = daysAdapter.getSelectedDay();

            // Collapsed is the default; it turns to expanded only when the matching day is
            // completed.
            partsAdapter.setExpanded(Boolean.FALSE);

            for (int j = 0; j < size; j++) {

                GymPlanDay realmFetchedDay = fetchedPlan.realmGet$days().get(j);

                if (realmFetchedDay.realmGet$dayNumber() == currentDay.realmGet$dayNumber()) {

                    if (realmFetchedDay.realmGet$isCompleted()) {

                        dayButton.setSelected(true);
                        dayButton.setClickable(false);

                        dayButtonText.setText(getString(R.string.plan_day_completed));

                        partsAdapter.setExpanded(Boolean.TRUE);

                        break;
                    } else {
                        if (realmFetchedDay.realmGet$parts() != null) {
                            partsAdapter.setUpdatedParts(realmFetchedDay.realmGet$parts());
                        }
                        break;

                    }

                }
            }

        }

        partsAdapter.notifyDataSetChanged();
        hideProgress();
    }

    @SuppressLint("SetTextI18n")
    private void showDayInfo(GymPlanDay day) {

        // The day's length in seconds is formatted by AppUtils and lowercased before being
        // appended to the title after " - ".
        String time = AppUtils.formatMinutes(this, day.realmGet$lengthSeconds());

        titleText.setText(day.realmGet$title() + " - " + time.toLowerCase());

        descriptionText.setText(day.realmGet$description());

        // The play button shows only when the day has media with a non-empty url; INVISIBLE keeps
        // its space in the layout.
        if (day.realmGet$media() != null && !day.realmGet$media().realmGet$url().isEmpty()) {
            playLayout.setVisibility(View.VISIBLE);

        } else {

            playLayout.setVisibility(View.INVISIBLE);
        }

    }


}
