package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.MealProgramDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MealProgramDetailsActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    @Test
    public void startingTheFreeProgramMakesItTheUsersProgram() {
        int uid = Session.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MealProgramDetailsActivity.launchDetails(host, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MealProgramDetailsActivity a = Robolectric.buildActivity(MealProgramDetailsActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> a.findViewById(R.id.tv_title) != null
                && "Balanced week".contentEquals(((TextView) a.findViewById(R.id.tv_title)).getText()));
        a.findViewById(R.id.btn_start_program).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_alert_ok).performClick();
        TestSupport.waitUntil(() -> !mine(uid).isEmpty());
        assertEquals(1, mine(uid).get(0).get("program_id"));
    }

    private static List<Map<String, Object>> mine(int uid) {
        synchronized (server.store()) {
            return new java.util.ArrayList<>(server.store().userTable(uid, "meal_programs"));
        }
    }
}
