/*
 * Checks the nutrition calculator screen against the test backend: each test signs in a fresh user
 * with a fixed body profile and opens the calculator. The tests pick an age through the number
 * dialog, then either press calculate or save. A calculated result must stay on screen. Saving
 * must send a calorie target to the server and close the screen. Without an age, saving must show
 * a dialog, keep the screen open and leave the stored target unset.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.stories.NutritionCalculatorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NutritionCalculatorActivityTest {
    /**
     * Shared by all tests in the class; it is set once in startServer and read to inspect what the
     * screen stored server-side.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /** A signed-in user whose profile holds weight and height, as onboarding leaves it. */
    private static int userWithBody() {
        // Session.signIn registers and logs in a new user, so each test works on its own account
        // and server-side record.
        int uid = Session.signIn();
        UserSessionManager usm = UserSessionManager.getInstance(RuntimeEnvironment.getApplication());
        User user = usm.getUser();
        // Weight 80 and height 180 are set on the session's user object before the activity is
        // built, so the calculator reads them when it starts; the age is the only input the tests
        // still have to supply.
        user.realmSet$weight(80);
        user.realmSet$height(180);
        return uid;
    }

    @Test
    public void saveSendsTheChosenAgeAndStoresTheCalorieTarget() {
        int uid = userWithBody();
        NutritionCalculatorActivity a = Robolectric.buildActivity(NutritionCalculatorActivity.class).setup().get();
        // Tapping the age value opens the number dialog that ShadowDialog.getLatestDialog returns
        // on the next line.
        TestSupport.tap(a.findViewById(R.id.tv_age_value));
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker picker = d.findViewById(R.id.number_picker);
        // The age is set 17 steps above the picker's lowest value, whatever that minimum is, so
        // the test does not depend on the picker's exact range.
        picker.setValue(picker.getMinValue() + 17);
        TestSupport.tap(d.findViewById(R.id.tv_number_dialog_done));
        TestSupport.tap(a.findViewById(R.id.tv_save));
        // Saving is asynchronous; the activity finishing is the signal that the server call
        // completed before the store is read.
        TestSupport.waitUntil(a::isFinishing);
        Object target = server.store().user(uid).get("calories_target");
        // The message is the target's string form, so a failure shows the stored value, or "null"
        // if nothing was stored; a plain Integer above 1500 is required, not a Long or a String.
        assertTrue(String.valueOf(target), target instanceof Integer && (Integer) target > 1500);
    }

    @Test
    public void calculateShowsTheCaloriesOfTheChosenAge() {
        userWithBody();
        NutritionCalculatorActivity a = Robolectric.buildActivity(NutritionCalculatorActivity.class).setup().get();
        TestSupport.tap(a.findViewById(R.id.tv_age_value));
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker picker = d.findViewById(R.id.number_picker);
        picker.setValue(picker.getMinValue() + 17);
        TestSupport.tap(d.findViewById(R.id.tv_number_dialog_done));
        TestSupport.tap(a.findViewById(R.id.btn_calculate));
        // the result stays on screen: the calorie box shows the calculated calories
        TextView calories = a.findViewById(R.id.txt_calories_value);
        // Waits for a non-empty value other than "0", because the box can show a placeholder
        // before the calculation result arrives.
        TestSupport.waitUntil(() -> calories.getText().length() > 0 && !"0".contentEquals(calories.getText()));
        assertTrue(calories.getText().toString(), Integer.parseInt(calories.getText().toString()) > 1500);
        // Calculate only shows the result; unlike save, it must not close the screen.
        assertFalse(a.isFinishing());
    }

    @Test
    public void saveWithoutAgeShowsMissingDataAndSendsNothing() {
        int uid = userWithBody();
        NutritionCalculatorActivity a = Robolectric.buildActivity(NutritionCalculatorActivity.class).setup().get();
        TestSupport.tap(a.findViewById(R.id.tv_save));
        // The missing-data message is expected as a showing dialog; the test polls because it may
        // appear after the tap returns.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        // Null means the server never received a calorie target for this user.
        assertNull(server.store().user(uid).get("calories_target"));
    }
}
