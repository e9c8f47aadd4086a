/*
 * Tests a group's detail screen as a member sees it. Each test has a leader create a group and
 * others ask to join, with the leader accepting. It starts the chat with Social.startChat, and
 * endChat closes it after every test. The first test seeds one blog post by the leader and checks
 * that the feed shows it under the leader's nickname beside two stat rows. The second seeds step
 * counts with walk and checks that sorting by steps over 30 days puts the member with 10000 steps
 * first.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.group.GroupDetailActivity;
import com.allarix.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    /**
     * JUnit runs this after each test, even a failing one, so a chat started by one test does not
     * carry into the next.
     */
    @After
    public void endChat() {
        Social.endChat();
    }

    @Test
    public void aMemberSeesTheGroupFeedAndTheMembersStats() {
        int leader = Social.register();
        // 50 is the member limit, and the nanoTime suffix keeps the title unique in the shared
        // store.
        Map<String, Object> group = Social.group(leader, "Runners " + System.nanoTime(), 50);
        Store s = TestSupport.server().store();
        Map<String, Object> post = new HashMap<>();
        // The post takes its id from the store's counter and has no group field; the test expects
        // the leader's post to reach the feed through group membership alone.
        post.put("id", s.nextId());
        post.put("user_id", leader);
        post.put("content", "Ran 10 km today");
        post.put("created_at", Store.now());
        s.table("blogs").add(post);
        int me = Social.register();
        Social.api(me, "POST", "/group/" + group.get("id") + "/join");
        // The join request alone does not make a member; the leader's accept does, and the stats
        // then count two users.
        Social.answerJoin(leader, (Integer) group.get("id"), me, "accept");
        Social.startChat();
        // the groups list opens the feed tab
        GroupDetailActivity a = Social.open(GroupDetailActivity.class, new Intent()
                .putExtra(GroupDetailActivity.EXTRA_GROUP_ID, (Integer) group.get("id"))
                .putExtra(GroupDetailActivity.EXTRA_TAB_POS, GroupDetailActivity.TAB_INDEX_1));
        // The title shows the group has loaded before the test looks for the tab lists.
        TestSupport.waitUntil(() -> Social.shows(a, String.valueOf(group.get("title"))));
        // Both lists are polled until findViewById resolves them, since they may be added after
        // the activity opens.
        TestSupport.waitUntil(() -> a.findViewById(R.id.rc_feeds) != null && a.findViewById(R.id.rc_stats) != null);
        RecyclerView feed = a.findViewById(R.id.rc_feeds);
        RecyclerView stats = a.findViewById(R.id.rc_stats);
        // One feed post and two stat rows, one for the leader and one for the member who joined.
        TestSupport.waitUntil(() -> feed.getAdapter().getItemCount() == 1 && stats.getAdapter() != null
                && stats.getAdapter().getItemCount() == 2);
        Social.layout(feed);
        TextView poster = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_feed_username);
        assertEquals(Social.nickname(leader), poster.getText().toString());
        Social.layout(stats);
        // A holder at position 1 shows that the second member's stat row is laid out as well.
        assertNotNull(stats.findViewHolderForAdapterPosition(1));
    }

    /** Steps the user's phone reported for the day so many days back. */
    private static void walk(int userId, int daysAgo, int steps) {
        Map<String, Object> day = new HashMap<>();
        // The date is the UTC calendar day daysAgo before today, in ISO form, so 0 is today and 20
        // falls inside a 30-day period but outside the current week.
        day.put("date", LocalDate.now(ZoneOffset.UTC).minusDays(daysAgo).toString());
        day.put("type", "steps");
        day.put("value", steps);
        TestSupport.server().store().userTable(userId, "health").add(day);
    }

    @Test
    public void theStatsSortedByStepsFollowTheChosenPeriod() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Walkers " + System.nanoTime(), 50);
        int me = Social.register();
        Social.api(me, "POST", "/group/" + group.get("id") + "/join");
        Social.answerJoin(leader, (Integer) group.get("id"), me, "accept");
        int pal = Social.signUp();
        Social.api(pal, "POST", "/group/" + group.get("id") + "/join");
        Social.answerJoin(leader, (Integer) group.get("id"), pal, "accept");
        // the leader walked more this week, the other member more this month
        walk(leader, 0, 3000);
        walk(pal, 0, 1000);
        walk(pal, 20, 9000);
        Social.startChat();
        GroupDetailActivity a = Social.open(GroupDetailActivity.class, new Intent()
                .putExtra(GroupDetailActivity.EXTRA_GROUP_ID, (Integer) group.get("id"))
                .putExtra(GroupDetailActivity.EXTRA_TAB_POS, GroupDetailActivity.TAB_INDEX_2));
        TestSupport.waitUntil(() -> a.findViewById(R.id.rc_stats) != null);
        RecyclerView stats = a.findViewById(R.id.rc_stats);
        // Three rows: the leader, the current user and pal.
        TestSupport.waitUntil(() -> stats.getAdapter() != null && stats.getAdapter().getItemCount() == 3);
        // The sort and period tabs sit in the list's parent; looking them up there avoids matching
        // each row's own tv_steps.
        View content = (View) stats.getParent();
        // Sorting by steps comes first, then the 30-day period, under which pal's 10000 outranks
        // the leader's 3000.
        TestSupport.tap(content.findViewById(R.id.tv_steps));
        TestSupport.tap(content.findViewById(R.id.tab_30days));
        // Laid out again so the holder at position 0 reflects the resorted rows.
        Social.layout(stats);
        TextView first = stats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_steps);
        // The expected text goes through AppUtils.formatNumber, so it follows the app's own number
        // formatting instead of a literal.
        assertEquals(AppUtils.formatNumber(10000L), first.getText().toString());
    }
}
