/*
 * Checks the group competition screen against groups and workout logs written straight into the
 * backend store. A group led by the signed-in user must head the ranking, because that user's one
 * workout today is worth 800000000 points. The info icon must open a content screen that explains
 * the ranking. After building the screen, the test waits for its header and then for its first
 * row.
 */
package com.allarix.community;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.comunity.CommunityCompetitionActivity;
import com.allarix.ui.activities.generic.AppContentActivityTwo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommunityCompetitionActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void theGroupWithTheMostPointsLeadsTheResults() {
        int me = Member.signedIn("rival" + System.nanoTime());
        Store s = TestSupport.server().store();
        Map<String, Object> group = new HashMap<>();
        group.put("id", s.nextId());
        group.put("title", "Runners " + me);
        group.put("leaderId", me);
        // The user is the group's only member, so the points logged below are the only ones the
        // group has.
        group.put("members", new ArrayList<>(List.of(me)));
        // the fields every group has, as the server makes them; the other tests list all groups
        group.putAll(Map.of("description", "", "workoutGoalId", 0, "minAge", 0, "maxAge", 99, "maximumUsers", 50, "created_at", Store.now()));
        s.table("groups").add(group);
        Map<String, Object> workout = new HashMap<>();
        workout.put("date", Store.today());
        // 800000000 still fits in an int yet is very large, so this group should rank above the
        // groups that other tests leave in the shared store.
        workout.put("points", 800000000);
        // The entry is dated today in this user's own log, so it falls inside the month the header
        // names.
        s.userTable(me, "workout_log").add(workout);

        CommunityCompetitionActivity screen = Robolectric.buildActivity(CommunityCompetitionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityCompetitionActivity.class)).setup().get();
        // The header joins its title and subtitle with a newline, and waiting here also lets the
        // screen's first requests be answered.
        TestSupport.waitUntil(() -> Member.shows(screen.findViewById(R.id.tv_competition_header),
                "Most points this month\nGroups ranked by points"));
        TestSupport.waitUntil(() -> {
            RecyclerView list = screen.findViewById(R.id.rc_competition);
            // Row 0 is the top of the ranking, and it must show the new group's title.
            return list.getChildCount() > 0 && Member.shows(list.getChildAt(0), "Runners " + me);
        });
    }

    @Test
    public void theInfoButtonShowsHowTheCompetitionWorks() {
        Member.signedIn("curious" + System.nanoTime());
        CommunityCompetitionActivity screen = Robolectric.buildActivity(CommunityCompetitionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityCompetitionActivity.class)).setup().get();
        TestSupport.tap(screen.findViewById(R.id.iv_infor));

        // Robolectric only records the started intent, so that intent is built into a real
        // activity here.
        AppContentActivityTwo info = Robolectric.buildActivity(AppContentActivityTwo.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The explanation arrives after the screen is built, so the test waits until its text
        // contains words from it.
        TestSupport.waitUntil(() -> ((TextView) info.findViewById(R.id.tv_app_content)).getText().toString().contains("ranked by"));
    }
}
