package com.allarix.community;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.comunity.CommunityStarsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommunityStarsActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void theUserWithTheMostPointsThisWeekIsTheFirstStar() {
        String name = "star" + System.nanoTime();
        int me = Member.signedIn(name);
        Map<String, Object> workout = new HashMap<>();
        workout.put("date", Store.today());
        workout.put("points", 900000000);
        TestSupport.server().store().userTable(me, "workout_log").add(workout);

        CommunityStarsActivity screen = Robolectric.buildActivity(CommunityStarsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityStarsActivity.class)).setup().get();
        // the ranking lists the users by points, highest first
        TestSupport.waitUntil(() -> {
            RecyclerView list = screen.findViewById(R.id.rc_community_workout);
            return list != null && list.getChildCount() > 0 && Member.shows(list.getChildAt(0), "@" + name);
        });
    }

    @Test
    public void tappingAStarCardThatShowsNoUserOpensNothing() {
        Member.signedIn("nostar" + System.nanoTime());
        CommunityStarsActivity screen = Robolectric.buildActivity(CommunityStarsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityStarsActivity.class)).setup().get();
        // no top stars are stored on the device yet, so the three cards show no user
        TestSupport.tap(screen.findViewById(R.id.rl_first_star));
        TestSupport.tap(screen.findViewById(R.id.rl_third_star));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
