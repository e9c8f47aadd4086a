/*
 * Shows today's step count with a progress bar toward the user's daily target, a list of recent
 * days' counts, and a dialog for changing the target. loadSteps fills todaySteps and dailyTarget
 * from the stored daily summary, Google Fit and the session user, then asks FitStepsManager for
 * fresh data. The fresh data comes back through the two local broadcast receivers, which are
 * registered only between onStart and onStop. Choosing a target updates the session user and the
 * screen at once, then passes saveTarget to requestSubscription. updateToday and showDays draw
 * from the fields and return early while their views are absent.
 */
package com.allarix.ui.fragments.steps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FitStepsManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDailySummary;
import com.allarix.net.api.user.StepSettingsApi;
import com.allarix.ui.dialogs.SteppedNumberDialog;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import errors.ApiErrorHandler;

/**
 * Today's steps against the daily target, with the last days read from Google Fit; the target is
 * edited here and sent with StepSettingsApi.
 */
public class StepsFragment extends BaseFragment {
    /**
     * Days asked from Google Fit, today included: the start date moves back HISTORY_DAYS - 1 = 6
     * days.
     */
    private static final int HISTORY_DAYS = 7;

    private SteppedNumberDialog targetDialog;
    private TextView stepsValueText;
    private TextView dailyTargetText;
    private ProgressBar stepsProgress;
    private LinearLayout daysLayout;
    /**
     * Shared by loadSteps, the receivers and the target dialog; a dailyTarget below 1 means no
     * target is set.
     */
    private int todaySteps;
    private int dailyTarget;

