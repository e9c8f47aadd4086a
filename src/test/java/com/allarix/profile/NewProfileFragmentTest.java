package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.user.User;
import com.allarix.net.api.user.UpdateUserData;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.notifications.UserNotificationActivity;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class NewProfileFragmentTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    /**
     * Opens home on the profile tab, as a tap on the tab does, and pulls the dashboard down until
     * it shows what the caller waits for: the first open loads only the groups (onResume's load
     * runs before the posted full load, which is dropped while a load runs), so the user pulls.
     */
    static Activity profileTab(Function<Activity, Boolean> shown) {
        Activity home = ProfileSession.open(HomeActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.bottomnavbar)).setSelectedItemId(R.id.action_profile);
        TestSupport.waitUntil(() -> home.findViewById(R.id.refresh_profile) != null);
        RefreshLayout pull = home.findViewById(R.id.refresh_profile);
        TestSupport.waitUntil(() -> {
            if (shown.apply(home)) {
                return true;
            }
            if (!pull.isRefreshing()) {
                pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
                pull.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 900, 0));
                pull.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 900, 0));
            }
            return false;
        });
        return home;
    }

    @Test
    public void dashboardShowsMyProfileAndOpensMyNotifications() {
        ProfileSession.register();
        User me = new User();
        me.realmSet$name("Dana Reed");
        ProfileSession.call(new UpdateUserData(RuntimeEnvironment.getApplication()).setUser(me));
        Activity home = profileTab(h -> "Dana Reed".equals(((TextView) h.findViewById(R.id.tv_prof_name)).getText().toString()));
        home.findViewById(R.id.iv_profile_chat).performClick();
        assertEquals(UserNotificationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
