/*
 * Shows one day of a gym program and lets the user finish or drop it. onCreate reads the intent
 * extras and remote-config flags, wires the click handlers, and starts a two-step load. First the
 * day details arrive (GymDayDetail), then the workout weights (GymDayWorkoutWeights), and both are
 * fed into a shared adapter. A rest countdown runs as a small state machine: click handlers pick
 * the next TimerState, updateTimerState acts on it, and startCountDown drives a CountDownTimer and
 * beep sounds. Group check marks are stored locally in Realm, weight edits and rating events go to
 * the server, and the cancel and end calls close the screen with a result. The isNavigating and
 * isCancelling flags drop repeated taps while a screen change or day request is in progress.
 */
package com.allarix.ui.activities.training;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.gym_programs.DayGroup;
import com.allarix.models.gym_programs.GymProgramDay;
import com.allarix.models.gym_programs.GymProgramDayLocal;
import com.allarix.models.gym_programs.GymProgramGroup;
import com.allarix.models.gym_programs.GymProgramGroupWorkout;
import com.allarix.models.gym_programs.GymProgramWorkout;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.net.api.gym_programs.GymDayDetail;
import com.allarix.net.api.gym_programs.GymDayWorkoutWeights;
import com.allarix.net.api.gym_programs.EndGymProgramDay;
import com.allarix.net.api.gym_programs.GymProgramEvent;
import com.allarix.net.api.gym_programs.UpdateGymWorkoutWeight;
import com.allarix.notifications.SyncManager;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.adapters.training.gym.GymProgramGroupAdapter;
import com.allarix.ui.dialogs.DurationPickerDialog;
import com.allarix.ui.views.WorkoutRatingDialog;
import com.devs.readmoreoption.ReadMoreOption;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import errors.ApiErrorHandler;

/**
 * Takes its day, program and title from the extras written by start2. setResult(RESULT_OK) is only
 * reached through finishWithResult, so every other way out returns RESULT_CANCELED.
 */
public class GymProgramPlanActivity extends BaseActivity {

    /**
     * Request code that start2 passes to startActivityForResult, so the caller gets it back with
     * this screen's result.
     */
    public static final int REQUEST_CODE = 202;
    private static final String EXTRA_PROGRAM_ID = "program_id";
    /**
     * EXTRA_DAY_ID feeds the detail, weight, local-selection and analytics lookups, while
     * EXTRA_DAY_ID_NEW is sent only with the cancel-day and end-day calls.
     */
    public static final String EXTRA_DAY_ID = "day_id";
    public static final String EXTRA_DAY_ID_NEW = "day_id_new";
    public static final String EXTRA_TITLE = "title";
    /**
     * This same list instance is handed to the adapter in onCreate, so setGroups refills it in
     * place and only has to notify the adapter.
     */
    private final RealmList<GymProgramGroup> groups = new RealmList<>();
    private static final String EXTRA_FINAL_DAY = "final_day";
    /**
     * The click handlers set the next state and then call updateTimerState to carry it out; CANCEL
     * is changed to NONE inside that call.
     */
    private TimerState timerState = TimerState.NONE;
    private RecyclerView groupsRecyclerView;
    private GymProgramGroupAdapter groupsAdapter;
    private TextView titleText;
    private TextView minuteTitleText;
    private TextView descriptionText;
    private TextView timerValueText;
    private TextView startLabel;
    private TextView cancelLabel;
    private View timerView;
    private AppCompatButton completeButton;
    private AppCompatButton cancelButton;
    private LinearLayout playLayout;
    private View containerView;
    private View contentView;
    private GymProgramDay programDay;
    private int selectedIndex;
    /**
     * Holds either the stored record for this program or a fresh unsaved one. It is shared with
     * the adapter and changed inside saveGroupSelection's transaction.
     */
    private GymProgramDayLocal localDay;
    private UserProgram userProgram;
    private CountDownTimer countDownTimer;
    private MediaPlayer fiveBeepPlayer;
    private MediaPlayer singleBeepPlayer;
    private int programId;
    private boolean isSyncing;
    private boolean isFinalDay;
    private ArrayList<GymPlanWorkout> planWorkouts = new ArrayList<>();
    /**
     * Start value for the Boolean flags below until onCreate replaces them with remote-config
     * values.
     */
    private Boolean trueValue = true;
    /**
     * Null until onCreate reads remote config, and unboxed in the CANCEL branch of
     * updateTimerState.
     */
    private Boolean resetTimerOnCancel;
    private int dayId = 0;
    private int dayIdNew = 0;
    /**
     * The chosen duration in whole seconds; START always counts down from this, not from what was
     * left.
     */
    private int timerTotalSeconds = 0;
    private int timerMinutes = 0;
    private int timerSeconds = 0;
    /**
     * Time left on the countdown. It is updated on start, pause, picker choice and default load,
     * but not on every tick.
     */
    private long remainingMillis = 0L;
    private String titleExtra = "";

    /**
     * Set before another screen opens or a group is toggled, and cleared by a post 500 or 1000 ms
     * later, so taps inside that window are dropped.
     */
    private boolean isNavigating = false;
    /**
     * Set when the cancel-day or end-day call starts and never cleared here. From then on the day
     * buttons and back press send no further day request.
     */
    private boolean isCancelling = false;
    /**
     * elapsedRealtime at the last start or resume; PAUSE subtracts the time passed since then from
     * remainingMillis.
     */
    private long resumeTimestamp = 0;
    /**
     * Lines of description shown before the more label; onCreate overwrites it from remote config.
     */
    private int descriptionLines = 2;
    /**
     * Makes sure each countdown run plays its beep at most once, whether the beep came at start or
     * from a tick.
     */
    private boolean beepPlayed = false;
    private Boolean useSingleBeep = trueValue;
    private Boolean resetOnComplete = trueValue;
    /**
     * Registered in onCreate for NotifyReloadGymProgramSetting. It reloads only the weights, not
     * the day details.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadWorkoutGroups();
        }
    };

    /**
     * Cancels and drops the countdown, and pauses the beep players only when a countdown existed.
     * After this countDownTimer is null, so pauseTimerForNavigation does nothing until a new
     * start.
     */
    private void stopTimers() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;

