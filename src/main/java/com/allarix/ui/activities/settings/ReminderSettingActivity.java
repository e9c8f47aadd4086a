/*
 * Settings screen for the "water_reminder" notification. A live Realm query fills the switch,
 * times, interval and message. Edits made through the picker listeners and the message editor
 * write into this activity's fields, and saveReminder builds a UserNotification from them. The
 * switch sends only the enabled flag. Other edits send the whole object, and after server success
 * that object is stored in Realm, which fires the query listener and reloads the views.
 */
package com.allarix.ui.activities.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.notifications.UserNotification;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.TextEditorActivity;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.dialogs.IntervalPickerDialog;
import com.allarix.ui.dialogs.TimePickerDialog2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import sync.BuildFlags;
import io.realm.Realm;
import io.realm.RealmResults;

public class ReminderSettingActivity
        extends BaseActivity {

    /**
     * Request code that onActivityResult matches for the message editor.
     */
    public static final int REQUEST_MESSAGE = 10;

    private Switch reminderSwitch;
    private LinearLayout remindersLayout;
    /**
     * These views and the fields below are package-private because the picker listeners write to
     * them directly.
     */
    TextView firstReminderView;
    TextView lastReminderView;
    TextView intervalView;
    private TextView messageView;

    int firstHour;
    int firstMinute;

    int lastHour;
    int lastMinute;
    /**
     * Time text in H:MM form as it is sent to the server and split when loading.
     */
    String timeFrom;
    String timeTo;

    String intervalText;
    /**
     * The interval is kept as hours plus minutes here but stored as total minutes.
     */
    int intervalHours;
    int intervalMinutes;

    private String message;

    /**
     * Switch state. Both save paths send this flag.
     */
    private boolean enabled;

    /**
     * Live query results for the "water_reminder" notification. Only the first result is read.
     */
    private RealmResults<UserNotification> notifications;

    private void saveReminderSilently() {
        saveReminder(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reminder_settings;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // views

        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackArrowClicked);

        reminderSwitch = findViewById(R.id.sw_water_reminders);
        remindersLayout = findViewById(R.id.ll_water_reminders);

        firstReminderView = findViewById(R.id.tv_first_reminder);
        firstReminderView.setOnClickListener(this::onFirstReminderClicked);

        lastReminderView = findViewById(R.id.tv_last_reminder);
        lastReminderView.setOnClickListener(this::onLastReminderClicked);

        intervalView = findViewById(R.id.tv_interval);
        intervalView.setOnClickListener(this::onIntervalClicked);

        messageView = findViewById(R.id.tv_reminder_message);
        messageView.setOnClickListener(this::onMessageClicked);

        // The query has to exist before loading, because loadNotification reads from the
        // notifications field.
        observeNotifications();
        loadNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches listeners so that later Realm changes don't call back into a destroyed
        // activity.
        notifications.removeAllChangeListeners();
    }

    private void onBackArrowClicked(View view) {
        onBackPressed();
    }

    private void onFirstReminderClicked(View view) {
        TimePickerDialog2 dialog = new TimePickerDialog2();

        dialog.show(ReminderSettingActivity.this,
                firstHour, firstMinute,
                getString(R.string.first_reminder),
                new FirstReminderListener(this));

    }

    private void onLastReminderClicked(View view) {
        TimePickerDialog2 dialog = new TimePickerDialog2();

        dialog.show(ReminderSettingActivity.this,
                lastHour, lastMinute,
                getString(R.string.last_reminder),
                new LastReminderListener(this));
    }

    private void onIntervalClicked(View view) {
        IntervalPickerDialog dialog = new IntervalPickerDialog();

        int minIntervalS =
                RemoteConfigContext.getInstance(getApplicationContext())
                        .getConfigOrDefault("members.time_interval.min").getIntValue();
        int maxIntervalS =
                RemoteConfigContext.getInstance(getApplicationContext())
                        .getConfigOrDefault("members.time_interval.max").getIntValue();

        // In debug or test builds the lower bound is dropped to zero.
        if (BuildFlags.getInstance().isDebugMode() || BuildFlags.getInstance().isTestMode()) {
            minIntervalS = 0;
        }

        String title =
                getString(R.string.intervals)
                        .concat(" (").concat(getString(R.string.hours)).concat(")");

        // The bounds are passed max first and then min, along with the current interval as the
        // starting value.
        dialog.show(ReminderSettingActivity.this,
                intervalHours, intervalMinutes,
                maxIntervalS, minIntervalS, 60, 0,
                title,
                new IntervalListener(this));

    }

    private void onMessageClicked(View view) {
        TextEditorActivity.startWithLimit(this, message,
                getString(R.string.reminder_message), true, REQUEST_MESSAGE);
    }

    /**
     * The argument is ignored. The views are always reloaded from the first entry of the
     * notifications field.
     */
    private void onNotificationsChanged(RealmResults gymsT) {
        loadNotification();
    }

    private void onSwitchToggled(CompoundButton compoundButton, boolean checked) {
        // The switch stays unclickable until the server reply handler makes it clickable again.
        reminderSwitch.setClickable(false);

        enabled = checked;

        // true selects the path that sends only the enabled flag.
        saveReminder(true);
    }

    private void onSaveFinished(boolean success) {
        if (!isFinishing()) {
            reminderSwitch.setClickable(true);

            // The result dialog is shown only if the activity is not finishing.
            runOnUiThread(() -> showSaveResult(success));
        }
    }

    private void saveNotification(final boolean simpleEnable_NoObject,
                                  final UserNotification userNotification) {
        showCenteredProgress(true);

        // false sends the full object, and on success onNotificationSaved stores it locally. true
        // updates only the enabled flag and stores nothing locally.
        if (!simpleEnable_NoObject) {

            ApiClient.getInstance(getApplicationContext()).sendNotification("water_reminder",
                    userNotification, success ->
                            onNotificationSaved(userNotification, success));
        } else {

            ApiClient.getInstance(getApplicationContext())
                    .updateNotification("water_reminder",
                            enabled, success -> onSaveFinished(success));
        }
    }

    /**
     * insertOrUpdate replaces any stored row that matches the object, so repeated saves don't add
     * copies.
     */
    private static void persistNotification(UserNotification userNotification, Realm newRealm) {
        newRealm.insertOrUpdate(userNotification);
    }

    private void onNotificationSaved(UserNotification userNotification, boolean success) {
        if (!isFinishing()) {
            reminderSwitch.setClickable(true);
            hideProgress();

            if (!success) {
                ErrorDialogs.showError(ReminderSettingActivity.this,
                        getString(R.string.communication_error));
            } else {
                // The local row is written only after the server reports success. The Realm change
                // then triggers onNotificationsChanged.
                Realm.getDefaultInstance().executeTransaction(transactionRealm ->
                        persistNotification(userNotification, transactionRealm));
            }
        }
    }

    private void showSaveResult(boolean success) {
        hideProgress();

        if (!success) {
            ErrorDialogs.showError(ReminderSettingActivity.this,
                    getString(R.string.communication_error));
        }
    }

    private void observeNotifications() {
        // Reuses the inherited realm field when it is already set, otherwise opens the default
        // instance.
        if (null == realm) {
            realm = Realm.getDefaultInstance();
        }

        // Clears listeners from any earlier results before they are replaced, so only the new
        // query calls back.
        if (null != notifications) {
            notifications.removeAllChangeListeners();
        }

        notifications =
                realm.where(UserNotification.class)
                        .equalTo("identifier", "water_reminder")
                        .findAll();

        notifications.addChangeListener(this::onNotificationsChanged);
    }

    private void loadNotification() {
        // With no stored notification nothing is loaded, and the fields keep their defaults of 0
        // and null.
        if (!notifications.isEmpty()) {
            UserNotification userNotification = notifications.get(0);

            enabled = null != userNotification && userNotification.isEnabled();
            reminderSwitch.setChecked(enabled);
            reminderSwitch.setOnCheckedChangeListener(null);
            // The switch listener is attached after the first setChecked, so loading the initial
            // state does not start a save.
            reminderSwitch.setOnCheckedChangeListener(this::onSwitchToggled);

            timeFrom = userNotification.getTimeFrom();
            timeTo = userNotification.getTimeTo();
            message = userNotification.getMessage();

            // timeFrom and timeTo must be non-null and contain ':'. For example "7:05" splits into
            // "7" and "05", which give 7 and 5.
            String[] timeFromData = timeFrom.split(":");

            firstHour = NumberParser.parseInt(timeFromData[0].trim());
            firstMinute = NumberParser.parseInt(timeFromData[1].trim());

            String[] timeToData = timeTo.split(":");

            lastHour = NumberParser.parseInt(timeToData[0].trim());
            lastMinute = NumberParser.parseInt(timeToData[1].trim());

            firstReminderView.setText(timeFrom);
            lastReminderView.setText(timeTo);

            // The stored interval is in minutes. For example 90 gives 1 hour 30 minutes. A value
            // of zero or below leaves the previous interval fields and text as they were.
            int recurrenceIntervalM = userNotification.getRecurrenceInterval();

            if (recurrenceIntervalM > 0) {
                intervalHours = recurrenceIntervalM / 60;
                intervalMinutes = recurrenceIntervalM % 60;

                intervalView.setText(AppUtils.formatInterval(getApplicationContext(),
                        intervalHours, intervalMinutes));
            }

            String messageNice = message;

            // If the stored message matches the code-point prefix plus the localized default text,
            // ignoring case, the exact-case version is displayed instead. The message field itself
            // is not changed.
            if (null != message && message.equalsIgnoreCase(AppUtils.codePointToString(0x1F64B).concat(" ")
                    .concat(getString(R.string.time_to_drink_your_water_beautiful)))) {

                messageNice = AppUtils.codePointToString(0x1F64B).concat(" ")
                        .concat(getString(R.string.time_to_drink_your_water_beautiful));
            }

            messageView.setText(messageNice);
        }
    }

    public static void start(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, ReminderSettingActivity.class);
        fromActivity.startActivity(intent);
        // Pairs with the exit animation set in finish.
        fromActivity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    final void saveReminder(final boolean simpleEnable_NoObject) {
        // The object is built now, so it holds the field values at this moment even though sending
        // waits on requestAuthentication.
        UserNotification userNotification = new UserNotification();
        userNotification.setIdentifier("water_reminder");
        userNotification.setEnabled(enabled);
        userNotification.setTimeFrom(timeFrom);
        userNotification.setTimeTo(timeTo);

        // Inverse of the split in loadNotification. For example 1 hour 30 minutes gives 90.
        int intervalT = (intervalHours * 60) + intervalMinutes; // minutes

        userNotification.setRecurrenceInterval(intervalT);
        userNotification.setMessage(message);

        requestAuthentication(() -> saveNotification(simpleEnable_NoObject, userNotification));
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_MESSAGE) {
            if (resultCode == RESULT_OK) {
                Bundle extras = null;

                if (null != data) {
                    extras = data.getExtras();
                }

                String editedContent = null;

                if (null != extras) {
                    // The editor's text is read from the "content" extra. A missing intent,
                    // missing extras or empty text leaves the message unchanged.
                    editedContent = extras.getString("content");
                }

                if (!StringUtils2.isNullOrEmpty(editedContent)) {
                    message = editedContent;

                    // Saves the full object, not the enabled-only update.
                    requestAuthentication(ReminderSettingActivity.this::saveReminderSilently);

                    messageView.setText(message);
                }
            }
        }
    }

}
