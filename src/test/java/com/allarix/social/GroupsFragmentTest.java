package com.allarix.social;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.group.GroupInfoActivity;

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
        Social.endChat();
    }

    @Test
    public void theGroupsTabListsTheGroupsIJoined() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Walkers " + System.nanoTime(), 50);
        int me = Social.register();
        GroupInfoActivity info = Social.open(GroupInfoActivity.class, new Intent()
                .putExtra(GroupInfoActivity.EXTRA_GROUP_ID, (Integer) group.get("id")));
        TestSupport.waitUntil(() -> Social.shows(info, String.valueOf(group.get("title"))));
        TestSupport.tap(info.findViewById(R.id.btn_request));
        TestSupport.waitUntil(() -> Social.shows(info, info.getString(R.string.access_requested)));
        Social.answerJoin(leader, (Integer) group.get("id"), me, "accept");
        TestSupport.waitUntil(() -> ((List<?>) group.get("members")).size() == 2);

        HomeActivity home = Social.open(HomeActivity.class, new Intent());
        TestSupport.tap(home.findViewById(R.id.action_groups));
        TestSupport.waitUntil(() -> Social.shows(home.findViewById(R.id.rc_groups), String.valueOf(group.get("title"))));
    }
}
