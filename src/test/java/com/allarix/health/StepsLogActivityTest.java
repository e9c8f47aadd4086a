/*
 * Tests the steps screens against the test backend. One test opens the daily target dialog, moves
 * its wheel one entry on from 10000, and waits for the server's steps_target to equal the chosen
 * entry before checking the formatted target on screen. The other installs the Fit package, sets a
 * signed-in Google account and 4321 steps at midday today, then opens the profile and the steps
 * screen from the home screen and waits for both to show 4,321. The Google account is cleared
 * after each test.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.profile.StepsLogActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.HistoryClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StepsLogActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void aNewDailyStepTargetIsSaved() {
        int userId = Health.logIn();
        StepsLogActivity activity = Robolectric.buildActivity(StepsLogActivity.class).setup().get();
        // The row has to exist before it can be tapped, so it is polled for first.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.rl_edit_daily_target) != null);
        TestSupport.tap(activity.findViewById(R.id.rl_edit_daily_target));
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker picker = d.findViewById(R.id.number_picker);
        // Here the displayed value is indexed by the raw value, which matches the array only while
        // the wheel's minimum is 0.
        assertEquals("10000", picker.getDisplayedValues()[picker.getValue()]);
        // Moves one entry on with change notification on. The assertion below shows that entry is
        // 10,500, a step of 500 from 10000.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, picker.getValue() + 1), ClassParameter.from(boolean.class, true));
        String chosen = picker.getDisplayedValues()[picker.getValue()];
        TestSupport.tap(d.findViewById(R.id.tv_number_dialog_done));
        Map<String, Object> user = TestSupport.server().store().user(userId);
        // The stored target is turned into a string and compared with the text of the chosen
        // entry.
        TestSupport.waitUntil(() -> chosen.equals(String.valueOf(user.get("steps_target"))));
        assertEquals("10,500 Steps", ((TextView) activity.findViewById(R.id.tv_daily_target_value)).getText().toString());
    }

    /**
     * Runs after each test, pass or fail, so the account set by the Fit test does not stay signed
     * in for later tests in the same JVM.
     */
    @After
    public void signOutOfGoogle() {
        GoogleSignIn.setLastSignedInAccount(null);
    }

    @Test
    public void todaysGoogleFitStepsShowOnTheProfileAndTheStepsScreen() {
        Health.logIn();
        // this device has Google Fit, signed in with the user's Google account, and 4321 steps today (at midday, inside today at any hour)
        PackageInfo fit = new PackageInfo();
        fit.packageName = "com.google.android.apps.fitness";
        // Registers the Fit package name with the package manager, so the app finds it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(fit);
        GoogleSignIn.setLastSignedInAccount(new GoogleSignInAccount("walker@example.com"));
        Calendar midday = Calendar.getInstance();
        midday.set(Calendar.HOUR_OF_DAY, 12);
        HistoryClient.addSteps(midday.getTimeInMillis(), 4321);
        // the device's clock reads the real time, as Fit's "today" is read from it
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_profile));
        // The steps row is polled for after the profile tab is tapped, because it must exist
        // before it can be tapped.
        TestSupport.waitUntil(() -> home.findViewById(R.id.rl_steps) != null);
        TestSupport.tap(home.findViewById(R.id.rl_steps));
        // The steps screen is built from the intent the home screen started, as Android would
        // launch it.
        StepsLogActivity steps = Robolectric.buildActivity(StepsLogActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Both screens are polled rather than checked once, and 4321 is expected with its
        // thousands comma.
        TestSupport.waitUntil(() -> "4,321".equals(((TextView) steps.findViewById(R.id.tv_steps_value)).getText().toString()));
        TestSupport.waitUntil(() -> "4,321".equals(((TextView) home.findViewById(R.id.tv_steps_consumed)).getText().toString()));
    }
}
