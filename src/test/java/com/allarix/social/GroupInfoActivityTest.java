package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.group.GroupInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {
    @Test
    public void viewingAGroupAndJoiningItMakesMeAMember() {
        Map<String, Object> group = group(Social.register(), 50);
        int me = Social.register();
        GroupInfoActivity a = open(group);
        a.findViewById(R.id.btn_request).performClick();
        TestSupport.waitUntil(() -> ((List<?>) group.get("members")).contains(me));
    }

    @Test
    public void aFullGroupCannotBeJoined() {
        Map<String, Object> group = group(Social.register(), 1);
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

    /** A group as the server records one made by the leader. */
    private static Map<String, Object> group(int leader, int maximumUsers) {
        Store s = TestSupport.server().store();
        Map<String, Object> g = new HashMap<>();
        g.put("id", s.nextId());
        g.put("title", "Cyclists " + g.get("id"));
        g.put("description", "Weekend rides");
        g.put("leaderId", leader);
        g.put("workoutGoalId", 0);
        g.put("minAge", 0);
        g.put("maxAge", 99);
        g.put("maximumUsers", maximumUsers);
        g.put("created_at", Store.now());
        g.put("members", new ArrayList<>(List.of(leader)));
        s.table("groups").add(g);
        return g;
    }
}
