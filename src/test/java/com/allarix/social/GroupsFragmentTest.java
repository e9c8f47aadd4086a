/*
 * Checks that a group the signed-in user has joined appears on the home screen's groups tab. A
 * leader makes the group, the user asks to join and the leader accepts, all through the backend's
 * HTTP API; only then does the test open the home screen.
 */
package com.allarix.social;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupsFragmentTest {
    @After
    public void endChat() {
        // Disposes the chat that opening the home screen starts, so it does not carry into the
        // next test.
        Social.endChat();
    }

    @Test
    public void theGroupsTabListsTheGroupsIJoined() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Walkers " + System.nanoTime(), 50);
        // Registered after the leader, so this is the account left signed in on the device.
        int me = Social.register();
        Social.api(me, "POST", "/group/" + group.get("id") + "/join");
        Social.answerJoin(leader, (Integer) group.get("id"), me, "accept");
        // Two members means the leader plus this user, so the join has reached the server's group
        // row before the home screen loads it.
        TestSupport.waitUntil(() -> ((List<?>) group.get("members")).size() == 2);

        HomeActivity home = Social.open(HomeActivity.class, new Intent());
        TestSupport.tap(home.findViewById(R.id.action_groups));
        TestSupport.waitUntil(() -> Social.shows(home.findViewById(R.id.rc_groups), String.valueOf(group.get("title"))));
    }
}
