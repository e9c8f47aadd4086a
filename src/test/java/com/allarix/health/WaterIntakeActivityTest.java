/*
 * Exercises the water screen, and the settings screen it opens, against the test server. Cup taps
 * are checked in the health table as a daily total in millilitres and on screen in litres; the
 * target and cup size dialogs are checked in the user record. One test then syncs the user back
 * from the server and opens a fresh water screen, which must show and use the saved target and cup
 * size.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.ui.activities.profile.WaterIntakeActivity;
import com.allarix.ui.activities.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class WaterIntakeActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /**
     * Returns the value of the first water_intake row in the given list, or null before any
     * exists; callers compare it as a Double.
     */
    private static Object loggedWater(List<Map<String, Object>> health) {
        for (Map<String, Object> h : health) {
            if ("water_intake".equals(h.get("type"))) {
                return h.get("value");
            }
        }
        return null;
    }

    @Test
    public void aCupAddedAndTakenBackIsLoggedAsTheDailyTotal() {
        int userId = Health.logIn();
        WaterIntakeActivity activity = Robolectric.buildActivity(WaterIntakeActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.img_add_water) != null);
        List<Map<String, Object>> health = TestSupport.server().store().userTable(userId, "health");

        TestSupport.tap(activity.findViewById(R.id.img_add_water));
        // Double.valueOf(...).equals matches only a Double, so the stored total must be 250.0, not
        // an Integer 250; the default cup of 250 ml shows as 0.25 liter.
        TestSupport.waitUntil(() -> Double.valueOf(250.0).equals(loggedWater(health)));
        assertEquals("0.25 " + activity.getString(R.string.liter),
                ((TextView) activity.findViewById(R.id.tv_water_value)).getText().toString());

        TestSupport.tap(activity.findViewById(R.id.img_remove_water));
        // Removing the cup must bring the day's total back to 0.0 and keep the row, since a
        // missing row gives null and the wait would go on; the text drops to 0 with no decimals.
        TestSupport.waitUntil(() -> Double.valueOf(0.0).equals(loggedWater(health)));
        assertEquals("0 " + activity.getString(R.string.liter),
                ((TextView) activity.findViewById(R.id.tv_water_value)).getText().toString());
    }

    /**
     * The same reflective move as a swipe: setValueInternal with notify true runs the picker's
     * change listener.
     */
    private static void swipe(NumberPicker picker, int value) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * Accepts any stored form by parsing its text: Integer 300, Double 300.0 or the string 300 all
     * give 300.0; null gives NaN, which equals nothing, so a wait keeps going.
     */
    private static double number(Object value) {
        return value == null ? Double.NaN : Double.parseDouble(String.valueOf(value));
    }

    @Test
    public void theWaterScreenSetsTheTargetInLitresAndTheCupInMillilitres() {
        int userId = Health.logIn();
        WaterIntakeActivity activity = Robolectric.buildActivity(WaterIntakeActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.rl_edit_daily_target) != null);
        Map<String, Object> user = TestSupport.server().store().user(userId);
        View progress = activity.findViewById(R.id.defaultProgressIndicatorContainer);

        TestSupport.tap(activity.findViewById(R.id.rl_edit_daily_target));
        Dialog target = ShadowDialog.getLatestDialog();
        // Main picker value 3 is expected to become a target_water of 3 litres; the wait also
        // requires the progress indicator to be gone, so the save has finished before the next
        // tap.
        swipe(target.findViewById(R.id.np_decimal_dialog_main), 3);
        TestSupport.tap(target.findViewById(R.id.tv_decimal_dialog_done));
        TestSupport.waitUntil(() -> number(user.get("target_water")) == 3 && progress.getVisibility() == View.GONE);

        TestSupport.tap(activity.findViewById(R.id.rl_edit_cup_size));
        Dialog cup = ShadowDialog.getLatestDialog();
        NumberPicker cupPicker = cup.findViewById(R.id.number_picker);
        // One step up from the current cup size is expected to store 300.
        swipe(cupPicker, cupPicker.getValue() + 1);
        TestSupport.tap(cup.findViewById(R.id.tv_number_dialog_done));
        TestSupport.waitUntil(() -> number(user.get("water_cup_size")) == 300 && progress.getVisibility() == View.GONE);

        // the account as the server gives it back (the app syncs it on its next start) shows them on the water screen
        AtomicReference<Boolean> synced = new AtomicReference<>();
        // The callback's Boolean is kept and the test waits for true, so the fresh screen below
        // reads the account as the server returned it.
        ApiClient.getInstance(activity).syncCurrentUser("test", synced::set);
        TestSupport.waitUntil(() -> Boolean.TRUE.equals(synced.get()));
        WaterIntakeActivity again = Robolectric.buildActivity(WaterIntakeActivity.class).setup().get();
        TestSupport.waitUntil(() -> again.findViewById(R.id.img_add_water) != null);
        assertEquals("3 " + again.getString(R.string.liters),
                ((TextView) again.findViewById(R.id.tv_daily_target_value)).getText().toString());
        assertEquals("300 " + again.getString(R.string.ml),
                ((TextView) again.findViewById(R.id.tv_cup_size_value)).getText().toString());
        // a cup now logs 300 ml
        TestSupport.tap(again.findViewById(R.id.img_add_water));
        List<Map<String, Object>> health = TestSupport.server().store().userTable(userId, "health");
        TestSupport.waitUntil(() -> Double.valueOf(300.0).equals(loggedWater(health)));
    }

    @Test
    public void cupSizeAndDailyTargetAreSetInTheWaterSettings() {
        int userId = Health.logIn();
        WaterIntakeActivity activity = Robolectric.buildActivity(WaterIntakeActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.tv_recommended_water) != null);
        TestSupport.tap(activity.findViewById(R.id.tv_recommended_water));
        Intent next = shadowOf(activity).getNextStartedActivity();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, next).setup();
        SettingsActivity settings = controller.get();
        Map<String, Object> user = TestSupport.server().store().user(userId);

        TestSupport.tap(settings.findViewById(R.id.tv_set_cup_size));
        Dialog cup = ShadowDialog.getLatestDialog();
        NumberPicker cupPicker = cup.findViewById(R.id.number_picker);
        // The cup dialog opens on 250, the displayed value at the picker's current index, so one
        // step up is 300.
        assertEquals("250", cupPicker.getDisplayedValues()[cupPicker.getValue()]);
        swipe(cupPicker, cupPicker.getValue() + 1);
        TestSupport.tap(cup.findViewById(R.id.tv_number_dialog_done));
        TestSupport.waitUntil(() -> number(user.get("water_cup_size")) == 300);

        TestSupport.tap(settings.findViewById(R.id.tv_set_daily_target));
        Dialog target = ShadowDialog.getLatestDialog();
        swipe(target.findViewById(R.id.np_decimal_dialog_main), 3);
        TestSupport.tap(target.findViewById(R.id.tv_decimal_dialog_done));
        TestSupport.waitUntil(() -> number(user.get("target_water")) == 3);
        // The settings activity goes through pause, stop and destroy once both values are stored.
        controller.pause().stop().destroy();
    }
}
