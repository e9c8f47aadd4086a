/*
 * Robolectric tests of the home screen: which fragment each bottom-bar item shows, the commands
 * that switch screens from outside, and a tapped push notification that must leave the tabs
 * working. All tests share one BackendServer started once for the class. Each test signs in a new
 * user under a unique name before building HomeActivity.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.firebase.DefaultFirebaseMessagingService;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.notifications.UserNotificationActivity;
import com.allarix.ui.fragments.ArticleFeedFragment;
import com.allarix.ui.fragments.NewProfileFragment;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.fragments.group.GroupsFragment;
import com.allarix.ui.fragments.sleep.SleepLogFragment;
import com.allarix.ui.fragments.training.workouts.WorkoutListFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static BackendServer server;
    private DefaultApplication app;

    @BeforeClass
    public static void server() {
        server = TestSupport.server();
    }

    @Before
    public void setUp() {
        // The tests rely on the application being a DefaultApplication, which sendHomeCommand and
        // the notification lookup use.
        app = (DefaultApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Fails the test if the frame is not visible, then returns the fragment hosted in it, which
     * may be null.
     */
    private static Fragment shown(HomeActivity home, int frameId) {
        assertEquals(View.VISIBLE, home.findViewById(frameId).getVisibility());
        return home.getSupportFragmentManager().findFragmentById(frameId);
    }

    @Test
    public void opensOnProfileAndTheBottomBarAndCommandsSwitchScreens() {
        StartApp.signedIn(server, "home" + System.nanoTime());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                .setup().get();
        // Running pending main-looper work lets the first tab's fragment attach before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home, R.id.frame_profile_fragment) instanceof NewProfileFragment);

        // Each row gives the bottom-bar item, the frame it should reveal, and the fragment class
        // expected there. Profile comes last, so the loop ends where the screen began.
        Object[][] tabs = {{R.id.action_community, R.id.frame_home_fragment, ArticleFeedFragment.class},
                {R.id.action_training, R.id.frame_workout_fragment, WorkoutListFragment.class},
                {R.id.action_groups, R.id.frame_group_fragment, GroupsFragment.class},
                {R.id.action_food, R.id.frame_nutrition_fragment, NutritionFragment.class},
                {R.id.action_profile, R.id.frame_profile_fragment, NewProfileFragment.class}};
        for (Object[] tab : tabs) {
            TestSupport.tap(home.findViewById((Integer) tab[0]));
            assertEquals(tab[2], shown(home, (Integer) tab[1]).getClass());
            // After each switch, one other frame must be hidden: the profile frame when the
            // community tab is shown, otherwise the home frame. For the training tab, that means
            // frame_home_fragment is GONE.
            assertEquals(View.GONE, home.findViewById(R.id.frame_home_fragment == (Integer) tab[1]
                    ? R.id.frame_profile_fragment : R.id.frame_home_fragment).getVisibility());
        }

        HomeActivity.sendHomeCommand(app, HomeActivity.CMD_SHOW_SLEEP);
        // The command is handled on the main looper, so the looper is run before the holder is
        // checked for the sleep log.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_home_fragmnetholder) instanceof SleepLogFragment);

        HomeActivity.sendHomeCommand(app, HomeActivity.CMD_SHOW_TRAINING_TAB);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home, R.id.frame_workout_fragment) instanceof WorkoutListFragment);
    }

    @Test
    public void aTappedFriendRequestLeavesTheFoodTabWorking() throws Exception {
        StartApp.signedIn(server, "push" + System.nanoTime());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        // A friend-request push goes straight into the messaging service, which is expected to
        // post a notification.
        Robolectric.setupService(DefaultFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(
                Collections.singletonMap("identifier", "user_friend_request"),
                new RemoteMessage.Notification("Allarix", "Sam wants to be your friend")));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the first notification's content intent stands in for the user tapping it.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        // peekNextStartedActivity leaves the Intent in place, so polling it repeatedly does not
        // consume it.
        TestSupport.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null
                && UserNotificationActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        // Opening the notification screen must not move the home screen off its profile tab.
        assertTrue(shown(home, R.id.frame_profile_fragment) instanceof NewProfileFragment);

        // back on the home screen, the user opens the food tab
        TestSupport.tap(home.findViewById(R.id.action_food));
        assertTrue(shown(home, R.id.frame_nutrition_fragment) instanceof NutritionFragment);
    }
}
