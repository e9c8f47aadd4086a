/*
 * Lets the user log today's hours of sleep on a 0–12 seek bar and edit a daily sleep target. Half
 * a second after the view is created, loadSleepData fills the bar and the target from Realm and
 * the session user, and only then sets sleepReady so that drags are stored. Each drag step
 * replaces all local UserHealthData rows with one new sleep record. Releasing the bar uploads that
 * record through saveSleepLog, which deletes it locally on success and broadcasts SleepLogUpdated.
 * The target is edited in a SteppedNumberDialog whose SleepTargetListener writes it to the user
 * and calls syncUser.
 */
package com.allarix.ui.fragments.sleep;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserHealthData;
import com.allarix.net.api.user.UpdateUserData;
import com.allarix.net.api.user.HealthDataUpdateApi;
import com.allarix.ui.dialogs.DecimalPickerDialog;
import com.allarix.ui.dialogs.SteppedNumberDialog;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.DateUtils;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import errors.ApiErrorHandler;

public class SleepLogFragment extends BaseFragment {
    private DecimalPickerDialog loadingDialog;
    /**
     * Package-visible so SleepTargetListener can clear it once the dialog is closed.
     */
    SteppedNumberDialog targetDialog;
    TextView dailyTargetText;
    /**
     * The daily target in hours. showTargetDialog uses it as the dialog's start value, and
     * SleepTargetListener overwrites it on confirm.
     */
    long dailyTarget = 0;
    private TextView sleepValueText;
    /**
     * Stays false until loadSleepData has run, so the seek bar listener ignores progress changes
     * made before that. This includes loadSleepData's own setProgress, which runs before the flag
     * is set.
     */
    private boolean sleepReady = false;
    private SeekBar sleepSeekBar;

