/*
 * Collects onboarding answers on one screen (name, height, starting weight, birthday, workout
 * goal, experience level and activity level), then uploads them as a User and moves to the home
 * screen. The static ensureOnboarding waits for a network connection, runs the workout-goals task
 * and then launches this activity. onCreate binds three Realm-backed lists whose change listeners
 * refresh their adapters, and loadRequiredData fetches only the lists that are still empty in
 * Realm. Pickers and list callbacks write into package-private fields, which submitProfile copies
 * into a User. ContinueOnboardingCallback reads the same fields again after the upload and
 * finishes through openHome.
 */
package com.allarix.ui.activities.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.UserActivityLevel;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.user.User;
import com.allarix.models.user.UserPrefs;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.user.UpdateUserData;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.generic.UserActivityLevelAdapter;
import com.allarix.ui.adapters.generic.ExperienceLevelAdapter;
import com.allarix.ui.adapters.generic.WorkoutGoalAdapter2;
import com.allarix.ui.dialogs.DatePickerDialog;
import com.allarix.ui.dialogs.MeasurementPickerDialog;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiResult;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.NumberParser;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@android.annotation.SuppressLint("Registered")
public class OnboardingActivity extends BaseActivity implements WorkoutGoalAdapter2.OnGoalSelectedListener, UserActivityLevelAdapter.OnLevelSelectedListener, ExperienceLevelAdapter.OnExperienceLevelSelectedListener, PurchaseManager.PurchaseCallback {
    /**
     * Answers gathered so far. They are package-private so the upload callbacks can read them. Ids
     * and numbers stay 0 and birthday stays null until the user picks a value.
     */
    int activityLevelId;
    EditText nameInput;
    double height;
    double startingWeight;
    Date birthday;
    int workoutGoalId;
    int experienceLevelId;
    /**
     * Live Realm queries behind the three lists. Each gets a change listener in onCreate that
     * onDestroy removes.
     */
    private RealmResults<WorkoutGoal> goalsResults;
    private RealmResults<ExperienceLevel> fitnessLevelResults;
    private RealmResults<UserActivityLevel> activityLevelResults;
    private TextView weightText;
    private TextView heightText;
    private TextView birthdayText;
    private RecyclerView goalsList;
    private RecyclerView fitnessLevelList;
    private RecyclerView activityLevelList;

    /**
     * Runs when the workout-goals task returns. The response is not inspected, so onboarding
     * starts on any result unless the calling activity is already finishing. The listener is told
     * only after the start request has been made.
     */
    private static void onServicesPrepared(final Activity activity, final OnboardingActivity.OnPreparedListener onboardingListener, ApiResult response) {
        if (activity.isFinishing()) {
            return;
        }

        OnboardingActivity.startOnboarding(activity);

        if (onboardingListener != null) {
            onboardingListener.onPrepared();
        }
    }

    /**
     * Loads workout goals first and passes no input (null) to the task; when it finishes,
     * onServicesPrepared opens the screen.
     */
    private static void initAndPrepare(final Activity activity, final OnboardingActivity.OnPreparedListener onboardingListener) {
        ApiClient.getInstance(activity.getApplicationContext()).getWorkoutGoalsTask().run(null,
                response -> onServicesPrepared(activity, onboardingListener, (ApiResult) response));
    }

    /**
     * Sends the profile marked as onboarding-done, with SkipOnboardingCallback handling the reply
     * and its analytics.
     */
    private void uploadSkippedProfile(User user) {
        ApiClient.getInstance(getApplicationContext()).executeCall(
                new UpdateUserData(getApplicationContext())
                        .setUser(user)
                        .setOnboardingDone(true),
                new SkipOnboardingCallback(this));
    }

    /**
     * Sends the same request as uploadSkippedProfile, but the reply goes to
     * ContinueOnboardingCallback, which updates the session user and then opens home.
     */
    private void uploadProfileAndContinue(User user) {
        ApiClient.getInstance(getApplicationContext()).executeCall(
                new UpdateUserData(getApplicationContext())
                        .setUser(user)
                        .setOnboardingDone(true),
                new ContinueOnboardingCallback(this));
    }