            if (fiveBeepPlayer != null && fiveBeepPlayer.isPlaying()) {
                fiveBeepPlayer.pause();
            }

            if (singleBeepPlayer != null && singleBeepPlayer.isPlaying()) {
                singleBeepPlayer.pause();
            }
        }
    }

    private void clearProgramDay() {
        programDay = null;
    }

    /**
     * The alert gets finishWithResult as its callback, so closing it ends the screen with
     * RESULT_OK.
     */
    private void showDayCompleted(boolean anim) {
        showAlert(getString(R.string.workout_day_completed),
                this::finishWithResult);
    }

    /**
     * Reads a "minutes:seconds" default. For example "1:30" gives timerMinutes 1, timerSeconds 30,
     * timerTotalSeconds 90 and remainingMillis 90000.
     */
    private void loadDefaultTimer() {
        String defaultTimer = RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_workout.timer.default").getValue();
        // The raw config string is shown as given, before any parsing, so the display can differ
        // from the parsed fields.
        timerValueText.setText(defaultTimer);

        if (!defaultTimer.isEmpty()) {
            String[] parts = defaultTimer.split(":");
            // A value with no colon, or with more than one, changes only the text and leaves every
            // timer field as it was.
            if (parts.length == 2) {
                try {
                    int minutes = Integer.parseInt(parts[0]);
                    int seconds = Integer.parseInt(parts[1]);
                    timerMinutes = minutes;
                    timerSeconds = seconds;
                    timerTotalSeconds = minutes * 60 + seconds;
                    remainingMillis = timerTotalSeconds * 1000L;
                } catch (Exception e) {
                    // Only the total falls back to 10 seconds; minutes, seconds and
                    // remainingMillis keep their earlier values.
                    timerTotalSeconds = 10;
                }
            }
        }
    }

    /**
     * First step of the load. The day details come back asynchronously, and only after they arrive
     * is loadWorkoutGroups started.
     */
    private void loadProgramDay(final String dayId) {
        groupsAdapter.setShowDetails(trueValue);
        showCenteredProgress(true);

        // Realm is opened lazily here and in the other methods that need it, since any of them may
        // run first.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new GymDayDetail(getApplicationContext()).setGymDayId(dayId),
                new ApiCallback() {
                    // programDay has to be set before bindDayDetails and setGroups read it, and
                    // the weights are requested only once the groups are in place.
                    private void onDayLoaded(GymDayDetail gymDayDetail) {
                        programDay = gymDayDetail.getGymDay();
                        bindDayDetails();
                        setGroups(programDay);
                        loadWorkoutGroups();
                    }

                    private void onLoadFailed() {
                        hideProgress();
                        finish();
                    }

                    @Override
                    public void onSuccess(ApiCallBase response) {
                        GymDayDetail gymDayDetail = (GymDayDetail) response;

                        // When the response has no day, nothing is scheduled and the progress
                        // indicator stays on screen.
                        if (gymDayDetail.getGymDay() != null) {
                            runOnUiThread(() -> onDayLoaded(gymDayDetail));
                        }
                    }

                    @Override
                    public void onError(
                            ApiCallBase call,
                            int errorCode,
                            String errorMsg,
                            ApiError apiError
                    ) {
                        // Any load error closes the screen. No result is set, so the caller
                        // receives RESULT_CANCELED.
                        AppUtils.assertSilently(false);

                        runOnUiThread(this::onLoadFailed);
                    }
                });
    }

    /**
     * Finds the stored selection record for this program, or makes an unsaved empty one. Either
     * way the adapter gets the same object that is kept in localDay.
     */
    private GymProgramDayLocal loadLocalDay() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        localDay = realm.where(GymProgramDayLocal.class)
                .equalTo("programId", programId).findFirst();

        if (localDay != null) {
            groupsAdapter.setDayLocal(localDay);
            return localDay;
        }
        localDay = new GymProgramDayLocal();
        groupsAdapter.setDayLocal(localDay);
        return localDay;
    }

    /**
     * Second step of the load, keyed by the dayId field. It also runs from the refresh broadcast
     * and after a weight is saved, and replaces planWorkouts each time.
     */
    private void loadWorkoutGroups() {
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new GymDayWorkoutWeights(getApplicationContext()).setGymDayId(String.valueOf(dayId)),
                new ApiCallback() {
                    private void onWorkoutsLoaded(GymDayWorkoutWeights response) {
                        // The container and both day buttons are made visible only once weights
                        // have arrived.
                        containerView.setVisibility(View.VISIBLE);
                        completeButton.setVisibility(View.VISIBLE);
                        cancelButton.setVisibility(View.VISIBLE);
                        planWorkouts = response.getWorkouts();
                        groupsAdapter.setPlanWorkouts(planWorkouts, true);
                        hideProgress();
                    }

                    private void onWorkoutsFailed() {
                        hideProgress();
                        finish();
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(ApiCallBase response) {
                        GymDayWorkoutWeights gymDayWorkoutWeights = (GymDayWorkoutWeights) response;

                        // When the response has no workouts, nothing is scheduled and the progress
                        // indicator stays up.
                        if (gymDayWorkoutWeights.getWorkouts() != null) {
                            runOnUiThread(() -> onWorkoutsLoaded(gymDayWorkoutWeights));
                        }
                    }

                    @Override
                    public void onError(
                            ApiCallBase call,
                            int errorCode,
                            String errorMsg,
                            ApiError apiError
                    ) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass()
                                + "): " + errorMsg);
                        // A failed weight load closes the screen, including when it was only a
                        // refresh after a weight save.
                        runOnUiThread(this::onWorkoutsFailed);
                    }
                });
    }

    /**
     * Looks up the stored workout-type user program for programId. The field keeps the query
     * result, which may be null, but callers always get an object back.
     */
    private UserProgram loadUserProgram() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        userProgram = realm.where(UserProgram.class)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .equalTo("programId", programId).findFirst();

        if (userProgram == null) {
            // When no program is stored, an empty UserProgram is returned, so the title checks in
            // callers see no title.
            return new UserProgram();
        }

        return userProgram;
    }

    /**
     * Runs after a countdown ends. When enabled, it shows the raw default string over the display
     * that CANCEL just set.
     */
    private void resetTimerIfEnabled() {
        if (resetOnComplete) {
            loadDefaultTimer();
        }
    }

    private void openWorkout(
            final GymProgramGroupWorkout groupWorkout,
            final GymProgramWorkout workout) {

        // The countdown is paused before the new screen opens, so the remaining time is kept for
        // resuming.
        pauseTimerForNavigation();

        // An isGymworkout value of 1 opens the video player on the workout's media URL. Any other
        // value opens WorkoutActivity, marked as coming from a program.
        if (groupWorkout.realmGet$isGymworkout() == 1) {
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("title", workout.realmGet$title());
            intent.putExtra("article_id", workout.realmGet$id());
            intent.putExtra("url", workout.realmGet$media().realmGet$videoUrl());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
        } else {
            Intent intent = new Intent(this, WorkoutActivity.class);
            intent.putExtra("workout_id", workout.realmGet$id());
            intent.putExtra("is_from_program", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
        }
    }

    /**
     * Carries out timerState after a handler has set it. START and RESUME run a countdown, PAUSE
     * records the time left, and CANCEL resets the display and goes back to NONE.
     */
    private void updateTimerState() {
        // If either beep player could not be created, nothing here runs, even though the caller
        // has already changed timerState.
        if (null == singleBeepPlayer || null == fiveBeepPlayer) {
            return;
        }

        switch (timerState) {
            case START:
                // A restart always uses the full duration; with 90 seconds chosen it counts from
                // 90000 ms even after an earlier pause.
                remainingMillis = timerTotalSeconds * 1000L;
                resumeTimestamp = SystemClock.elapsedRealtime();
                startCountDown(remainingMillis);
                timerView.setSelected(true);
                startLabel.setText(getString(R.string.pause));
                break;

            case PAUSE:
                if (fiveBeepPlayer != null && fiveBeepPlayer.isPlaying()) {
                    fiveBeepPlayer.pause();
                }

                if (singleBeepPlayer.isPlaying()) {
                    singleBeepPlayer.pause();
                }

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Example: starting from 90000 ms and pausing 30000 ms later leaves 60000 ms for
                // RESUME.
                remainingMillis -= SystemClock.elapsedRealtime() - resumeTimestamp;
                startLabel.setText(getString(R.string.resume));
                break;

            case RESUME:
                // A new timestamp is needed so the next PAUSE subtracts only the time since this
                // resume.
                resumeTimestamp = SystemClock.elapsedRealtime();
                startCountDown(remainingMillis);
                startLabel.setText(getString(R.string.pause));
                break;

            case CANCEL:
                if (fiveBeepPlayer != null && fiveBeepPlayer.isPlaying()) {
                    fiveBeepPlayer.pause();
                }

                if (singleBeepPlayer != null && singleBeepPlayer.isPlaying()) {
                    singleBeepPlayer.pause();
                }

                // stopTimers also nulls countDownTimer, so pauseTimerForNavigation ignores the
                // timer until it is started again.
                stopTimers();
                // With the flag on, the duration goes back to the remote default, parsed as in
                // loadDefaultTimer with the same 10-second fallback. With it off, the last chosen
                // duration is kept.
                if (resetTimerOnCancel) {
                    String remoteTimer = RemoteConfigContext.getInstance(this)
                            .getConfigOrDefault("gym_workout.timer.default")
                            .getValue();
                    String[] parts = remoteTimer.split(":");
                    if (parts.length == 2) {
                        try {
                            int minutes = Integer.parseInt(parts[0]);
                            int seconds = Integer.parseInt(parts[1]);
                            timerMinutes = minutes;
                            timerSeconds = seconds;
                            timerTotalSeconds = minutes * 60 + seconds;
                            remainingMillis = timerTotalSeconds * 1000L;
                        } catch (Exception e) {
                            timerTotalSeconds = 10;
                        }
                    }
                }
                // The full duration is shown, not what was left. For example, 135 seconds chosen
                // shows 135 again after a stop.
                timerValueText.setText(AppUtils.formatMinutesSeconds(GymProgramPlanActivity.this, timerTotalSeconds));
                timerView.setSelected(false);
                startLabel.setText(getString(R.string.start));
                timerState = GymProgramPlanActivity.TimerState.NONE;
                break;

            // Covers NONE: it resets the label and selection and starts no countdown.
            default:
                startLabel.setText(getString(R.string.start));
                timerView.setSelected(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindDayDetails() {
        // The length is formatted from seconds into minutes and shown in lower case in the minute
        // line.
        String time = AppUtils.formatMinutes(this, programDay.realmGet$lengthSeconds());
        titleText.setText(programDay.realmGet$title());
        String basicTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // The day number is the last word of the title extra. For example "Day 3" gives "3", and a
        // one-word title keeps "1".
        String[] parts = basicTitle.split(" ");
        String programDayNumber = "1";
        if (parts.length > 1) {
            programDayNumber = parts[parts.length - 1];
        }
        minuteTitleText.setText(time.toLowerCase());

        // Collapses the trimmed description to descriptionLines lines, with grey underlined more
        // and less labels that expand with animation.
        new ReadMoreOption.Builder(getApplicationContext())
                .textLength(descriptionLines, 1)
                .moreLabel(getString(R.string.more_new))
                .lessLabel(getString(R.string.less_new))
                .moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.grey_700, null))
                .lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.grey_700, null))
                .labelUnderLine(true)
                .expandAnimation(true)
                .build()
                .addReadMoreTo(descriptionText, programDay.realmGet$description().trim());
        // The completed-day string holds a "%@" marker, which is replaced with the day number from
        // the title.
        String completeTitle = getString(R.string.workout_completed_day).replace("%@", programDayNumber);
        completeButton.setText(completeTitle);
        cancelButton.setText(getString(R.string.alert_btncancel));
        // The play button is shown only when the day has media with a non-empty video URL.
        // onPlayVideoClick reads that URL, so it depends on this check.
        if (programDay.realmGet$media() != null && programDay.realmGet$media().realmGet$videoUrl() != null && !programDay.realmGet$media().realmGet$videoUrl().isEmpty()) {
            playLayout.setVisibility(View.VISIBLE);
        } else {
            playLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The only place that returns RESULT_OK to the caller.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Reached on the final day after the favourites sync. It logs completion to three analytics
     * services, then opens the rating dialog, whose answer goes to showProgramRating.
     */
    private void showProgramCompleted() {
        UserProgram userProgram = loadUserProgram();

        // When this check fails, no dialog opens and the screen stays open with its progress
        // already hidden.
        if (userProgram != null && userProgram.isValid()) {
            Bundle bundle = new Bundle();
            bundle.putString("name", userProgram.realmGet$title());
            bundle.putInt("id", userProgram.realmGet$programId());
            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "gym_program_completed", userProgram.realmGet$title());
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("gym_program_completed", bundle);
            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("gym_program_completed", bundle);
            new WorkoutRatingDialog(this,
                    rating -> showProgramRating(userProgram, rating));
        }
    }

    private void onTimerClick(View v) {
        showTimerPicker();
    }

    /**
     * NONE starts the countdown, START or RESUME pauses it, and PAUSE resumes it. CANCEL is left
     * alone because updateTimerState always turns it into NONE right away.
     */
    private void onStartPauseClick(View v) {
        switch (timerState) {
            case START:
            case RESUME:
                timerState = TimerState.PAUSE;
                break;
            case PAUSE:
                timerState = TimerState.RESUME;
                break;
            case CANCEL:
                break;
            case NONE:
            default:
                timerState = TimerState.START;
        }

        updateTimerState();
    }

    /**
     * Stops the countdown without touching the day; the rest happens in the CANCEL branch.
     */
    private void onStopClick(View v) {
        timerState = TimerState.CANCEL;
        updateTimerState();
    }

    /**
     * Stops the countdown and sends the cancel-day call. The guard and the disabled buttons keep a
     * second request from starting.
     */
    private void onCancelDayClick(View v) {
        if (isCancelling) return;

        // The buttons are never made clickable again, because every path of cancelDay finishes the
        // screen.
        cancelButton.setClickable(false);
        completeButton.setClickable(false);
        stopTimers();
        cancelDay();
    }

    /**
     * The same guard as cancelling. Every outcome of completeDay ends in an alert, the rating
     * dialog or a finish, so the buttons stay disabled.
     */
    private void onCompleteDayClick(View v) {
        if (isCancelling) return;

        cancelButton.setClickable(false);
        completeButton.setClickable(false);
        stopTimers();
        completeDay();
    }

    private void resetNavigationLock() {
        isNavigating = false;
    }

    /**
     * The navigation lock is taken before the video screen opens and released 1000 ms later
     * through a post on the clicked view.
     */
    private void onPlayVideoClick(View v) {
        if (isNavigating) return;
        isNavigating = true;
        pauseTimerForNavigation();
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("title", programDay.realmGet$title());
        intent.putExtra("article_id", programDay.realmGet$id());
        intent.putExtra("url", programDay.realmGet$media().realmGet$videoUrl());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
        v.postDelayed(this::resetNavigationLock, 1000);
    }

    /**
     * When the keyboard closes, the focused field loses focus and the whole list is redrawn.
     */
    private void onKeyboardVisibilityChanged(boolean isOpen) {
        if (!isOpen) {
            try {
                if (getCurrentFocus() != null) {
                    getCurrentFocus().clearFocus();
                }
            } catch (Exception ignored) {
            }
            groupsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Logs the rating to analytics only when the program has a title. The rating is then sent
     * either way, wrapped in the base class's requestAuthenticationRetry.
     */
    private void showProgramRating(final UserProgram userProgram, final int rating) {
        if (userProgram != null && userProgram.isValid() && !StringUtils2.isNullOrEmpty(userProgram.realmGet$title())) {
            Bundle bundle = new Bundle();
            bundle.putString("name", userProgram.realmGet$title());
            bundle.putInt("id", userProgram.realmGet$programId());
            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "gym_program_rated", userProgram.realmGet$title());
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("gym_program_rated", bundle);
            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("gym_program_rated", bundle);
        }

        requestAuthenticationRetry(() -> sendRating(rating));
    }

    /**
     * The rating goes out as the stars string of a Feedback event; for example 4 becomes "4".
     */
    private void sendRating(int rating) {
        sendProgramEvent(GymProgramEvent.EventType.Feedback, String.valueOf(rating));
    }

    /**
     * Opens the duration picker with the maximum minutes and the seconds step from remote config,
     * starting at the current minutes and seconds.
     */
    private void showTimerPicker() {
        // The picker is ignored while the timer view is selected, which is the case from START
        // until CANCEL.
        if (timerView.isSelected()) return;

        new DurationPickerDialog().show(this, RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_workout.timer.minute.max").getIntValue()
                , RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_workout.timer.second.step_value").getIntValue()
                , timerMinutes, timerSeconds, new DurationPickerDialog.DurationPickerListener() {
                    @Override
                    public void onCancel(DurationPickerDialog dialog) {
                        dialog.dismiss();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDone(DurationPickerDialog dialog, int minutes, int seconds) {
                        dialog.dismiss();
                        // Example: choosing 2 minutes 15 seconds sets timerTotalSeconds to 135 and
                        // remainingMillis to 135000, and shows that value without starting the
                        // timer.
                        timerMinutes = minutes;
                        timerSeconds = seconds;
                        timerTotalSeconds = minutes * 60 + seconds;

                        remainingMillis = timerTotalSeconds * 1000L;
                        timerValueText.setText(AppUtils.formatMinutesSeconds(GymProgramPlanActivity.this, timerTotalSeconds));
                    }
                });
    }

    /**
     * Only a countdown that is running, in START or RESUME, is paused. A paused or stopped one is
     * left as it is.
     */
    private void pauseTimerForNavigation() {
        if (countDownTimer != null && timerView.isSelected()) {
            if (timerState == TimerState.START || timerState == TimerState.RESUME) {
                // The click goes through onStartPauseClick, so the state becomes PAUSE and the
                // remaining time is recorded as for a normal pause.
                startLabel.performClick();
                countDownTimer.cancel();
            }
        }
    }

    /**
     * triggerDelay is the time left on the countdown. The five-beep clip is started and then moved
     * to its own length minus that time. For example, with a 5000 ms clip and 3200 ms left, it
     * seeks to 1800, so only the last beeps play. The single beep always plays from its
     * beginning.
     */
    private void playBeepAt(long triggerDelay) {
        // The flag from remote config picks between the single beep and the five-beep clip.
        if (useSingleBeep) {
            if (singleBeepPlayer != null) {
                singleBeepPlayer.seekTo(0);
                singleBeepPlayer.start();
            }
        } else {
            if (fiveBeepPlayer != null) {
                fiveBeepPlayer.start();
                fiveBeepPlayer.seekTo((int) (fiveBeepPlayer.getDuration() - triggerDelay));
            }
        }
    }

    /**
     * Sends the cancel-current-day request for this program with the new day id. Whether it
     * succeeds or fails, the screen finishes with RESULT_CANCELED.
     */
    private void cancelDay() {
        showProgress();
        // Set before the call so that back press and the day buttons send no second request while
        // it runs.
        isCancelling = true;
        ApiClient.getInstance(getApplicationContext()).executeCall(
                new com.allarix.net.api.gym_programs.CancelGymProgramDay(getApplicationContext())
                        .setProgramId(programId)
                        .setType("cancel-current-day")
                        .setProgramDay(dayIdNew),
                new ApiCallback() {
                    private void onCancelSuccess() {
                        SharedPreferences.Editor editor =
                                AppContext.getInstance(GymProgramPlanActivity.this).getPrefs().edit();
                        // Marks sync_user_data in the app preferences; completeDay sets the same
                        // flag on success.
                        editor.putBoolean("sync_user_data", true);
                        editor.apply();

                        clearProgramDay();

                        // Refreshes the userProgram field from Realm; its return value is not
                        // needed here.
                        loadUserProgram();

                        hideProgress();

                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    private void onCancelFailed() {
                        hideProgress();

                        setResult(RESULT_CANCELED);

                        finish();
                    }

                    @Override
                    public void onSuccess(ApiCallBase response) {
                        runOnUiThread(this::onCancelSuccess);
                    }

                    @Override
                    public void onError(
                            ApiCallBase call,
                            int errorCode,
                            String errorMsg,
                            ApiError apiError
                    ) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass()
                                + "): " + errorMsg);
                        runOnUiThread(this::onCancelFailed);
                    }
                });
    }

    /**
     * Sends the end-day request for this program with the new day id. Its success path syncs and
     * then leads through one or two dialogs to finishWithResult.
     */
    private void completeDay() {
        showProgress();
        // Shares the cancelling flag, so back press sends no cancel-day request while the day is
        // being ended.
        isCancelling = true;
        ApiClient.getInstance(getApplicationContext()).executeCall(
                new EndGymProgramDay(getApplicationContext())
                        .setProgramId(programId)
                        .setProgramDay(dayIdNew),
                new ApiCallback() {
                    // Deletes every GymProgramDayLocal record, not just the one for this program.
                    // It must run inside a Realm transaction.
                    private static void deleteDayLocals(Realm realm) {
                        realm.delete(GymProgramDayLocal.class);
                    }

                    // Skips the dialog when the screen is already closing, for example after a
                    // back press.
                    private void showCompletedIfActive() {
                        if (!isFinishing()) {
                            hideProgress();
                            showProgramCompleted();
                        }
                    }

                    @Override
                    public void onSuccess(ApiCallBase response) {
                        // On success the order below matters. The sync flag and a cleared
                        // programDay come first, and then the user program is looked up for
                        // analytics. Everything after that check, including the removal of local
                        // data, the refresh broadcast and the closing dialogs, runs only when the
                        // program has a title; without one the day-completed alert shows at once.
                        runOnUiThread(() -> {
                            SharedPreferences.Editor editor =
                                    AppContext.getInstance(GymProgramPlanActivity.this).getPrefs().edit();
                            editor.putBoolean("sync_user_data", true);
                            editor.apply();

                            clearProgramDay();

                            // Constructs a SyncManager with fixed flags; nothing here keeps the
                            // object.
                            new SyncManager(GymProgramPlanActivity.this, false, false, true);

                            UserProgram userProgram = loadUserProgram();
                            if (userProgram != null && !StringUtils2.isNullOrEmpty(userProgram.realmGet$title())) {
                                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "gym_programday_completed",
                                        userProgram.realmGet$title());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", userProgram.realmGet$title());
                                bundle.putInt("id", userProgram.realmGet$programId());
                                bundle.putString("program_day", String.valueOf(dayId));
                                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("gym_programday_completed", bundle);
                                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("gym_programday_completed", bundle);
                                if (realm == null) {
                                    realm = Realm.getDefaultInstance();
                                }
                                // The delete runs in its own transaction on this screen's Realm,
                                // which is opened first if it is not yet open.
                                realm.executeTransaction(transactionRealm -> deleteDayLocals(transactionRealm));

                                // Sent through the local broadcast manager. This screen listens
                                // only for NotifyReloadGymProgramSetting, so it does not react to
                                // this broadcast itself.
                                Intent intent = new Intent("GymProgramRefreshAfterCompletedDay");
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                                // A final day syncs favourites and then shows the rating dialog,
                                // which leads through sendRating to the day-completed alert. Any
                                // other day syncs gym programs and shows that alert directly.
                                if (isFinalDay) {
                                    ApiClient.getInstance(getApplicationContext()).syncFavourites("gym_programday_completed",
                                            true, true, synced -> showCompletedOnSync(synced));
                                } else {
                                    ApiClient.getInstance(getApplicationContext()).syncGymPrograms("gym_programday_completed", synced -> showDayCompletedOnSync(synced));
                                }
                            } else {
                                hideProgress();
                                showDayCompleted(true);
                            }
                        });
                    }

                    // When the call fails, the error appears, and closing it finishes the screen
                    // with RESULT_CANCELED, so the day is not taken as completed.
                    private void onCompleteFailed(ApiError apiError) {
                        hideProgress();
                        ApiErrorHandler.showErrorWithListener(GymProgramPlanActivity.this, apiError, code -> {
                            setResult(RESULT_CANCELED);
                            finish();
                        });
                    }

                    @Override
                    public void onError(
                            ApiCallBase call,
                            int errorCode,
                            String errorMsg,
                            ApiError apiError
                    ) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass()
                                + "): " + errorMsg);
                        runOnUiThread(() -> onCompleteFailed(apiError));
                    }

                    // The synced flag is not read, so the alert appears whether or not the sync
                    // worked.
                    private void showDayCompletedOnSync(boolean synced) {
                        runOnUiThread(() -> showDayCompletedIfActive());
                    }

                    private void showDayCompletedIfActive() {
                        if (!isFinishing()) {
                            hideProgress();
                            showDayCompleted(true);
                        }
                    }

                    // The synced flag is not read here either; the rating dialog follows the
                    // favourites sync in any case.
                    private void showCompletedOnSync(boolean synced) {
                        runOnUiThread(this::showCompletedIfActive);
                    }
                });
    }

    /**
     * Only Feedback events show progress and then the day-completed alert, whatever the answer.
     * Other event types are sent silently, and their errors are only logged.
     */
    private void sendProgramEvent(GymProgramEvent.EventType eventType, String stars) {
        if (eventType.equals(GymProgramEvent.EventType.Feedback)) {
            showProgress();
        }

        // Built with executeCallAsync, so the callbacks may run off the UI thread; that is why
        // onEventSent is posted with runOnUiThread.
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new GymProgramEvent(getApplicationContext())
                .setTargetId(programId)
                .setStars(stars)
                .setEvent(eventType), new ApiCallback() {
            private void onEventSent() {
                hideProgress();
                showDayCompleted(true);
            }

            @Override
            public void onSuccess(ApiCallBase baseCallResponse) {
                logInfo("API call: " + baseCallResponse.getClass() + " completed");
                if (eventType.equals(GymProgramEvent.EventType.Feedback)) {
                    runOnUiThread(this::onEventSent);
                }
            }

            @Override
            public void onError(
                    ApiCallBase call,
                    int errorCode,
                    String errorMsg,
                    ApiError apiError
            ) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() +
                        "" + "Error: " + errorMsg + " (" + errorCode + ")");
                if (eventType.equals(GymProgramEvent.EventType.Feedback)) {
                    runOnUiThread(this::onEventSent);
                }
            }
        });

    }

    /**
     * Sends a fixed weight for one gym workout. On success the weights are reloaded, which hides
     * the progress; on failure the progress is hidden right away.
     */
    private void saveWorkoutRecord(int gymWorkoutId, double val) {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateGymWorkoutWeight(getApplicationContext())
                .setWorkoutId(gymWorkoutId)
                .setUseFixedWeight(true)
                .setFixedWeight(val), new ApiCallback() {
            private void onWeightSaved() {
                // The reload replaces planWorkouts, so the list shows the weight as stored on the
                // server.
                loadWorkoutGroups();
                AppUtils.hideKeyboardOnUiThread(GymProgramPlanActivity.this);
            }

            private void onWeightFailed() {
                hideProgress();
                AppUtils.hideKeyboardOnUiThread(GymProgramPlanActivity.this);
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                UpdateGymWorkoutWeight callback = (UpdateGymWorkoutWeight) call;
                runOnUiThread(this::onWeightSaved);
            }

            @Override
            public void onError(ApiCallBase call, int errorCode,
                                String errorText, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + call.getClass()
                        + "): " + errorText);
                runOnUiThread(this::onWeightFailed);
            }
        });
    }

    /**
     * Refills the shared groups list from the day's groups; this works only because the adapter
     * holds the same list instance.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setGroups(GymProgramDay gymProgramDay) {
        groups.clear();
        groups.addAll(gymProgramDay.realmGet$groups());
        groupsAdapter.notifyDataSetChanged();
    }

    private void clearGroups() {
        groupsAdapter.setFilteredGroups(new ArrayList<>());
        groupsAdapter.notifyDataSetChanged();
        hideProgress();
    }

    /**
     * Shows the time left at once, rounded up to whole seconds, and plays the beep immediately if
     * the run starts inside the beep window.
     */
    private void startCountDown(long millis) {
        long seconds = millis / 1000L;
        // round up any partial second
        int secondsRounded = (int) (millis / 1000.0F > seconds ? seconds + 1L : seconds);
        beepPlayed = false;

        timerValueText.setText(AppUtils.formatMinutesSeconds(GymProgramPlanActivity.this, secondsRounded));

        if (useSingleBeep) {
            // When resuming with 1000 ms or less left, the single beep plays immediately instead
            // of waiting for a tick.
            if (millis <= 1000) {
                beepPlayed = true;
                playBeepAt(millis);
            }
        } else {
            // When resuming with under 5000 ms left, the five-beep clip starts part way in; for
            // example with 3200 ms left, playBeepAt seeks 3200 ms before the clip's end.
            if (millis < 5000) {
                beepPlayed = true;
                playBeepAt(millis);
            }
        }

        // Ticks every 100 ms so the rounded display and the beep check follow the real time
        // closely.
        countDownTimer = new CountDownTimer(millis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

                long seconds = millisUntilFinished / 1000L;
                int secondsRounded = (int) (millisUntilFinished / 1000.0F > seconds ? seconds + 1L : seconds);

                timerValueText.setText(AppUtils.formatMinutesSeconds(GymProgramPlanActivity.this, secondsRounded));

                if (!beepPlayed) {

                    if (useSingleBeep) {
                        // The beep starts on the first tick with less time left than the clip
                        // lasts. Passing the full duration makes playBeepAt's five-beep seek land
                        // on 0, so the whole clip plays.
                        if (singleBeepPlayer != null && millisUntilFinished < singleBeepPlayer.getDuration()) {
                            beepPlayed = true;
                            playBeepAt(singleBeepPlayer.getDuration());
                        }
                    } else {
                        if (fiveBeepPlayer != null && millisUntilFinished < fiveBeepPlayer.getDuration()) {
                            beepPlayed = true;
                            playBeepAt(fiveBeepPlayer.getDuration());
                        }
                    }

                }
            }

            @Override
            public void onFinish() {
                // Reuses the CANCEL branch to reset the display, and then applies the on-complete
                // default if that flag is on.
                timerState = TimerState.CANCEL;
                updateTimerState();
                resetTimerIfEnabled();
            }
        }.start();
    }

    /**
     * Starts this screen for a result with REQUEST_CODE. RESULT_OK means the day was completed,
     * and RESULT_CANCELED means it was cancelled, could not be loaded or could not be ended.
     */
    public static void start2(
            Activity context,
            final int programDayId,
            final int newProgramDayId,
            final int programId,
            final String title,
            final boolean isFinalDay) {
        // The extras written here are read back in onCreate and bindDayDetails, and REQUEST_CODE
        // identifies this screen's result to the caller.
        final Intent intent = new Intent(context, GymProgramPlanActivity.class);

        intent.putExtra(EXTRA_DAY_ID, programDayId);
        intent.putExtra(EXTRA_DAY_ID_NEW, newProgramDayId);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FINAL_DAY, isFinalDay);
        intent.putExtra(EXTRA_FINAL_DAY, isFinalDay);

        context.startActivityForResult(intent, REQUEST_CODE);
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    @Override
    public void finish() {
        // Every way of closing, including load errors and the day calls, also stops the countdown
        // and plays the slide-down exit animation.
        super.finish();
        stopTimers();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    /**
     * Back runs the normal back handling and then still sends the cancel-day call, unless a day
     * request is already in progress. The server call goes out even though the screen is already
     * finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isCancelling) {
            cancelDay();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onCreate(Bundle savedInstanceBundle) {
        // The base class's onCreate comes first; the views found below belong to the layout
        // returned by getLayoutResId.
        super.onCreate(savedInstanceBundle);

        // Any failure to create either player is swallowed. updateTimerState then does nothing
        // while either player is null.
        try {
            fiveBeepPlayer = MediaPlayer.create(getApplicationContext(), R.raw.five_beep);
            singleBeepPlayer = MediaPlayer.create(getApplicationContext(), R.raw.single_beep);
        } catch (Exception ignored) {
        }

        containerView = findViewById(R.id.container);
        titleText = findViewById(R.id.tv_title);
        minuteTitleText = findViewById(R.id.tv_title_minute);
        descriptionText = findViewById(R.id.tv_description);
        timerValueText = findViewById(R.id.tvValueTimer);
        startLabel = findViewById(R.id.tvStart);
        cancelLabel = findViewById(R.id.tvCancel);
        timerView = findViewById(R.id.viewTimer);
        groupsRecyclerView = findViewById(R.id.rc_grou_gym_program);
        playLayout = findViewById(R.id.ll_play);
        completeButton = findViewById(R.id.btn_complete);
        cancelButton = findViewById(R.id.btn_cancel);

        TextView headerTitleText = findViewById(R.id.tv_header_title);
        headerTitleText.setSelected(true);
        headerTitleText.setText(getIntent().getStringExtra(EXTRA_TITLE));

        // The remote-config values are read before loadDefaultTimer, and they replace the field
        // defaults for the rest of the screen's life.
        descriptionLines = RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_day.description.visible_lines").getIntValue();
        resetOnComplete = RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_workout.timer.oncomplete.setdefault").getBooleanValue();
        resetTimerOnCancel = RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_workout.timer.oncancel.setdefault").getBooleanValue();
        useSingleBeep = RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_workout.timer.use_singlebeep").getBooleanValue();
        loadDefaultTimer();

        findViewById(R.id.tvTitleTimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimerPicker();
            }
        });
        timerValueText.setOnClickListener(this::onTimerClick);
        startLabel.setOnClickListener(this::onStartPauseClick);
        cancelLabel.setOnClickListener(this::onStopClick);
        cancelButton.setOnClickListener(this::onCancelDayClick);
        completeButton.setOnClickListener(this::onCompleteDayClick);
        // The settings screen gets the program and day ids. Its lock is released 1000 ms later
        // through a post on the list view.
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            private void unlockNavigation() {
                isNavigating = false;
            }

            @Override
            public void onClick(View v) {
                if (isNavigating) return;
                isNavigating = true;
                pauseTimerForNavigation();
                Intent intent = new Intent(GymProgramPlanActivity.this, GymProgramSettingActivity.class);
                intent.putExtra("BUNDLE_PARAM_PROGRAM_ID", programId);
                intent.putExtra("BUNDLE_PARAM_DAY_ID", dayId);
                intent.putExtra(EXTRA_TITLE, titleExtra);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
                groupsRecyclerView.postDelayed(this::unlockNavigation, 1000);
            }
        });
        playLayout.setOnClickListener(this::onPlayVideoClick);

        // The extras have to be read before the adapter is built, because its constructor takes
        // programId and dayId.
        dayId = getIntent().getIntExtra(EXTRA_DAY_ID, 0);
        dayIdNew = getIntent().getIntExtra(EXTRA_DAY_ID_NEW, 0);
        programId = getIntent().getIntExtra(EXTRA_PROGRAM_ID, 0);
        isFinalDay = getIntent().getBooleanExtra(EXTRA_FINAL_DAY, false);
        LanguageContext.getInstance(getApplicationContext()).isArabic();

        groupsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter gets the same groups list that setGroups later refills.
        groupsAdapter = new GymProgramGroupAdapter(this, groups, Boolean.FALSE, programId, dayId);
        groupsRecyclerView.setAdapter(groupsAdapter);
        groupsAdapter.setOnGroupActionListener(new GymProgramGroupAdapter.OnGroupActionListener() {
            private void unlockAfterGroupUpdate() {
                isNavigating = false;
            }

            // Toggles the entry for this day and group number, then stores localDay as the only
            // record. Example: with day 5 holding groups 1 and 2 and day 4 holding group 3,
            // toggling group 2 on day 5 leaves only day 5 group 1.
            private void saveGroupSelection(GymProgramGroup gymProgramGroup, Realm transactionRealm) {
                if (localDay == null) {
                    localDay = new GymProgramDayLocal();
                }
                // A record already tied to this program is edited in place. Otherwise the else
                // branch starts it for this program.
                if (localDay.realmGet$programId() == programId) {
                    int dayControllerCount = localDay.realmGet$dayGroups().size();
                    RealmList<DayGroup> realmList = new RealmList<>();
                    RealmList<DayGroup> newLocal = new RealmList<>();
                    // Splits the stored entries into this day's entries and entries for other
                    // days.
                    for (int i = 0; i < dayControllerCount; i++) {
                        DayGroup dayGroup = localDay.realmGet$dayGroups().get(i);
                        if (dayGroup.realmGet$dayId() == dayId) {
                            realmList.add(dayGroup);
                        } else {
                            newLocal.add(dayGroup);
                        }
                    }
                    int selectControllerCount = realmList.size();
                    // Entries for other days are dropped, so the record keeps selections for the
                    // current day only.
                    localDay.realmGet$dayGroups().removeAll(newLocal);
                    if (selectControllerCount >= 0) {
                        int index = -1;
                        // The last entry with a matching group number wins if there are
                        // duplicates.
                        for (int i = 0; i < selectControllerCount; i++) {
                            if (realmList.get(i).realmGet$groupNumber() == gymProgramGroup.realmGet$groupNumber()) {
                                index = i;
                            }
                        }

                        // A group that is already present is removed, which clears it; a missing
                        // one is added, which marks it.
                        if (index >= 0) {
                            localDay.realmGet$dayGroups().remove(realmList.get(index));
                        } else {
                            DayGroup dayGroup = new DayGroup();
                            dayGroup.realmSet$dayId(dayId);
                            dayGroup.realmSet$groupNumber(gymProgramGroup.realmGet$groupNumber());
                            localDay.realmGet$dayGroups().add(dayGroup);
                        }
                        // Records for every other program are deleted before saving, so at most
                        // one program's selections stay stored.
                        transactionRealm.where(GymProgramDayLocal.class)
                                .notEqualTo("programId", programId)
                                .findAll().deleteAllFromRealm();
                        transactionRealm.insertOrUpdate(localDay);
                    } else {
                        if (!localDay.realmGet$dayGroups().isEmpty()) {
                            transactionRealm.delete(GymProgramDayLocal.class);
                        }
                        DayGroup dayGroup = new DayGroup();
                        dayGroup.realmSet$dayId(dayId);
                        dayGroup.realmSet$groupNumber(gymProgramGroup.realmGet$groupNumber());
                        localDay.realmGet$dayGroups().add(dayGroup);
                        transactionRealm.where(GymProgramDayLocal.class)
                                .notEqualTo("programId", programId)
                                .findAll().deleteAllFromRealm();
                        transactionRealm.insertOrUpdate(localDay);
                    }
                } else {
                    // A record for another program is taken over for this one: the entry is added,
                    // its programId is replaced and other programs' records are purged.
                    DayGroup dayGroup = new DayGroup();
                    dayGroup.realmSet$dayId(dayId);
                    dayGroup.realmSet$groupNumber(gymProgramGroup.realmGet$groupNumber());
                    localDay.realmGet$dayGroups().add(dayGroup);
                    localDay.realmSet$programId(programId);
                    transactionRealm.where(GymProgramDayLocal.class)
                            .notEqualTo("programId", programId)
                            .findAll().deleteAllFromRealm();
                    transactionRealm.insertOrUpdate(localDay);
                }
            }

            private void unlockAfterWorkoutOpen() {
                isNavigating = false;
            }

            // Ignored while the lock is held. The lock is released 500 ms after the workout screen
            // opens.
            @Override
            public void onWorkoutClick(
                    GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout) {
                if (isNavigating) return;

                isNavigating = true;
                openWorkout(groupWorkout, workout);
                groupsRecyclerView.postDelayed(this::unlockAfterWorkoutOpen, 500);
            }

            @Override
            public void onWorkoutSettingsClick(
                    GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout) {
                // Reuses the settings button's click handler, including its navigation lock and
                // timer pause.
                findViewById(R.id.btn_setting).performClick();
            }

            @Override
            public void onWeightChanged(GymPlanWorkout workout, double val) {
                saveWorkoutRecord(workout.realmGet$gymWorkoutId(), val);
            }

            // The checked value is not read; each call toggles the stored entry. The lock blocks a
            // second toggle within 1000 ms.
            @Override
            public void onGroupCompleteToggled(GymProgramGroup item, Boolean checked) {
                if (isNavigating) return;

                isNavigating = true;
                groupsRecyclerView.postDelayed(this::unlockAfterGroupUpdate, 1000);

                if (realm == null) {
                    realm = Realm.getDefaultInstance();
                }
                // A failed transaction is only printed. The finally block reloads the stored
                // record either way, so the adapter shows what was actually saved.
                try {
                    realm.executeTransaction(transactionRealm -> saveGroupSelection(item, transactionRealm));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    loadLocalDay();
                }
            }
        });

        // loadProgramDay returns before its call completes, while loadLocalDay reads Realm at
        // once, so the stored selections reach the adapter before the groups do.
        loadProgramDay(String.valueOf(dayId));
        loadLocalDay();

        // Lets other screens ask for a weight reload; onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("NotifyReloadGymProgramSetting"));

        // Redraws the list when the keyboard closes, which is when weight edits end.
        KeyboardVisibilityEvent.setEventListener(this, this::onKeyboardVisibilityChanged);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered and the timer stopped before the players are released, so
        // no tick can reach a released player.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(refreshReceiver);
        stopTimers();
        // The players are released only when both exist.
        if (singleBeepPlayer != null && fiveBeepPlayer != null) {
            fiveBeepPlayer.release();
            singleBeepPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void startActivity(Intent intent) {
        // Sets the right-to-left transition on every screen this activity opens, before the launch
        // itself.
        overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
        super.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return "Gym Training Plan";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gym_training_plan;
    }

    @Override
    protected String getTrackingScreenName() {
        return "gym_workout_detail";
    }

    @Override
    protected String getSourceIdentifier() {
        return "gym_workout_detail";
    }

    /**
     * NONE means idle and START runs from the full duration. PAUSE keeps the time left, RESUME
     * continues from it, and CANCEL resets and is changed to NONE straight away.
     */
    enum TimerState {
        NONE,
        START,
        PAUSE,
        RESUME,
        CANCEL,
    }
}
