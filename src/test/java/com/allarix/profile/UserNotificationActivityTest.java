package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.net.api.friends.PostFriendIds;
import com.allarix.server.Store;
import com.allarix.ui.activities.notifications.UserFriendRequestActivity;
import com.allarix.ui.activities.notifications.UserNotificationActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserNotificationActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    @Test
    public void acceptsAFriendRequestFromTheNotifications() {
        String me = ProfileSession.register();
        int myId = ProfileSession.userId();
        ProfileSession.register();
        int friendId = ProfileSession.userId();
        assertTrue(ProfileSession.call(new PostFriendIds(RuntimeEnvironment.getApplication())
                .setFriendIds(new ArrayList<>(Collections.singletonList(String.valueOf(myId))))));
        ProfileSession.login(me);

        Activity home = NewProfileFragmentTest.profileTab(h -> h.findViewById(R.id.tv_prof_name) != null
                && me.equals(((android.widget.TextView) h.findViewById(R.id.tv_title_username)).getText().toString()));
        home.findViewById(R.id.iv_profile_chat).performClick();
        Activity notifications = ProfileSession.open(UserNotificationActivity.class, shadowOf(home).getNextStartedActivity());
        notifications.findViewById(R.id.ll_friend_request).performClick();
        Intent open = shadowOf(notifications).getNextStartedActivity();
        assertEquals(UserFriendRequestActivity.class.getName(), open.getComponent().getClassName());
        Activity requests = ProfileSession.open(UserFriendRequestActivity.class, open);
        RecyclerView list = requests.findViewById(R.id.rc_requests);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_accept).performClick();
        Store store = TestSupport.server().store();
        TestSupport.waitUntil(() -> {
            for (Map<String, Object> f : store.table("friendships")) {
                if (f.get("a").equals(myId) && f.get("b").equals(friendId) || f.get("a").equals(friendId) && f.get("b").equals(myId)) {
                    return true;
                }
            }
            return false;
        });
    }
}
