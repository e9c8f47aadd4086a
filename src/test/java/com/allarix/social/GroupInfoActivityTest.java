package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.GroupInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {
    @Test
    public void askingToJoinAGroupMakesMeAMemberOnceTheLeaderAccepts() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Cyclists " + System.nanoTime(), 50);
        int me = Social.register();
        GroupInfoActivity a = open(group);
        TestSupport.tap(a.findViewById(R.id.btn_request));
        TestSupport.waitUntil(() -> Social.shows(a, a.getString(R.string.access_requested)));
        assertFalse(((List<?>) group.get("members")).contains(me));
        Social.answerJoin(leader, (Integer) group.get("id"), me, "accept");
        assertTrue(((List<?>) group.get("members")).contains(me));
    }

    @Test
    public void aFullGroupCannotBeJoined() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Cyclists " + System.nanoTime(), 50);
        // other users join until the group is full
        while (((List<?>) group.get("members")).size() < 50) {
            int user = Social.signUp();
            Social.api(user, "POST", "/group/" + group.get("id") + "/join");
            Social.answerJoin(leader, (Integer) group.get("id"), user, "accept");
        }
        Social.register();
        GroupInfoActivity a = open(group);
        TextView button = a.findViewById(R.id.btn_request);
        assertEquals(a.getString(R.string.this_group_is_full), button.getText().toString());
        assertFalse(button.isEnabled());
    }

    private static GroupInfoActivity open(Map<String, Object> group) {
        GroupInfoActivity a = Social.open(GroupInfoActivity.class, new Intent()
                .putExtra(GroupInfoActivity.EXTRA_GROUP_ID, (Integer) group.get("id")));
        TestSupport.waitUntil(() -> Social.shows(a, String.valueOf(group.get("title"))));
        assertTrue(a.findViewById(R.id.btn_request).isShown());
        return a;
    }
}
