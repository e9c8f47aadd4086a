package com.allarix.health;

import android.app.Dialog;
import android.widget.TimePicker;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.notifications.UserNotification;
import com.allarix.ui.activities.settings.ReminderSettingActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;

/** Signs a fresh user in with the workouts part's helper (registration, session and sync). */
final class Health {
    private Health() {
    }

    static int logIn() {
        try {
            // Calls the helper by reflection; it returns the signed-in user's id.
            return ReflectionHelpers.callStaticMethod(Class.forName("com.allarix.workouts.Accounts"), "registerAndLogIn");
        } catch (ClassNotFoundException e) {
            // Turns a missing helper class into a test failure, so callers need not handle a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the water reminder on the reminder settings screen as the user does: the switch when
     * it is to be on, then the first and last reminder times; waits until the app has stored them.
     */
    static ReminderSettingActivity waterReminder(boolean on, String first, String last) {
        ReminderSettingActivity a = Robolectric.buildActivity(ReminderSettingActivity.class).setup().get();
        // Waits for the stored reminder before tapping, so the taps do not race the screen's own
        // setup.
        TestSupport.waitUntil(() -> stored() != null);
        // The switch is tapped only to turn the reminder on, so this relies on it starting off.
        if (on) {
            TestSupport.tap(a.findViewById(R.id.sw_water_reminders));
            TestSupport.waitUntil(() -> stored().isEnabled());
        }
        TestSupport.tap(a.findViewById(R.id.tv_first_reminder));
        pickTime(first);
        TestSupport.waitUntil(() -> first.equals(stored().getTimeFrom()));
        TestSupport.tap(a.findViewById(R.id.tv_last_reminder));
        pickTime(last);
        TestSupport.waitUntil(() -> last.equals(stored().getTimeTo()));
        return a;
    }

    /**
     * Reads the reminder from a fresh Realm and copies it out, so the result stays usable after
     * the instance closes. Returns null until the reminder is stored.
     */
    private static UserNotification stored() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // refresh picks up writes the app made on other threads since this thread last read.
            realm.refresh();
            UserNotification n = realm.where(UserNotification.class).equalTo("identifier", "water_reminder").findFirst();
            return n == null ? null : realm.copyFromRealm(n);
        }
    }

    /**
     * Expects "H:mm" or "HH:mm", e.g. "6:00" sets hour 6 and minute 0. Acts on the latest dialog
     * shown, which must be the time picker.
     */
    private static void pickTime(String time) {
        Dialog d = ShadowDialog.getLatestDialog();
        TimePicker picker = d.findViewById(R.id.time_picker);
        picker.setHour(Integer.parseInt(time.split(":")[0]));
        picker.setMinute(Integer.parseInt(time.split(":")[1]));
        TestSupport.tap(d.findViewById(R.id.tv_time_dialog_done));
    }
}
