/*
 * Checks that two push messages with different identifiers each post their own notification, and
 * that tapping the older one opens that message's own target. Each message goes through a freshly
 * set up messaging service. The notifications are then read from the notification manager's
 * shadow, the friend request's content intent is sent, and the test waits until home starts the
 * notifications screen.
 */
package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.allarix.TestSupport;
import com.allarix.firebase.DefaultFirebaseMessagingService;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.notifications.UserNotificationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DefaultFirebaseMessagingServiceTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    @Test
    public void theOlderOfTwoPushesOpensItsOwnTarget() throws Exception {
        ProfileSession.register();
        // Home is opened first so that it is the activity whose started activities are checked
        // after the tap.
        Activity home = ProfileSession.open(HomeActivity.class, null);
        Map<String, String> data = new HashMap<>();
        data.put("identifier", "user_friend_request");
        // Each message goes through its own service instance, created by setupService.
        Robolectric.setupService(DefaultFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Allarix", "Sam wants to be your friend")));
        Map<String, String> invite = new HashMap<>();
        invite.put("identifier", "group_invite_request");
        Robolectric.setupService(DefaultFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(invite, new RemoteMessage.Notification("Allarix", "Sam invites you to a group")));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Two notifications means the second push did not replace the first.
        assertEquals(2, shown.size());
        // tapping the older one (the friend request) opens its own target, not the newer invite's
        shown.stream().filter(n -> "Sam wants to be your friend".equals(shadowOf(n).getContentText().toString()))
                .findFirst().get().contentIntent.send();
        // peekNextStartedActivity does not remove the intent, so calling it twice in one condition
        // sees the same intent.
        TestSupport.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null
                && UserNotificationActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
    }
}
