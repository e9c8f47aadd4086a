/*
 * Tests the reports screen built from the store's health rows and user fields. Each test logs in a
 * new user, puts data into the store or sets it through the app's own screens, builds
 * MyReportsActivity, and waits on its texts because they fill in after loading. Screens opened
 * from the report are built from the intents it starts, and their results are passed back with
 * receiveResult so that the report reloads. shown collects the texts of the visible, non-empty day
 * cells of one row.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.reports.MyReportsActivity;
import com.allarix.ui.activities.settings.SettingsActivity;
import com.allarix.ui.activities.stories.MeasurementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyReportsActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void theWeekReportShowsTodaysWater() {
        int userId = Health.logIn();
        // The user's health list in the store; the water entry added to it is dated today.
        List<Map<String, Object>> health = TestSupport.server().store().userTable(userId, "health");
        Map<String, Object> e = new HashMap<>();
        e.put("date", Store.today());
        e.put("type", "water_intake");
        e.put("value", 1500.0);
        e.put("height", 0.0);
        e.put("weight", 0.0);
        e.put("created_at", Store.now());
        health.add(e);
        MyReportsActivity reports = Robolectric.buildActivity(MyReportsActivity.class).setup().get();
        TestSupport.waitUntil(() -> !((TextView) reports.findViewById(R.id.tv_from_to_date)).getText().toString().isEmpty());
        int[] water = {R.id.tv_water_intake_sun, R.id.tv_water_intake_mon, R.id.tv_water_intake_tue, R.id.tv_water_intake_wed,
                R.id.tv_water_intake_thu, R.id.tv_water_intake_fri, R.id.tv_water_intake_sat};
        // Exactly one of the seven water cells may hold a value, and it is today's.
        TestSupport.waitUntil(() -> shown(reports, water).size() == 1);
        assertEquals("1500", shown(reports, water).get(0));
        // today has no workout minutes, so its cell shows the placeholder, and the placeholder an image
        int[] workout = {R.id.img_workout_sun, R.id.img_workout_mon, R.id.img_workout_tue, R.id.img_workout_wed,
                R.id.img_workout_thu, R.id.img_workout_fri, R.id.img_workout_sat};
        // Today's index is that of the first water cell that isShown. The earlier wait leaves
        // today's cell as the only one showing text.
        int today = 0;
        while (!reports.findViewById(water[today]).isShown()) {
            today++;
        }
        // The workout image in the same column as today's water cell is the one expected to show.
        ImageView empty = reports.findViewById(workout[today]);
        assertTrue(empty.isShown());
        assertNotNull(empty.getDrawable());
    }

    @Test
    public void theReportShowsTheDailyWaterNeedInLitres() {
        int userId = Health.logIn();
        // The weight is written onto the store's user map before the report loads.
        TestSupport.server().store().user(userId).put("weight", 80.0);
        MyReportsActivity reports = Robolectric.buildActivity(MyReportsActivity.class).setup().get();
        TextView need = reports.findViewById(R.id.tv_water_value);
        TestSupport.waitUntil(() -> need.getText().length() > 0);
        // 80 kg x 33 ml = 2640 ml, shown as 2.64 litres.
        assertEquals("2.64 " + reports.getString(R.string.liters), need.getText().toString());
    }

    @Test
    public void aMeasurementShowsNoProgressPhoto() {
        Health.logIn();
        MyReportsActivity reports = Robolectric.buildActivity(MyReportsActivity.class).setup().get();
        TestSupport.tap(reports.findViewById(R.id.btn_add_measurement));
        Intent add = shadowOf(reports).getNextStartedActivity();
        MeasurementActivity measurement = Robolectric.buildActivity(MeasurementActivity.class, add).setup().get();
        RecyclerView fields = measurement.findViewById(R.id.rv_measurement);
        TestSupport.waitUntil(() -> fields.getChildCount() > 0);
        TestSupport.tap(fields.getChildAt(0).findViewById(R.id.ll_my_story_measurement_field));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_measurement_dialog_done));
        TestSupport.tap(measurement.findViewById(R.id.tv_save));
        TestSupport.waitUntil(measurement::isFinishing);
        // Hands the measurement screen's result code and intent back to the report as if it had
        // returned, which makes the report reload.
        shadowOf(reports).receiveResult(add, shadowOf(measurement).getResultCode(), shadowOf(measurement).getResultIntent());
        // the reloaded report shows the measured weight, and no photo
        TextView weight = reports.findViewById(R.id.tv_current_weight_value);
        // The weight cell must be shown and start with "70", the value saved from the untouched
        // picker.
        TestSupport.waitUntil(() -> weight.isShown() && weight.getText().toString().startsWith("70"));
        // Empty first and last dates are the sign that no progress photo is listed.
        assertEquals("", ((TextView) reports.findViewById(R.id.tv_first_date)).getText().toString());
        assertEquals("", ((TextView) reports.findViewById(R.id.tv_last_date)).getText().toString());
    }

    @Test
    public void theBmiTileShowsTheBmiOfTheHeightAndWeightSetThroughItsLink() {
        int userId = Health.logIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_profile));
        // The reports tile belongs to the profile tab, so the wait checks both that it exists and
        // that it is shown after the tab is tapped.
        TestSupport.waitUntil(() -> home.findViewById(R.id.rl_reports) != null && home.findViewById(R.id.rl_reports).isShown());
        TestSupport.tap(home.findViewById(R.id.rl_reports));
        MyReportsActivity reports = Robolectric.buildActivity(MyReportsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView link = reports.findViewById(R.id.tv_msg_bmi);
        TestSupport.waitUntil(link::isShown);
        // with no weight there is no water need either, and its tile asks for the settings too
        assertTrue(reports.findViewById(R.id.tv_msg_water).isShown());
        TestSupport.tap(link);
        Intent open = shadowOf(reports).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        Map<String, Object> user = TestSupport.server().store().user(userId);
        // the pickers offer 150 cm and 60 kg
        TestSupport.tap(settings.findViewById(R.id.tv_set_height));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_measurement_dialog_done));
        // user is the store's own map, so each wait ends once the app has saved the picked value.
        TestSupport.waitUntil(() -> user.get("height") != null);
        TestSupport.tap(settings.findViewById(R.id.tv_set_starting_weight));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_measurement_dialog_done));
        TestSupport.waitUntil(() -> user.get("starting_weight") != null);
        // Ends the settings screen so that its result can be handed back to the report as on a
        // real return.
        settings.finish();
        shadowOf(reports).receiveResult(open, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        TextView bmi = reports.findViewById(R.id.tv_bmi_value);
        // The link hides once the report has reloaded with a height and a weight. The BMI is read
        // only after that.
        TestSupport.waitUntil(() -> !link.isShown());
        // 60 / (1.5 x 1.5) = 26.67, shown with one decimal as 26.7.
        assertEquals("26.7", bmi.getText().toString());
        // 60 kg is 3.75 kg above a BMI of 25 at 150 cm
        assertEquals("3.8 kg Overweight " + new String(Character.toChars(129300)),
                ((TextView) reports.findViewById(R.id.tv_bmi_status)).getText().toString());
        // the water need is worked out from the same weight: 60 x 33 ml
        assertEquals("1.98 " + reports.getString(R.string.liters), ((TextView) reports.findViewById(R.id.tv_water_value)).getText().toString());
    }

    /** The texts of the day cells that show a value. */
    private static List<String> shown(MyReportsActivity reports, int[] cells) {
        List<String> out = new java.util.ArrayList<>();
        for (int id : cells) {
            TextView cell = reports.findViewById(id);
            // A cell counts only if it is VISIBLE and has text, so a hidden cell that still holds
            // text is left out.
            if (cell.getVisibility() == View.VISIBLE && cell.getText().length() > 0) {
                out.add(cell.getText().toString());
            }
        }
        return out;
    }
}
