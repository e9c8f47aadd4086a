/*
 * Walks a freshly registered account through OnboardingActivity. The first test fills the name,
 * three pickers and three choice lists, and Continue opens HomeActivity while the answers land on
 * the user's row in the server store. Each test registers through StartApp, waits for registration
 * to start onboarding, and builds that screen from the same intent. The second test sets a
 * birthday one day short of thirty years and expects age 29 on the server and in the session's
 * user.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.onboarding.OnboardingActivity;
import com.allarix.ui.activities.onboarding.RegistrationActivity;

import java.util.Calendar;
import java.util.Map;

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

    @BeforeClass
    public static void server() {
        server = TestSupport.server();
    }

    private static void pickFirst(OnboardingActivity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // Items are bound after layout, so the wait keeps getChildAt(1) from failing on an empty
        // list.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        // the next choice shows beside the first
        assertTrue(list.getChildCount() > 1 && list.getChildAt(1).getLeft() < list.getWidth());
        // All three lists are tapped on the same ll_root_wkoutgoal root id, so they share that
        // item layout.
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.ll_root_wkoutgoal));
        // the picked choice looks other than the next one
        View picked = list.findViewHolderForAdapterPosition(0).itemView;
        View next = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(picked.isSelected() && !next.isSelected());
        // getCurrent() is the drawable the background picks for the view's present state. Two
        // different objects mean the selected and unselected items are drawn differently.
        assertNotSame(next.getBackground().getCurrent(), picked.getBackground().getCurrent());
    }

    /** Opens a row's picker and confirms the value it offers. */
    private static void confirmPicker(OnboardingActivity screen, int rowId, int doneId) {
        TestSupport.tap(screen.findViewById(rowId));
        // getLatestDialog returns the last dialog shown, so it must be read right after the tap
        // that opens this row's picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        TestSupport.tap(picker.findViewById(doneId));
    }

    @Test
    public void aNewAccountAnswersTheQuestionsAndHomeOpens() {
        String name = "onb" + System.nanoTime();
        RegistrationActivity reg = StartApp.fromGuestHome(R.id.btn_home_anonymous_register, RegistrationActivity.class);
        StartApp.register(reg, name, "mail" + name + "@example.org", "secret12");
        // peek keeps the intent queued for the getNextStartedActivity on the next statement.
        TestSupport.waitUntil(() -> shadowOf(reg).peekNextStartedActivity() != null);
        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class,
                shadowOf(reg).getNextStartedActivity()).setup().get();

        // back is ignored here, so no back box shows
        assertFalse(screen.findViewById(R.id.iv_nav_back).isShown());
        TestSupport.type(screen.findViewById(R.id.et_name), "Nora");
        // Each picker is confirmed without changes, so the stored values are its defaults: 150.0
        // cm height and 60.0 weight, as asserted below.
        confirmPicker(screen, R.id.row_height, R.id.tv_measurement_dialog_done);
        confirmPicker(screen, R.id.row_weight, R.id.tv_measurement_dialog_done);
        confirmPicker(screen, R.id.row_date_of_birth, R.id.tv_date_dialog_done);
        assertEquals("150.0 cm", ((TextView) screen.findViewById(R.id.tv_height)).getText().toString());
        pickFirst(screen, R.id.rc_goals);
        pickFirst(screen, R.id.rc_fitness_level);
        pickFirst(screen, R.id.rc_activity_level);
        TestSupport.tap(screen.findViewById(R.id.btn_continue));

        TestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("open_from_onboarding", false));
        // the profile's title is the username typed at sign-up
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The title is filled only after the profile loads, so the test polls for it.
        TestSupport.waitUntil(() -> name.equals(((TextView) h.findViewById(R.id.tv_title_username)).getText().toString()));
        Map<String, Object> u = Store.find(server.store().table("users"), "email", "mail" + name + "@example.org");
        // String.valueOf followed by parseDouble accepts the value whether the store holds a
        // number or a string, and 0.01 absorbs rounding.
        assertEquals(150.0, Double.parseDouble(String.valueOf(u.get("height"))), 0.01);
        assertEquals(60.0, Double.parseDouble(String.valueOf(u.get("starting_weight"))), 0.01);
        assertNotNull(u.get("birthday"));
        assertNotNull(u.get("workout_goal_id"));
        assertNotNull(u.get("experience_level_id"));
        assertNotNull(u.get("activity_level"));
        // The name typed on this screen goes to the name column, while the sign-up username stays
        // the title checked above.
        assertEquals("Nora", u.get("name"));
        // The flag is compared as text, so a stored 1 and "1" both pass.
        assertEquals("1", String.valueOf(u.get("onboarding_process_done")));
    }

    @Test
    public void aBirthdayStillToComeThisYearCountsOneYearLess() {
        String name = "age" + System.nanoTime();
        RegistrationActivity reg = StartApp.fromGuestHome(R.id.btn_home_anonymous_register, RegistrationActivity.class);
        StartApp.register(reg, name, "mail" + name + "@example.org", "secret12");
        TestSupport.waitUntil(() -> shadowOf(reg).peekNextStartedActivity() != null);
        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class,
                shadowOf(reg).getNextStartedActivity()).setup().get();

        // born 30 years ago tomorrow: 29 years old today
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        // Going back 30 years and then forward one day keeps the birthday one day ahead. On the
        // last day of a month, Calendar rolls into the next month and the year gap stays 30 with
        // the birthday still ahead, giving 29. On the last day of the year, the gap drops to 29
        // with the birthday already past, also giving 29.
        born.add(Calendar.DAY_OF_MONTH, 1);
        TestSupport.tap(screen.findViewById(R.id.row_date_of_birth));
        // Calendar.MONTH and DatePicker.updateDate both count months from 0, so the fields pass
        // over unchanged.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(born.get(Calendar.YEAR),
                born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        TestSupport.tap(picker.findViewById(R.id.tv_date_dialog_done));
        // Continue is tapped with only the birthday set, and the test still expects the row to be
        // saved with its age.
        TestSupport.tap(screen.findViewById(R.id.btn_continue));

        TestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Map<String, Object> u = Store.find(server.store().table("users"), "email", "mail" + name + "@example.org");
        assertEquals("29", String.valueOf(u.get("age")));
        assertEquals(29, UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).getUser().realmGet$age());
    }
}