    private void onBackClicked(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void showTargetDialog(View v) {
        loadingDialog = new DecimalPickerDialog();
        targetDialog = new SteppedNumberDialog();

        // Bounds come from remote config, and a value of zero or less falls back: a min of 0
        // becomes 1 and a max of 0 becomes 12.
        int defaultMin = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.sleep_hours.min_value").getIntValue();
        int min = defaultMin > 0 ? defaultMin : 1;

        int defaultMax = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.sleep_hours.max_value").getIntValue();
        int max = defaultMax > 0 ? defaultMax : 12;

        if (getActivity() != null) {
            // The arguments follow the dialog's order: start value, max, min, then a step of 1.
            // The confirmed value reaches SleepTargetListener.
            targetDialog.show(getActivity(), dailyTarget, max, min, 1,
                    getString(R.string.hours), getString(R.string.daily_target), new SleepTargetListener(this));
        }
    }

    private void loadSleepData() {

        // Skipped when no activity is attached, and then sleepReady stays false, so the seek bar
        // stores nothing.
        if (getActivity() != null) {
            UserDailySummary summary = Realm.getDefaultInstance().where(UserDailySummary.class).findFirst();
            User u = UserSessionManager.getInstance(getAppContext()).getUser();

            int progress = 0;

            // Reads the first stored daily summary. The int cast drops any fraction, and a missing
            // summary or sleep entry leaves the bar at 0.
            if (summary != null && summary.realmGet$sleep() != null) {
                progress = (int) summary.realmGet$sleep().realmGet$value();
            }

            sleepSeekBar.setProgress(progress);
            sleepValueText.setText(String.valueOf(progress));

            sleepSeekBar.setMax(12);

            dailyTarget = u.realmGet$targetSleepLevel();
            // dailyTarget is a long, so the formatted text has no decimal point and
            // trimTrailingZeros returns it unchanged: 8 becomes "8".
            String number = trimTrailingZeros(String.format("%s", dailyTarget));

            dailyTargetText.setText(dailyTarget == 1 ? number.concat(" ").concat(getString(R.string.hours)) : number.concat(" ").concat(getString(R.string.hours)));

            sleepReady = true;
        }
    }

    /**
     * Removes trailing zeros and a trailing point, so "7.50" becomes "7.5" and "8.0" becomes "8".
     * Strings without a point are returned as they are, which keeps "10" from being cut to "1" by
     * the same pattern.
     */
    static String trimTrailingZeros(String number) {
        if (!number.contains(".")) {
            return number;
        }

        return number.replaceAll("\\.?0*$", "");
    }

    /**
     * Uploads the user through UpdateUserData and shows progress until the call ends. It is
     * package-visible and final so SleepTargetListener can call it after a target change.
     */
    final void syncUser(User user) {
        showProgress();

        ApiClient apiContext = ApiClient.getInstance(getAppContext());

        UpdateUserData call = new UpdateUserData(getAppContext())
                .setUser(user);
        apiContext.executeCall(call, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");

                hideProgress();
            }

            @Override
            public void onFailed(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);

                // On failure the error is logged, then shown through ApiErrorHandler inside
                // runInAppContext, which also hides the progress.
                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                runInAppContext(() -> showError(apiError));
            }

            private void showError(ApiError apiError) {
                hideProgress();

                if (getActivity() != null) {
                    ApiErrorHandler.handleError(getActivity(), apiError);
                }
            }
        });
    }

    private void saveSleepLog() {
        // Only the first row is sent. The seek bar listener keeps at most one row by deleting all
        // rows before each insert.
        UserHealthData healthData = realm.where(UserHealthData.class).findFirst();

        if (healthData == null) {
            return;
        }

        // The id is captured now so the success handler deletes only the row that was sent. If the
        // user drags again meanwhile, sent id 5 is replaced by id 6; the handler then finds no row
        // 5 and keeps row 6 for the next upload.
        final long sentId = healthData.realmGet$id();
        JSONObject jsonObj = healthData.getJSONObject();
        JSONArray jsonHealthData = new JSONArray();

        // The payload sent to the server is a JSON array holding this one record.
        jsonHealthData.put(jsonObj);

        logInfo("jsonObj:   " + jsonObj);

        showProgress();

        String hD = jsonHealthData.toString();

        logInfo("healthData:   " + hD);

        ApiClient apiContext = ApiClient.getInstance(getAppContext());

        HealthDataUpdateApi call = new HealthDataUpdateApi(getAppContext())
                .setHealthData(hD);
        apiContext.executeCall(call, new ApiCallback() {
            @Override
            public void onCompleted(final ApiCallBase call) {
                // Results that arrive after the fragment is detached are dropped, and the local
                // row is left in place.
                if (isDetached()) return;

                logInfo("API call: " + call.getClass() + " completed");

                // A separate default Realm instance is opened to run the delete transaction.
                final Realm localRealm = Realm.getDefaultInstance();

                localRealm.executeTransaction(db -> {
                    UserHealthData h = db
                            .where(UserHealthData.class)
                            .equalTo("id", sentId)
                            .findFirst();

                    if (h != null) {
                        db
                                .where(UserHealthData.class)
                                .equalTo("id", h.realmGet$id())
                                .findAll()
                                .deleteAllFromRealm();
                    }
                });

                if (getActivity() != null) {
                    LocalBroadcastManager
                            .getInstance(getActivity())
                            .sendBroadcast(new Intent("SleepLogUpdated"));
                }

                finishRequest();
            }

            @Override
            public void onFailed(final ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {

                // On failure the local row is kept, and only the progress is hidden, through
                // runInAppContext.
                if (isDetached()) return;

                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                runInAppContext(() -> {
                    finishRequest();
                });
            }

            private void finishRequest() {
                hideProgress();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_log_sleep, container, false);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dailyTargetText = view.findViewById(R.id.tv_daily_target_value);
        sleepValueText = view.findViewById(R.id.tv_sleep_value);

        TextView sleepDate = view.findViewById(R.id.tv_sleep_date);
        Date date = new Date();
        // The label reads day name, short month name and day of month, all in the language
        // context's locale.
        sleepDate.setText(AppUtils.getDayName(date, LanguageContext.getInstance(getAppContext()).getLocale()).concat(", ").concat(AppUtils.getMonthShortName(date, LanguageContext.getInstance(getAppContext()).getLocale()).concat(" ").concat(AppUtils.getDayOfMonth(date, LanguageContext.getInstance(getAppContext()).getLocale()))));

        TextView minValueText = view.findViewById(R.id.tv_min_sleep);
        TextView maxValueText = view.findViewById(R.id.tv_max_sleep);
        // These labels match the max of 12 that loadSleepData sets on the bar.
        int sleepMin = 0;
        int sleepMax = 12;

        minValueText.setText(String.valueOf(sleepMin));
        maxValueText.setText(String.valueOf(sleepMax));

        RelativeLayout backLayout = view.findViewById(R.id.rl_back);

        backLayout.setOnClickListener(this::onBackClicked);

        RelativeLayout editDailyTargetLayout = view.findViewById(R.id.rl_edit_daily_target);
        editDailyTargetLayout.setOnClickListener(this::showTargetDialog);

        sleepSeekBar = view.findViewById(R.id.sb_sleep_value);

        sleepSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress,
                                          boolean fromUser) {
                if (sleepReady) {
                    sleepValueText.setText(String.valueOf(progress));

                    // Each progress step builds a fresh sleep record stamped with the current time
                    // and the bar value.
                    UserHealthData healthData = new UserHealthData();
                    Date currentTime = Calendar.getInstance().getTime();
                    healthData.realmSet$createdOn(DateUtils.formatDate(currentTime));
                    healthData.realmSet$type("sleep");
                    healthData.realmSet$value(progress);

                    // The new id is one above the current maximum, or 1 for an empty table, so a
                    // max of 5 gives 6. It is read before the delete below, so ids keep rising
                    // across steps.
                    Number nextId = realm.where(UserHealthData.class).max("id");
                    int newId = nextId != null ? nextId.intValue() + 1 : 1;
                    healthData.realmSet$id(newId);

                    // Every existing row is removed before the insert, so at most one
                    // UserHealthData row remains after each step.
                    realm.executeTransaction(db -> {
                        db.delete(UserHealthData.class);
                        db.insertOrUpdate(healthData);
                    });

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                // The upload runs only when the finger lifts, not on every progress step.
                saveSleepLog();
            }
        });

        // Loading waits 500 ms after view creation. Until it runs, the bar shows its default and
        // its changes are not stored.
        sleepSeekBar.postDelayed(this::loadSleepData, 500);
    }

    @Override
    protected String getScreenIdentifier() {
        return "sleep";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "sleep_setup";
    }
}
