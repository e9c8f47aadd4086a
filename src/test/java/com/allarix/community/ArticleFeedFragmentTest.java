/*
 * Drives the community tab of the home screen against the backend's blogs table. The user's own
 * post must appear in the friends list, and its owner can delete it through the option dialogs.
 * The carousel pages must name the stars and steps boards. postOf writes a post straight into the
 * table; friendsPosts opens home, then taps the community tab, the friends tab and the view-type
 * switch, and each test waits for the list to show or lose the post.
 */
package com.allarix.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.comunity.CommunityStepActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ArticleFeedFragmentTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /**
     * Adds a post straight to the backend without going through the app. Its id comes from the
     * store's counter, and the map itself is returned so a test can later check that it left the
     * table.
     */
    private static Map<String, Object> postOf(int userId, String content) {
        Store s = TestSupport.server().store();
        Map<String, Object> post = new HashMap<>();
        post.put("id", s.nextId());
        post.put("user_id", userId);
        post.put("content", content);
        post.put("created_at", Store.now());
        s.table("blogs").add(post);
        return post;
    }

    /** The home screen on the community tab, showing the friends' posts as a list. */
    private static HomeActivity friendsPosts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_community));
        // Idles again so the work posted by switching to the community tab runs before the friends
        // tab is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.tap(home.findViewById(R.id.tv_tab_friends));
        TestSupport.tap(home.findViewById(R.id.rl_view_type));
        return home;
    }

    @Test
    public void friendsTabListsTheUsersOwnPost() {
        int me = Member.signedIn("feed" + System.nanoTime());
        postOf(me, "Morning run done " + me);
        HomeActivity home = friendsPosts();
        TestSupport.waitUntil(() -> Member.shows(home.findViewById(R.id.rv_articles_list), "Morning run done " + me));
    }

    @Test
    public void theOwnerDeletesAPostFromItsOptions() {
        int me = Member.signedIn("deleter" + System.nanoTime());
        Map<String, Object> post = postOf(me, "Typo post " + me);
        HomeActivity home = friendsPosts();
        RecyclerView list = home.findViewById(R.id.rv_articles_list);
        TestSupport.waitUntil(() -> Member.shows(list, "Typo post " + me));

        // Opens the options of the first row in the list, the row the test expects to hold the new
        // post.
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.btn_post_option));
        // Remove is chosen first, and then OK confirms it in a second dialog.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_fr_opt_remove));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        // contains compares maps by equality, so the inserted map must be gone from the table and
        // its row gone from the list.
        TestSupport.waitUntil(() -> !TestSupport.server().store().table("blogs").contains(post) && !Member.shows(list, "Typo post " + me));
    }

    @Test
    public void eachCarouselPageNamesItsBoardAndStepsOpensTheStepsBoard() {
        Member.signedIn("carousel" + System.nanoTime());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_community));
        ViewGroup pager = home.findViewById(R.id.vp_stars_steps);
        // A one-slot array lets the waitUntil lambda keep the page it found, since a lambda cannot
        // assign a local variable.
        View[] steps = new View[1];
        TestSupport.waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (Member.shows(pager.getChildAt(i), home.getString(R.string.community_steps))) {
                    steps[0] = pager.getChildAt(i);
                }
            }
            // Both boards must show: the steps page found above, and the stars title somewhere in
            // the pager.
            return steps[0] != null && Member.shows(pager, home.getString(R.string.community_stars));
        });
        TestSupport.tap(steps[0]);
        // Robolectric records the started intent instead of opening the screen, so the test checks
        // which class it names.
        assertEquals(CommunityStepActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