    /**
     * Builds the task list only from Realm tables that are still empty, so cached data is not
     * fetched again. When all three are filled, the list handed to runTasks is empty. This needs
     * the three RealmResults from onCreate, which is why onCreate calls it last. New rows written
     * by the tasks reach the lists through the change listeners, not through onLoadComplete.
     */
    private void loadRequiredData() {
        showProgress();
        OnboardingActivity activity = this;

        ApiClient.getInstance(getApplicationContext()).runTasks(new ArrayList<TaskRunner.Task>() {{
            if (goalsResults.isEmpty()) {
                add(ApiClient.getInstance(getApplicationContext()).getWorkoutGoalsTask());
            }
            if (fitnessLevelResults.isEmpty()) {
                add(ApiClient.getInstance(getApplicationContext()).getExperienceLevelsTask());
            }
            if (activityLevelResults.isEmpty()) {
                add(ApiClient.getInstance(getApplicationContext()).getActivityLevelsTask());
            }
        }}, (error, completed) -> activity.onLoadComplete(error, completed));
    }

    /**
     * Goes to HomeActivity for a logged-in session and to HomeAnonymousActivity otherwise. The
     * clear-task flags drop this screen and everything under it from the back stack. The
     * transition override comes after startActivity and finish so that it applies to this switch.
     */
    final void openHome() {
        Class<?> cls =
                UserSessionManager.getInstance(getApplicationContext()).isLoggedIn() ? HomeActivity.class : HomeAnonymousActivity.class;
        Intent i = new Intent(OnboardingActivity.this, cls);
        i.putExtra("open_from_onboarding", true);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_enter_out);
    }

    /**
     * Builds the profile from the fields the same way submitProfile does, but uploads it through
     * uploadSkippedProfile so the skip callback handles the reply.
     */
    private void submitSkippedProfile() {
        final User user = new User();

        user.realmSet$height(this.height);
        user.realmSet$name(this.nameInput.getText().toString());
        user.realmSet$startingWeight(this.startingWeight);

        if (this.birthday != null) {
            Date today = new Date();
            // A year is taken off while this year's birthday is still to come. A birthday in the
            // future would go negative, so it is clamped to 0.
            int year = today.getYear() - this.birthday.getYear();
            if (today.getMonth() < this.birthday.getMonth()
                    || (today.getMonth() == this.birthday.getMonth() && today.getDate() < this.birthday.getDate())) {
                year--;
            }

            user.realmSet$age(year);
            if (user.realmGet$age() < 0) {
                user.realmSet$age(0);
            }

            user.realmSet$birthday1(this.birthday);
        }

        user.realmSet$preferences(new UserPrefs());
        user.realmGet$preferences().realmSet$workoutGoalId(this.workoutGoalId);
        user.realmGet$preferences().realmSet$userExperienceLevelId(this.experienceLevelId);
        user.realmGet$preferences().realmSet$activityLevelId(this.activityLevelId);
        user.realmGet$preferences().realmSet$onboardingProcessDone(true);

        // Set before authentication and upload run, so the local flag stays set even if they fail.
        UserSessionManager.getInstance(this.getApplicationContext()).setOnboardingProcessDone(true);

        OnboardingActivity activity = this;
        // The upload starts only once requestAuthentication reports a connection through
        // onConnected.
        requestAuthentication(new ApiClient.NetworkCallback() {
            @Override
            public void onConnected() {
                activity.uploadSkippedProfile(user);
            }
        });
    }

    /**
     * Seeds the date picker with the current birthday, or with zeros when none is set.
     */
    private void showBirthdayPicker() {
        AppUtils.hideKeyboardOnUiThread(OnboardingActivity.this);
        DatePickerDialog dp = new DatePickerDialog();

        String day = null, month = null, year = null;

        if (this.birthday != null) {
            // The MM pattern gives a 1-based month. The strings are parsed back to ints, so 5
            // March 1990 becomes day 5, month 3, year 1990.
            day = (String) DateFormat.format("dd", this.birthday);
            month = (String) DateFormat.format("MM", this.birthday);
            year = (String) DateFormat.format("yyyy", this.birthday);
        }

        dp.show(OnboardingActivity.this,
                (day != null ? NumberParser.toInt(day) : 0),
                (month != null ? NumberParser.toInt(month) : 0),
                (year != null ? NumberParser.toInt(year) : 0),
                getString(R.string.date_of_birth),
                new DatePickerDialog.DatePickerListener() {
                    @Override
                    public void onDate(DatePickerDialog dlg, Date date) {
                        birthday = date;
                        // Locale.ENGLISH keeps the shown date in Latin digits and a fixed
                        // dd-MM-yyyy layout whatever the device language.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        birthdayText.setText(sdf.format(date));
                        dlg.dismiss();
                    }

                    @Override
                    public void onCancel(DatePickerDialog dlg) {
                        dlg.dismiss();
                    }
                });
    }

    /**
     * The picker's limits, steps, title and value format all come from remote config keys under
     * members.height.
     */
    private void showHeightPicker() {
        AppUtils.hideKeyboardOnUiThread(this);

        MeasurementPickerDialog dlg = new MeasurementPickerDialog();
        StoryProperty property = new StoryProperty();
        property.realmSet$maxValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.height.max_value").getIntValue());
        property.realmSet$minValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.height.min_value").getIntValue());
        property.realmSet$stepValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.height.step_value").getIntValue());
        property.realmSet$tickStepValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.height.tick_value").getDoubleValue());
        property.realmSet$title(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.height.title").getValue());
        property.realmSet$formatString(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue());

        // Without a usable min and max (0 or NaN) the method returns early, no dialog appears and
        // the tap does nothing.
        if (Double.isNaN(property.realmGet$minValue()) || property.realmGet$minValue() == 0 ||
                Double.isNaN(property.realmGet$maxValue()) || property.realmGet$maxValue() == 0) {
            return;
        }

        double initialValue = this.height;

        // An unset height (0) opens the picker at 150 instead of at zero.
        if (initialValue == 0) {
            initialValue = 150;
        }

        dlg.show(this, property, getString(R.string.height), initialValue, new MeasurementPickerDialog.MeasurementPickerListener() {
            @Override
            public void onCancelled(MeasurementPickerDialog measurementPickerDialog) {
                measurementPickerDialog.dismissDialog();
            }

            @Override
            public void onValueConfirmed(MeasurementPickerDialog measurementPickerDialog, StoryProperty story_property, double finalValue) {
                height = finalValue;

                // The formatter's %s is replaced by String.valueOf of the double, which always
                // includes a decimal part, so 172 shows as 172.0.
                String formatter = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();
                String value = formatter.replace("%s", String.valueOf(finalValue));
                heightText.setText(value);

                measurementPickerDialog.dismissDialog();
            }
        });
    }

    /**
     * Works like showHeightPicker, using members.weight keys, a default start of 60 and the
     * starting-weight title.
     */
    private void showWeightPicker() {
        AppUtils.hideKeyboardOnUiThread(this);

        MeasurementPickerDialog dlg = new MeasurementPickerDialog();
        StoryProperty property = new StoryProperty();
        property.realmSet$maxValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.weight.max_value").getIntValue());
        property.realmSet$minValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.weight.min_value").getIntValue());
        property.realmSet$stepValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.weight.step_value").getIntValue());
        property.realmSet$tickStepValue(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.weight.tick_value").getDoubleValue());
        property.realmSet$title(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.weight.title").getValue());
        property.realmSet$formatString(RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue());

        if (Double.isNaN(property.realmGet$minValue()) || property.realmGet$minValue() == 0 ||
                Double.isNaN(property.realmGet$maxValue()) || property.realmGet$maxValue() == 0) {
            return;
        }

        double initialValue = this.startingWeight;

        if (initialValue == 0) {
            initialValue = 60;
        }

        dlg.show(this, property, getString(R.string.set_starting_weight), initialValue, new MeasurementPickerDialog.MeasurementPickerListener() {
            @Override
            public void onCancelled(MeasurementPickerDialog measurementPickerDialog) {
                measurementPickerDialog.dismissDialog();
            }

            @Override
            public void onValueConfirmed(MeasurementPickerDialog measurementPickerDialog, StoryProperty story_property, double finalValue) {
                startingWeight = finalValue;

                String formatter = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();
                String value = formatter.replace("%s", String.valueOf(finalValue));
                weightText.setText(value);

                measurementPickerDialog.dismissDialog();
            }
        });
    }

    /**
     * The clear-task flags make onboarding the only activity in a new task, so the caller's stack
     * is discarded.
     */
    public static void startOnboarding(Activity activity) {
        Intent intent = new Intent(activity, OnboardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Public entry point. It waits for checkNetwork to report a connection, then loads workout
     * goals and opens onboarding, calling onboardingListener afterwards when one is given.
     */
    public static void ensureOnboarding(final Activity activity,
                                        final OnboardingActivity.OnPreparedListener onboardingListener) {
        ApiClient.getInstance(activity.getApplicationContext()).checkNetwork(activity,
                new ApiClient.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        initAndPrepare(activity, onboardingListener);
                    }
                }, true);
    }

    /**
     * Left empty so the back button cannot leave onboarding; the submit paths through openHome are
     * the way out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Reads the current field values into a new User rather than the session user.
     * ContinueOnboardingCallback later copies the same fields onto the session user. The progress
     * shown here is hidden by that callback on success and on failure.
     */
    private void submitProfile() {
        AppUtils.hideKeyboardOnUiThread(OnboardingActivity.this);
        showProgress();

        final User user = new User();

        user.realmSet$height(this.height);
        user.realmSet$startingWeight(this.startingWeight);

        if (this.birthday != null) {
            Date today = new Date();
            // Example: born 20 Aug 1990 with today 20 Aug 2024 gives 34, while today 19 Aug 2024
            // gives 33 because the day is still ahead.
            int year = today.getYear() - this.birthday.getYear();
            if (today.getMonth() < this.birthday.getMonth()
                    || (today.getMonth() == this.birthday.getMonth() && today.getDate() < this.birthday.getDate())) {
                year--;
            }

            user.realmSet$age(year);
            if (user.realmGet$age() < 0) {
                user.realmSet$age(0);
            }

            user.realmSet$birthday1(this.birthday);
        }

        // The name is read at submit time straight from the field, untrimmed and possibly empty.
        user.realmSet$name(this.nameInput.getText().toString());
        user.realmSet$preferences(new UserPrefs());
        user.realmGet$preferences().realmSet$workoutGoalId(this.workoutGoalId);
        user.realmGet$preferences().realmSet$onboardingProcessDone(true);
        user.realmGet$preferences().realmSet$userExperienceLevelId(this.experienceLevelId);
        user.realmGet$preferences().realmSet$activityLevelId(this.activityLevelId);

        // As in submitSkippedProfile, the local flag is set before the upload runs.
        UserSessionManager.getInstance(this.getApplicationContext()).setOnboardingProcessDone(true);

        OnboardingActivity activity = this;
        requestAuthentication(new ApiClient.NetworkCallback() {
            @Override
            public void onConnected() {
                activity.uploadProfileAndContinue(user);
            }
        });
    }

    // Replaces the short month names shown by a date picker through reflection
    private void applyShortMonths(Object delegate, final String[] values) {
        // Looks for a field named mDelegate on the given object. When found, the object it holds
        // is searched; otherwise the given object's own fields are used. Any exception ends the
        // whole method quietly.
        try {
            final Field[] outerClassFields = delegate.getClass().getDeclaredFields();
            Field[] delegateClassFields = outerClassFields;
            Method[] delegateClassMethods = null;
            Object datePicker = delegate;
            Object monthPicker = null;
            Method m;

            for (Field field : outerClassFields) {
                if (field.getName().equals("mDelegate")) {
                    //noinspection ConstantConditions
                    field.setAccessible(true);
                    datePicker = field.get(delegate);
                    if (datePicker != null) {
                        delegateClassFields = datePicker.getClass().getDeclaredFields();
                    } else {
                        delegateClassFields = null;
                    }
                    break;
                }
            }

            // In the searched object, mShortMonths receives the new array and the spinner held in
            // mMonthSpinner gets it through setDisplayedValues.
            if (delegateClassFields != null) {
                for (Field field : delegateClassFields) {
                    if (field.getName().equals("mShortMonths")) {
                        //noinspection ConstantConditions
                        field.setAccessible(true);
                        field.set(datePicker, values);
                    } else if (field.getName().equals("mMonthSpinner")) {
                        //noinspection ConstantConditions
                        field.setAccessible(true);
                        monthPicker = field.get(datePicker);

                        if (monthPicker != null) {
                            // getDeclaredMethod sees only methods declared by the spinner's own
                            // class. A NoSuchMethodException jumps to the outer catch and skips
                            // the updateSpinners step.
                            m = monthPicker.getClass().getDeclaredMethod("setDisplayedValues", String[].class);
                        } else {
                            m = null;
                        }

                        if (m != null) {
                            //noinspection ConstantConditions
                            m.setAccessible(true);
                            m.invoke(monthPicker, new Object[]{values});
                        }
                    }
                }
            }

            // updateSpinners is invoked so the spinners redraw with the new names; the loop stops
            // at the first method with that name.
            if (datePicker != null) {
                delegateClassMethods = datePicker.getClass().getDeclaredMethods();
            }

            if (delegateClassMethods != null) {
                for (Method method : delegateClassMethods) {
                    if (method.getName().equals("updateSpinners")) {
                        //noinspection ConstantConditions
                        method.setAccessible(true);
                        try {
                            method.invoke(datePicker);
                        } catch (IllegalArgumentException e) {

                        }
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // Do nothing!!!
        }
    }

    /**
     * Called when the task runner finishes. It only hides progress, posted to the UI thread
     * because views may only be touched there; the error flag and completed list are not read.
     */
    private void onLoadComplete(boolean error, List completed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });
    }

    private void clearNameFocus() {
        nameInput.clearFocus();
    }

    private void onHeightRowClick(View view) {
        showHeightPicker();
    }

    private void scrollActivityLevelsToStart() {
        activityLevelList.scrollToPosition(0);
    }

    private void scrollGoalsToStart() {
        goalsList.scrollToPosition(0);
    }

    private void scrollFitnessLevelsToStart() {
        fitnessLevelList.scrollToPosition(0);
    }

    /**
     * toggleSoftInput flips the keyboard's state, so a tap while the keyboard is already showing
     * hides it.
     */
    private void onNameRowClick(View view) {
        nameInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void onContinueClick(View view) {
        submitProfile();
    }

    private void onWeightRowClick(View view) {
        showWeightPicker();
    }

    private void onBirthdayRowClick(View view) {
        showBirthdayPicker();
    }

    private void resetActivityListScrollAfterGoals() {
        activityLevelList.scrollToPosition(0);
    }

    /**
     * After the adapter refresh, a posted runnable scrolls the activity-level list back to its
     * start once the queued work has run.
     */
    private void onGoalsChanged(RealmResults results) {
        goalsList.getAdapter().notifyDataSetChanged();
        goalsList.post(new Runnable() {
            @Override
            public void run() {
                resetActivityListScrollAfterGoals();
            }
        });
    }

    private void resetActivityListScrollAfterFitness() {
        activityLevelList.scrollToPosition(0);
    }

    /**
     * Same pattern as onGoalsChanged: refresh this adapter, then post a scroll of the
     * activity-level list to position 0.
     */
    private void onFitnessLevelsChanged(RealmResults results) {
        fitnessLevelList.getAdapter().notifyDataSetChanged();

        fitnessLevelList.post(new Runnable() {
            @Override
            public void run() {
                resetActivityListScrollAfterFitness();
            }
        });
    }

    private void resetActivityListScrollAfterActivity() {
        activityLevelList.scrollToPosition(0);
    }

    /**
     * Refreshes the activity-level adapter and then posts a scroll of the same list back to
     * position 0.
     */
    private void onActivityLevelsChanged(RealmResults results) {
        activityLevelList.getAdapter().notifyDataSetChanged();

        activityLevelList.post(new Runnable() {
            @Override
            public void run() {
                resetActivityListScrollAfterActivity();
            }
        });
    }

    /**
     * Order matters here: views and Realm queries are set up before loadRequiredData, which reads
     * the RealmResults fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = this.findViewById(R.id.et_name);
        this.nameInput = (EditText) view;

        OnboardingActivity activity = this;

        // Clearing focus in a posted runnable lets it run after the view is attached and laid out,
        // not during onCreate.
        view.post(new Runnable() {
            @Override
            public void run() {
                activity.clearNameFocus();
            }
        });

        this.heightText = findViewById(R.id.tv_height);
        this.weightText = findViewById(R.id.tv_weight);
        this.birthdayText = findViewById(R.id.tv_date_of_birth);

        this.findViewById(R.id.row_height).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onHeightRowClick(view);
            }
        });

        this.findViewById(R.id.row_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onWeightRowClick(view);
            }
        });

        this.findViewById(R.id.row_date_of_birth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBirthdayRowClick(view);
            }
        });

        this.goalsList = findViewById(R.id.rc_goals);

        // goals
        this.goalsResults = Realm.getDefaultInstance().where(WorkoutGoal.class).findAll()
                .sort("position", Sort.DESCENDING);
        goalsResults.addChangeListener(results -> activity.onGoalsChanged(results));

        WorkoutGoalAdapter2 mGoalsAdapter = new WorkoutGoalAdapter2(goalsResults);
        mGoalsAdapter.setListener(this);
        this.goalsList.setAdapter(mGoalsAdapter);

        // fitness level
        this.fitnessLevelList = findViewById(R.id.rc_fitness_level);

        // Experience levels come from the activity's own realm and leave out the row whose id is
        // 4.
        this.fitnessLevelResults = this.realm.where(ExperienceLevel.class).notEqualTo("id", 4)
                .findAll()
                .sort("position", Sort.DESCENDING);
        fitnessLevelResults.addChangeListener(results -> activity.onFitnessLevelsChanged(results));

        ExperienceLevelAdapter levelsAdapter = new ExperienceLevelAdapter(fitnessLevelResults, R.layout.cell_onboard_workoutgoals);
        levelsAdapter.setListener(this);
        this.fitnessLevelList.setAdapter(levelsAdapter);

        // activity level
        this.activityLevelList = findViewById(R.id.rc_activity_level);

        this.activityLevelResults = Realm.getDefaultInstance().where(UserActivityLevel.class).findAll()
                .sort("position", Sort.DESCENDING);
        activityLevelResults.addChangeListener(results -> activity.onActivityLevelsChanged(results));

        UserActivityLevelAdapter activityLevelAdapter = new UserActivityLevelAdapter(activityLevelResults, R.layout.cell_onboard_workoutgoals);
        activityLevelAdapter.setOnLevelSelectedListener(this);
        this.activityLevelList.setAdapter(activityLevelAdapter);

        // Reset the list scroll positions once they have been laid out
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            this.fitnessLevelList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.scrollActivityLevelsToStart();
                }
            }, 500);

            this.goalsList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.scrollGoalsToStart();
                }
            }, 500);

            this.fitnessLevelList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.scrollFitnessLevelsToStart();
                }
            }, 500);
        }

        this.findViewById(R.id.row_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onNameRowClick(view);
            }
        });

        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onContinueClick(view);
            }
        });

        this.loadRequiredData();
    }

    /**
     * Experience-level selection; the id is stored in experienceLevelId.
     */
    @Override
    public void onLevelSelected(String group_key, int levelId) {
        AppUtils.hideKeyboardOnUiThread(this);

        this.experienceLevelId = levelId;
    }

    /**
     * Activity-level selection arrives through the second listener method; the id is stored in
     * activityLevelId.
     */
    @Override
    public void onLevelSelected2(String group_key, int levelId) {
        AppUtils.hideKeyboardOnUiThread(this);

        this.activityLevelId = levelId;
    }

    /**
     * Goal selection; the id is stored in workoutGoalId and used on submit.
     */
    @Override
    public void onGoalSelected(String group_key, int goalId) {
        AppUtils.hideKeyboardOnUiThread(this);

        this.workoutGoalId = goalId;
    }

    /**
     * PurchaseManager callbacks; this screen takes no action on either one.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(boolean success) {

    }

    /**
     * The listeners are removed so that later Realm writes do not call into the destroyed
     * activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        goalsResults.removeAllChangeListeners();
        fitnessLevelResults.removeAllChangeListeners();
        activityLevelResults.removeAllChangeListeners();
    }

    @Override
    protected String getTrackingScreenName() {
        return "onboarding_chat";
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "Onboarding";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_onboarding;
    }

    /**
     * Notified by onServicesPrepared right after onboarding has been launched.
     */
    public interface OnPreparedListener {
        void onPrepared();
    }
}
