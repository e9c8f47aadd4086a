package com.allarix.community;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ArticleFeedFragmentTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void friendsTabListsTheUsersOwnPost() {
        int me = Member.signedIn("feed" + System.nanoTime());
        Store s = TestSupport.server().store();
        Map<String, Object> post = new HashMap<>();
        post.put("id", s.nextId());
        post.put("user_id", me);
        post.put("content", "Morning run done " + me);
        post.put("created_at", Store.now());
        s.table("blogs").add(post);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.findViewById(R.id.action_community).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_tab_friends).performClick();
        home.findViewById(R.id.rl_view_type).performClick();
        TestSupport.waitUntil(() -> Member.shows(home.findViewById(R.id.rv_articles_list), "Morning run done " + me));
    }
}
