package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.app.context.ApiClient;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.onboarding.OnboardingActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    private static BackendServer server;
    private DefaultApplication app;

    @BeforeClass
    public static void server() {
        server = TestSupport.server();
    }

    @Before
    public void setUp() {
        app = (DefaultApplication) RuntimeEnvironment.getApplication();
    }

    private static void pickFirst(OnboardingActivity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.ll_root_wkoutgoal).performClick();
    }

    /** Opens a row's picker and confirms the value it offers. */
    private static void confirmPicker(OnboardingActivity screen, int rowId, int doneId) {
        screen.findViewById(rowId).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(doneId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersAreSavedAndHomeOpens() {
        Map<String, Object> u = StartApp.signedIn(server, "onb" + System.nanoTime());
        boolean[] configs = new boolean[1];
        ApiClient.getInstance(app).syncAppConfig(ok -> configs[0] = ok); // as the splash does
        TestSupport.waitUntil(() -> configs[0]);
        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(app, OnboardingActivity.class)).setup().get();

        ((EditText) screen.findViewById(R.id.et_name)).setText("Nora");
        confirmPicker(screen, R.id.row_height, R.id.tv_measurement_dialog_done);
        confirmPicker(screen, R.id.row_weight, R.id.tv_measurement_dialog_done);
        confirmPicker(screen, R.id.row_date_of_birth, R.id.tv_date_dialog_done);
        assertEquals("150.0 cm", ((TextView) screen.findViewById(R.id.tv_height)).getText().toString());
        pickFirst(screen, R.id.rc_goals);
        pickFirst(screen, R.id.rc_fitness_level);
        pickFirst(screen, R.id.rc_activity_level);
        screen.findViewById(R.id.btn_continue).performClick();

        TestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("open_from_onboarding", false));
        assertEquals(150.0, Double.parseDouble(String.valueOf(u.get("height"))), 0.01);
        assertEquals(60.0, Double.parseDouble(String.valueOf(u.get("starting_weight"))), 0.01);
        assertNotNull(u.get("birthday"));
        assertNotNull(u.get("workout_goal_id"));
        assertNotNull(u.get("experience_level_id"));
        assertNotNull(u.get("activity_level"));
        assertEquals("Nora", u.get("name"));
        assertEquals("1", String.valueOf(u.get("onboarding_process_done")));
    }
}