    private final BroadcastReceiver todayStepsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the "steps" extra keeps the current count.
            todaySteps = intent.getIntExtra("steps", todaySteps);
            updateToday();
        }
    };

    private final BroadcastReceiver stepsDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The day-to-count map may be null; showDays then just empties the list.
            @SuppressWarnings("unchecked")
            HashMap<Date, Integer> data = (HashMap<Date, Integer>) intent.getSerializableExtra("data");
            showDays(data);
        }
    };

    private void onBackClicked(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void showTargetDialog(View v) {
        if (getActivity() == null) {
            return;
        }

        // Remote config bounds fall back to 1000..50000 steps when a value is 0 or negative.
        int configMin = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.steps.min_value").getIntValue();
        int min = configMin > 0 ? configMin : 1000;

        int configMax = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.steps.max_value").getIntValue();
        int max = configMax > 0 ? configMax : 50000;

        targetDialog = new SteppedNumberDialog();
        // The dialog opens at the current target, or at min when no target is set.
        targetDialog.show(getActivity(), dailyTarget > 0 ? dailyTarget : min, max, min, 500,
                getString(R.string.steps), getString(R.string.daily_target), new SteppedNumberDialog.SteppedNumberListener() {
                    @Override
                    public void onConfirmed(SteppedNumberDialog dialog, int value) {
                        // Both outcomes dismiss the dialog and drop the stored reference.
                        dialog.dismiss();
                        targetDialog = null;
                        onTargetChosen(value);
                    }

                    @Override
                    public void onCancelled(SteppedNumberDialog dialog) {
                        dialog.dismiss();
                        targetDialog = null;
                    }
                });
    }

    private void onTargetChosen(int value) {
        // Zero or negative values are ignored, leaving the target and the user unchanged.
        if (value <= 0) {
            return;
        }

        dailyTarget = value;

        User u = UserSessionManager.getInstance(getAppContext()).getUser();
        if (u != null) {
            // The session user gets the new target before any server call.
            u.realmSet$targetSteps(value);
        }

        // The screen shows the new target right away, whatever the later save result.
        updateToday();

        // saveTarget is handed to requestSubscription rather than called directly.
        requestSubscription(() -> saveTarget(value));
    }

    private void saveTarget(int value) {
        // The progress indicator is hidden again in both callbacks.
        showProgress();

        StepSettingsApi call = new StepSettingsApi(getAppContext())
                .setTargetSteps(value);
        ApiClient.getInstance(getAppContext()).executeCall(call, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");

                // UI work from the callbacks goes through runInAppContext.
                runInAppContext(StepsFragment.this::hideProgress);
            }

            @Override
            public void onFailed(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                runInAppContext(() -> {
                    hideProgress();

                    // The error handler needs an activity, so it is skipped once the fragment is
                    // detached.
                    if (getActivity() != null) {
                        ApiErrorHandler.handleError(getActivity(), apiError);
                    }
                });
            }
        });
    }

    private void loadSteps() {
        if (getActivity() == null) {
            return;
        }

        // The server's daily summary wins; Google Fit's count is used when it has no steps entry.
        UserDailySummary summary = realm.where(UserDailySummary.class).findFirst();
        if (summary != null && summary.realmGet$steps() != null) {
            // The summary's steps value is cast to int, which drops any fraction.
            todaySteps = (int) summary.realmGet$steps().realmGet$value();
        } else {
            todaySteps = FitStepsManager.getInstance(getAppContext()).getTodaySteps();
        }

        User u = UserSessionManager.getInstance(getAppContext()).getUser();
        // No session user means target 0, which is shown as not set.
        dailyTarget = u != null ? u.realmGet$targetSteps() : 0;

        updateToday();
        // Fit counts that are already known are drawn now; showDays redraws the list when the
        // fetch result is broadcast.
        showDays(FitStepsManager.getInstance(getAppContext()).getStepsByDate());

        // A new read is made only with Fit access granted; its results arrive by broadcast.
        FitStepsManager fit = FitStepsManager.getInstance(getAppContext());
        if (fit.isFitInstalled() && fit.hasPermissions()) {
            Calendar start = Calendar.getInstance();
            // Example: on a Friday, 1 - 7 = -6 days lands on the Saturday before, which covers
            // seven days.
            start.add(Calendar.DAY_OF_MONTH, 1 - HISTORY_DAYS);
            fit.fetchSteps(start.getTime(), getActivity());
        }
    }

    private void updateToday() {
        if (stepsValueText == null) {
            return;
        }

        stepsValueText.setText(AppUtils.formatNumber(todaySteps));

        // A target below 1 counts as not set: no target text and an empty bar.
        if (dailyTarget < 1) {
            dailyTargetText.setText("-");
            stepsProgress.setProgress(0);
        } else {
            dailyTargetText.setText(AppUtils.formatNumber(dailyTarget).concat(" ").concat(getString(R.string.steps)));
            // Integer percent capped at 100: 4500 of 10000 gives 45, and 12000 of 10000 gives 120,
            // which is shown as 100.
            stepsProgress.setProgress(Math.min(100, todaySteps * 100 / dailyTarget));
        }
    }

    private void showDays(HashMap<Date, Integer> data) {
        if (daysLayout == null || getActivity() == null) {
            return;
        }

        // Old rows are removed first, so null or empty data leaves an empty list.
        daysLayout.removeAllViews();

        if (data == null || data.isEmpty()) {
            return;
        }

        // Newest day first.
        List<Date> days = new ArrayList<>(data.keySet());
        Collections.sort(days, Collections.reverseOrder());

        for (Date day : days) {
            TextView row = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.cell_steps_day, daysLayout, false);
            row.setText(formatDay(day).concat(": ").concat(AppUtils.formatNumber(data.get(day))));
            daysLayout.addView(row);
        }
    }

    private String formatDay(Date date) {
        // Builds day name, ", ", short month name, a space and day of month, all in the app
        // language's locale.
        return AppUtils.getDayName(date, LanguageContext.getInstance(getAppContext()).getLocale())
                .concat(", ")
                .concat(AppUtils.getMonthShortName(date, LanguageContext.getInstance(getAppContext()).getLocale()))
                .concat(" ")
                .concat(AppUtils.getDayOfMonth(date, LanguageContext.getInstance(getAppContext()).getLocale()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_steps, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        stepsValueText = view.findViewById(R.id.tv_steps_value);
        dailyTargetText = view.findViewById(R.id.tv_daily_target_value);
        stepsProgress = view.findViewById(R.id.pb_steps);
        daysLayout = view.findViewById(R.id.ll_steps_days);

        TextView dateText = view.findViewById(R.id.tv_steps_date);
        // The header uses the same date format as the day rows.
        dateText.setText(formatDay(new Date()));

        RelativeLayout backLayout = view.findViewById(R.id.rl_back);
        backLayout.setOnClickListener(this::onBackClicked);

        RelativeLayout editDailyTargetLayout = view.findViewById(R.id.rl_edit_daily_target);
        editDailyTargetLayout.setOnClickListener(this::showTargetDialog);

        // loadSteps runs after the views are found, so updateToday and showDays have something to
        // draw into.
        loadSteps();
    }

    @Override
    public void onStart() {
        super.onStart();

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getAppContext());
        // Broadcasts sent while the fragment is stopped are not received.
        manager.registerReceiver(todayStepsReceiver, new IntentFilter("FitTodayStepsChanged"));
        manager.registerReceiver(stepsDataReceiver, new IntentFilter("FitStepsDataAcquired"));
    }

    @Override
    public void onStop() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getAppContext());
        manager.unregisterReceiver(todayStepsReceiver);
        manager.unregisterReceiver(stepsDataReceiver);

        super.onStop();
    }

    @Override
    protected String getScreenIdentifier() {
        return "steps";
    }

    @Override
    protected boolean shouldUseRealm() {
        // loadSteps reads UserDailySummary through realm.
        return true;
    }

    @Override
    protected String getScreenName() {
        return "steps_setup";
    }
}
