package com.allarix.health;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.reports.MyReportsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        TestSupport.waitUntil(() -> shown(reports, water).size() == 1);
        assertEquals("1500", shown(reports, water).get(0));
    }

    @Test
    public void theReportShowsTheDailyWaterNeedInLitres() {
        int userId = Health.logIn();
        TestSupport.server().store().user(userId).put("weight", 80.0);
        MyReportsActivity reports = Robolectric.buildActivity(MyReportsActivity.class).setup().get();
        TextView need = reports.findViewById(R.id.tv_water_value);
        TestSupport.waitUntil(() -> need.getText().length() > 0);
        assertEquals("2.64 " + reports.getString(R.string.liters), need.getText().toString());
    }

    /** The texts of the day cells that show a value. */
    private static List<String> shown(MyReportsActivity reports, int[] cells) {
        List<String> out = new java.util.ArrayList<>();
        for (int id : cells) {
            TextView cell = reports.findViewById(id);
            if (cell.getVisibility() == View.VISIBLE && cell.getText().length() > 0) {
                out.add(cell.getText().toString());
            }
        }
        return out;
    }
}
