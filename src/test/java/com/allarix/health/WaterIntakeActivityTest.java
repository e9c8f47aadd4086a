package com.allarix.health;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.WaterIntakeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WaterIntakeActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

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

        activity.findViewById(R.id.img_add_water).performClick();
        TestSupport.waitUntil(() -> Double.valueOf(250.0).equals(loggedWater(health)));
        assertEquals("0.25 " + activity.getString(R.string.liter),
                ((TextView) activity.findViewById(R.id.tv_water_value)).getText().toString());

        activity.findViewById(R.id.img_remove_water).performClick();
        TestSupport.waitUntil(() -> Double.valueOf(0.0).equals(loggedWater(health)));
        assertEquals("0 " + activity.getString(R.string.liter),
                ((TextView) activity.findViewById(R.id.tv_water_value)).getText().toString());
    }
}
