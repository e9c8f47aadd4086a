/*
 * Shows today's workout minutes for each category, plus the daily target, and lets the user edit
 * each one through a stepped number dialog. Category values come from the first HealthData row in
 * Realm: loadHealthData queries it and updateViews renders it, while syncHealthData fetches it
 * again from the server, replaces the stored rows and re-renders. Editing a category posts a
 * one-entry JSON action and then resyncs. Editing the target updates the user on the server and
 * then the local session user. After any successful save, pausing the screen sends the local
 * broadcast NotifyWorkoutInfoChanged.
 */
package com.allarix.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.User;
import com.allarix.models.user.WorkoutMinutes;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.net.api.user.HealthDataUpdateApi;
import com.allarix.net.api.user.UpdateUserData;
import com.allarix.ui.dialogs.SteppedNumberDialog;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.DateUtils2;

import errors.ApiErrorHandler;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutSettingFragment extends BaseFragment {

  public final static String FRAGMENT_TAG = "FRAGMENT_WORKOUT_SETTING";

  /**
   * These keys are sent as the "type" of a health data action. DAILY_TARGET_KEY is only compared
   * locally, to route the picker result to saveDailyTarget instead.
   */
  public final static String WORKOUT_MINUTES_KEY = "workout_minutes";
  public final static String GYM_MINUTES_KEY = "gym_minutes";
  public final static String WALKING_MINUTES_KEY = "walking_minutes";
  public final static String SWIMMING_MINUTES_KEY = "swimming_minutes";
  public final static String CYCLING_MINUTES_KEY = "cycling_minutes";
  public final static String OTHER_WORKOUT_MINUTES_KEY = "other_workout_minutes";
  public final static String DAILY_TARGET_KEY = "daily_target";
  /**
   * Restored from and saved to the instance state bundle under "mSyncedOnce".
   */
  private boolean syncedOnce;
  private TextView totalValue;
  private TextView allarixWorkoutValue;
  private TextView gymWorkoutValue;
  private TextView walkingValue;
  private TextView swimmingValue;
  private TextView cyclingValue;
  private TextView otherValue;
  private TextView dailyTargetValue;
  private TextView spareValue;
  private TextView editAllarixWorkoutLabel;
  private TextView editGymWorkoutLabel;
  private TextView editWalkingLabel;
  private TextView editSwimmingLabel;
  private TextView editCyclingLabel;
  private TextView editOtherLabel;
  private TextView editDailyTargetLabel;
  /**
   * The dialog currently open, set back to null when it is cancelled or confirmed.
   */
  private SteppedNumberDialog minutesPickerDialog;
  private ScrollView contentScrollView;

  /**
   * A query over every stored HealthData row. Each minutes getter reads only the first row.
   */
  private RealmResults<HealthData> healthDataResults;
  /**
   * Set after a successful save. While it is true, onPause sends the change broadcast.
   */
  private boolean dataChanged = false;

  /**
   * Returns the first cycling entry of the first HealthData row. It returns 0 when the results are
   * null, invalidated or empty, or when there is no entry. For example, entries [45, 20] give 45.
   * A stored 0 also falls through to the final return 0.
   */
  private int getCyclingMinutes() {

    if (healthDataResults != null && healthDataResults.isValid() && !healthDataResults.isEmpty()) {

      HealthData healthData = healthDataResults.get(0);

      if (healthData.realmGet$cyclingMinutes() != null &&
          !healthData.realmGet$cyclingMinutes().isEmpty() &&
          healthData.realmGet$cyclingMinutes().get(0).realmGet$value() != 0) {
        return healthData.realmGet$cyclingMinutes().get(0).realmGet$value();
      }
    }

    return 0;
  }

  /**
   * Same lookup as getCyclingMinutes, for gym workout entries.
   */
  private int getGymMinutes() {
    if (healthDataResults != null && healthDataResults.isValid() && !healthDataResults.isEmpty()) {

      HealthData healthData = healthDataResults.get(0);

      if (healthData.realmGet$gymWorkoutMinutes() != null &&
          !healthData.realmGet$gymWorkoutMinutes().isEmpty() &&
          healthData.realmGet$gymWorkoutMinutes().get(0).realmGet$value() != 0) {
        return healthData.realmGet$gymWorkoutMinutes().get(0).realmGet$value();
      }
    }

    return 0;
  }

  /**
   * Same lookup as getCyclingMinutes, for the entries stored under workoutMinutes.
   */
  private int getWorkoutMinutes() {
    if (healthDataResults != null && healthDataResults.isValid() && !healthDataResults.isEmpty()) {

      HealthData healthData = healthDataResults.get(0);

      if (healthData.realmGet$workoutMinutes() != null &&
          !healthData.realmGet$workoutMinutes().isEmpty() &&
          healthData.realmGet$workoutMinutes().get(0).realmGet$value() != 0) {
        return healthData.realmGet$workoutMinutes().get(0).realmGet$value();
      }
    }

    return 0;
  }

  /**
   * Same lookup as getCyclingMinutes, for other workout entries.
   */
  private int getOtherMinutes() {
    if (healthDataResults != null && healthDataResults.isValid() && !healthDataResults.isEmpty()) {

      HealthData healthData = healthDataResults.get(0);

      if (healthData.realmGet$otherWorkoutMinutes() != null &&
          !healthData.realmGet$otherWorkoutMinutes().isEmpty() &&
          healthData.realmGet$otherWorkoutMinutes().get(0).realmGet$value() != 0) {
        return healthData.realmGet$otherWorkoutMinutes().get(0).realmGet$value();
      }
    }

    return 0;
  }

  /**
   * Same lookup as getCyclingMinutes, for swimming entries.
   */
  private int getSwimmingMinutes() {
    if (healthDataResults != null && healthDataResults.isValid() && !healthDataResults.isEmpty()) {

      HealthData healthData = healthDataResults.get(0);

      if (healthData.realmGet$swimmingMinutes() != null &&
          !healthData.realmGet$swimmingMinutes().isEmpty() &&
          healthData.realmGet$swimmingMinutes().get(0).realmGet$value() != 0) {
        return healthData.realmGet$swimmingMinutes().get(0).realmGet$value();
      }
    }

    return 0;
  }

  /**
   * Same lookup as getCyclingMinutes, for walking entries.
   */
  private int getWalkingMinutes() {
    if (healthDataResults != null && healthDataResults.isValid() && !healthDataResults.isEmpty()) {

      HealthData healthData = healthDataResults.get(0);

      if (healthData.realmGet$walkingMinutes() != null &&
          !healthData.realmGet$walkingMinutes().isEmpty() &&
          healthData.realmGet$walkingMinutes().get(0).realmGet$value() != 0) {
        return healthData.realmGet$walkingMinutes().get(0).realmGet$value();
      }
    }

    return 0;
  }

  @Override
  protected String getScreenIdentifier() {
    return "workout-minutes-add";
  }

  @Override
  protected boolean shouldUseRealm() {
    return true;
  }

  private void onBackClick(View view) {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  private void onEditAllarixWorkoutClick(View view) {
    // The current stored value is passed so that confirming it unchanged sends no request.
    this.showMinutesPicker(this.allarixWorkoutValue, WORKOUT_MINUTES_KEY, getString(R.string.allarix_workouts), getWorkoutMinutes());
  }

  private void onEditGymWorkoutClick(View view) {
    this.showMinutesPicker(this.gymWorkoutValue, GYM_MINUTES_KEY, getString(R.string.gym_workouts), getGymMinutes());
  }

  private void onEditWalkingClick(View view) {
    this.showMinutesPicker(this.walkingValue, WALKING_MINUTES_KEY, getString(R.string.walking), getWalkingMinutes());
  }

  private void onEditSwimmingClick(View view) {
    this.showMinutesPicker(this.swimmingValue, SWIMMING_MINUTES_KEY, getString(R.string.swimming), getSwimmingMinutes());
  }

  private void onEditCyclingClick(View view) {
    this.showMinutesPicker(this.cyclingValue, CYCLING_MINUTES_KEY, getString(R.string.cycling), getCyclingMinutes());
  }

  private void onEditOtherClick(View view) {
    this.showMinutesPicker(this.otherValue, OTHER_WORKOUT_MINUTES_KEY, getString(R.string.other_workouts), getOtherMinutes());
  }

  /**
   * The target is read from the session user rather than HealthData, so confirming it goes to
   * saveDailyTarget instead of a health data action.
   */
  private void onEditDailyTargetClick(View view) {
    this.showMinutesPicker(this.dailyTargetValue, DAILY_TARGET_KEY, getString(R.string.daily_target), UserSessionManager.getInstance(getAppContext()).getUser().realmGet$targetWorkouts());
  }

  /**
   * Reuses the fragment's realm field, opening the default instance if the field is still null,
   * and then queries all HealthData again. The results are rendered only while the fragment is
   * attached. A null query result instead passes syncHealthData to requestPremiumAccess.
   */
  private void loadHealthData() {

    if (realm == null) {
      realm = Realm.getDefaultInstance();
    }

    healthDataResults = realm.where(HealthData.class).findAll();

    if (healthDataResults != null) {
      if (!isDetached()) {
        updateViews();
      }
    } else {
      requestPremiumAccess(this::syncHealthData);
    }
  }

  /**
   * Each row's label says edit when its value is above 0, and add otherwise. The daily target
   * follows the same rule. The total adds the six category values but not the target. For example,
   * 30 workout minutes plus 20 walking minutes, with the rest at 0, gives a total of 50. Zero
   * values render as empty text through formatMinutes.
   */
  private void updateViews() {

    int w = UserSessionManager.getInstance(getAppContext()).getUser().realmGet$targetWorkouts();

    long total = 0;

    // w holds the daily target here first, and is then reused for each category.
    this.dailyTargetValue.setText(formatMinutes(w));

    if (w > 0) {
      this.editDailyTargetLabel.setText(R.string.dia_edit);
    } else {
      this.editDailyTargetLabel.setText(R.string.add);
    }

    w = getWorkoutMinutes();
    total += w;
    this.allarixWorkoutValue.setText(formatMinutes(w));

    if (w > 0) {
      this.editAllarixWorkoutLabel.setText(R.string.dia_edit);
    } else {
      this.editAllarixWorkoutLabel.setText(R.string.add);
    }

    w = getGymMinutes();
    total += w;
    this.gymWorkoutValue.setText(formatMinutes(w));

    if (w > 0) {
      this.editGymWorkoutLabel.setText(R.string.dia_edit);
    } else {
      this.editGymWorkoutLabel.setText(R.string.add);
    }

    w = getWalkingMinutes();
    total += w;
    this.walkingValue.setText(formatMinutes(w));

    if (w > 0) {
      this.editWalkingLabel.setText(R.string.dia_edit);
    } else {
      this.editWalkingLabel.setText(R.string.add);
    }

    w = getSwimmingMinutes();
    total += w;
    this.swimmingValue.setText(formatMinutes(w));

    if (w > 0) {
      this.editSwimmingLabel.setText(R.string.dia_edit);
    } else {
      this.editSwimmingLabel.setText(R.string.add);
    }

    w = getCyclingMinutes();
    total += w;
    this.cyclingValue.setText(formatMinutes(w));

    if (w > 0) {
      this.editCyclingLabel.setText(R.string.dia_edit);
    } else {
      this.editCyclingLabel.setText(R.string.add);
    }

    w = getOtherMinutes();
    total += w;
    this.otherValue.setText(formatMinutes(w));

    if (w > 0) {
      this.editOtherLabel.setText(R.string.dia_edit);
    } else {
      this.editOtherLabel.setText(R.string.add);
    }

    this.otherValue.setText(formatMinutes(getOtherMinutes()));

    this.totalValue.setText(AppUtils.formatNumberDefault(total));
  }

  /**
   * Returns without showing anything when the activity is null or finishing, since the dialog is
   * shown on it. The bounds and step come from remote config and are corrected below before they
   * reach the dialog.
   */
  private void showMinutesPicker(TextView textView, String key, String title, int currentValue) {

    Activity activity = getActivity();

    if (activity == null || activity.isFinishing()) {
      return;
    }

    this.minutesPickerDialog = new SteppedNumberDialog();

    // minimum value
    int min_value = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.workout_minutes.min_value")
        .getIntValue();

    // A negative configured minimum is raised to 0.
    if (min_value < 0) {
      min_value = 0;
    }

    // maximum value
    int max_value = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.workout_minutes.max_value")
        .getIntValue();

    // Only a negative maximum falls back to 3600. A configured 0 is passed through unchanged.
    if (max_value < 0) {
      max_value = 3600;
    }

    // step
    int step_value = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.workout_minutes.step_value")
        .getIntValue();

    // A step of 0 or less falls back to 10, so the dialog always gets a positive increment.
    if (step_value <= 0) {
      step_value = 10;
    }

    // The argument order is current, maximum, minimum, step, with the maximum before the minimum.
    this.minutesPickerDialog.show(activity, currentValue, max_value, min_value, step_value,
        getString(R.string.txt_minutes), title, new SteppedNumberDialog.SteppedNumberListener() {
          @Override
          public void onCancelled(SteppedNumberDialog dialog) {
            dialog.dismiss();
            minutesPickerDialog = null;
          }

          @Override
          public void onConfirmed(SteppedNumberDialog dialog, int value) {

            // Confirming the unchanged value only closes the dialog. The daily target key goes to
            // saveDailyTarget, and every other key goes to saveMinutes with the row's TextView.
            if (value != currentValue) {

              if (key.equals(DAILY_TARGET_KEY)) {

                saveDailyTarget(value);

              } else {
                saveMinutes(key, textView, value);
              }
            }

            dialog.dismiss();
            minutesPickerDialog = null;
          }
        });
  }

  /**
   * Fetches HealthData for the date of the device clock, formatted as ISO. In one transaction it
   * deletes all stored HealthData and then saves the returned row, so a null response empties the
   * store and every getter returns 0. The refresh is posted to the UI thread only while an
   * activity is attached. On failure it hides the spinner and leaves the stored data untouched.
   */
  private void syncHealthData() {

    showProgressCentered(true);

    String dateStr = AppUtils.formatDateIso(Calendar.getInstance().getTime());

    ApiClient.getInstance(getAppContext()).executeCall(new FetchHealthData(getAppContext())
        .setDate(dateStr), new ApiCallback() {
      @Override
      public void onSuccess(ApiCallBase call) {

        logInfo("API call: " + call.getClass() + " completed");

        var homeScreenFetch = (FetchHealthData) call;

        HealthData healthData = homeScreenFetch.getHealthData();

        // This is a separate default instance, not the fragment's realm field. It is opened on the
        // callback's thread and closed right after the write.
        Realm realm = Realm.getDefaultInstance();
        try {
          realm.executeTransaction(r -> saveHealthData(healthData, r));
        } finally {
          realm.close();
        }

        if (getActivity() != null) {
          getActivity().runOnUiThread(this::refreshViews);
        }
      }

      private static void saveHealthData(HealthData data, Realm realm) {
        realm.delete(HealthData.class);

        if (data != null) {
          realm.copyToRealmOrUpdate(data);
        }
      }

      // Queries again before rendering, so the rows just written are picked up. Once the fragment
      // is detached nothing runs, and the spinner is not hidden here.
      private void refreshViews() {
        if (!isDetached()) {
          hideProgress();
          loadHealthData();
          updateViews();
        }
      }

      @Override
      public void onFailure(ApiCallBase call, int code, String message, ApiError error) {

        AppUtils.assertSilently(false);

        logError("API call failed (" + call.getClass() + "): " + message);

        hideProgress();
      }
    });
  }

  @Override
  public void onContentReady() {
    // Brings the content back to the top once the base fragment reports it ready.
    this.contentScrollView.smoothScrollTo(0, 0);
  }

  /**
   * Zero becomes an empty string, so a row with no minutes shows nothing. Otherwise every "%@" in
   * the localized template is replaced with the number, for example 45 becomes "45".
   */
  public String formatMinutes(int minutes) {
    return minutes == 0 ? "" :
        getString(R.string.time_minutes).replace("%@", String.valueOf(minutes));
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
    return inflater.inflate(R.layout.fragment_workout_settings, container, false);
  }

  @Override
  public void onPause() {

    // The flag is not cleared after sending, so each later pause broadcasts again.
    if (dataChanged) {

      Intent intent = new Intent("NotifyWorkoutInfoChanged");
      LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle bundle) {
    super.onSaveInstanceState(bundle);

    // The key matches the one read back in onViewCreated.
    bundle.putBoolean("mSyncedOnce", syncedOnce);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Binds the views and click handlers and shows today's date in the LanguageContext locale. It
   * then renders whatever HealthData Realm already holds, and passes syncHealthData to
   * requestPremiumAccess so server data can replace it.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);

    if (bundle != null) {
      syncedOnce = bundle.getBoolean("mSyncedOnce");
    }

    // back button
    RelativeLayout btBack = view.findViewById(R.id.rl_back);
    btBack.setOnClickListener(this::onBackClick);

    this.contentScrollView = view.findViewById(R.id.scroll_content);

    // date
    TextView tvDate = view.findViewById(R.id.tv_water_date);

    Date curDate = new Date();

    String todayDate = AppUtils.getDayName(curDate, LanguageContext.getInstance(getAppContext()).getLocale())
        + ", "
        + AppUtils.getMonthShortName(curDate, LanguageContext.getInstance(getAppContext()).getLocale())
        + " " + AppUtils.getDayOfMonth(curDate, LanguageContext.getInstance(getAppContext()).getLocale());

    tvDate.setText(todayDate);

    this.totalValue = view.findViewById(R.id.tv_total_value);
    this.allarixWorkoutValue = view.findViewById(R.id.tv_allarix_workout_value);
    this.gymWorkoutValue = view.findViewById(R.id.tv_gym_workout_value);
    this.walkingValue = view.findViewById(R.id.tv_walking_value);
    this.swimmingValue = view.findViewById(R.id.tv_swimming_value);
    this.cyclingValue = view.findViewById(R.id.tv_cycling_value);
    this.otherValue = view.findViewById(R.id.tv_other_value);
    this.dailyTargetValue = view.findViewById(R.id.tv_daily_target_value);

    this.editAllarixWorkoutLabel = view.findViewById(R.id.tv_edit_allarix_workout);
    this.editGymWorkoutLabel = view.findViewById(R.id.tv_edit_gym_workout);
    this.editWalkingLabel = view.findViewById(R.id.tv_edit_walking);
    this.editSwimmingLabel = view.findViewById(R.id.tv_edit_swimming);
    this.editCyclingLabel = view.findViewById(R.id.tv_edit_cycling);
    this.editOtherLabel = view.findViewById(R.id.tv_edit_other);
    this.editDailyTargetLabel = view.findViewById(R.id.tv_edit_daily_target);

    // clicks
    view.findViewById(R.id.rl_edit_allarix_workout).setOnClickListener(this::onEditAllarixWorkoutClick);
    view.findViewById(R.id.rl_edit_gym_workout).setOnClickListener(this::onEditGymWorkoutClick);
    view.findViewById(R.id.rl_edit_walking).setOnClickListener(this::onEditWalkingClick);
    view.findViewById(R.id.rl_edit_swimming).setOnClickListener(this::onEditSwimmingClick);
    view.findViewById(R.id.rl_edit_cycling).setOnClickListener(this::onEditCyclingClick);
    view.findViewById(R.id.rl_edit_other).setOnClickListener(this::onEditOtherClick);
    view.findViewById(R.id.rl_edit_daily_target).setOnClickListener(this::onEditDailyTargetClick);

    // load health data from db (if any)
    loadHealthData();

    // load health data from server
    requestPremiumAccess(this::syncHealthData);
  }

  /**
   * Posts a one-element JSON array, for example [{"datetime_utc": now, "type": "walking_minutes",
   * "value": 40}]. On success it marks the data changed and runs a full syncHealthData, which
   * reloads Realm and redraws every row. On failure it hides progress and passes the error to
   * ApiErrorHandler on the app context.
   */
  public void saveMinutes(String type, TextView targetTextView, int value) {

    showProgress();

    JSONArray jArr = new JSONArray();

    String dateStr = DateUtils2.formatDateTime(new Date());

    JSONObject jActionObj = new JSONObject();

    // A JSONException is swallowed, so any field that failed to be added is simply left out of the
    // action.
    try {
      jActionObj.put("datetime_utc", dateStr);
      jActionObj.put("type", type);
      jActionObj.put("value", value);
    } catch (JSONException ignored) {
    }

    jArr.put(jActionObj);

    String health_data = jArr.toString();

    // save action
    ApiClient.getInstance(getAppContext()).executeCall(new HealthDataUpdateApi(getAppContext())
        .setHealthData(health_data), new ApiCallback() {
      @Override
      public void onSuccess(ApiCallBase call) {

        dataChanged = true;

        // The new value reaches the screen only through this resync, not through a direct text
        // update.
        runInAppContext(this::syncData);
      }

      private void syncData() {
        syncHealthData();
      }

      @Override
      public void onFailure(ApiCallBase call, int code, String message, ApiError error) {

        AppUtils.assertSilently(false);

        logError("API call failed (" + call.getClass() + "): " + message);

        // Error handling is scheduled only while an activity is attached, because ApiErrorHandler
        // is given that activity.
        if (getActivity() != null) {
          runInAppContext(() -> showError(error));
        }
      }

      private void showError(ApiError error) {

        hideProgress();

        ApiErrorHandler.handle(getActivity(), error);
      }
    });
  }

  /**
   * Sends a new User object on which only targetWorkouts is set, rather than the session user.
   * Only after the server accepts it is the local session user updated, the target row re-rendered
   * and dataChanged set.
   */
  public void saveDailyTarget(int targetValue) {

    showProgress();

    UserSessionManager.getInstance(getAppContext()).getUser();

    // upload to server
    User newUser = new User();
    newUser.realmSet$targetWorkouts(targetValue);

    ApiClient.getInstance(getAppContext()).executeCall(new UpdateUserData(getAppContext())
        .setUser(newUser), new ApiCallback() {
      @Override
      public void onSuccess(ApiCallBase call) {

        // user task completed
        if (getActivity() != null) {

          logInfo("API call: " + call.getClass() + " completed");

          hideProgress();

          // update local user
          User user = UserSessionManager.getInstance(getAppContext()).getUser();
          // The session user is read again, changed and written back through updateUser, so the
          // local target matches what the server accepted.
          user.realmSet$targetWorkouts(targetValue);
          UserSessionManager.getInstance(getAppContext()).updateUser(user);

          dailyTargetValue.setText(formatMinutes(targetValue));

          dataChanged = true;
        }
      }

      @Override
      public void onFailure(ApiCallBase call, int code, String message, ApiError error) {

        // Failures that arrive after the fragment has lost its activity are dropped without
        // logging.
        if (getActivity() != null) {

          AppUtils.assertSilently(false);

          logError("Could not complete API call: " + call.getClass()
              + "Error: " + message + " (" + code + ")");

          hideProgress();

          // error / show dialog
          ApiErrorHandler.handle(getActivity(), error);
        }
      }
    });
  }
}
