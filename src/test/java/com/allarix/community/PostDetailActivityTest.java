/*
 * Robolectric tests of the post detail screen, run against the test server's store. Each test
 * signs in a new member, adds a blogs row owned by that member, opens PostDetailActivity with the
 * row's id as the post_id extra, and waits for the post's text before acting. One test posts a
 * comment and toggles a like. The other fills the users table so that the mention suggestions need
 * a second page.
 */
package com.allarix.community;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.server.Store;
import com.allarix.ui.activities.blog.PostDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test; both tests then reach the same store through
        // TestSupport.server().
        TestSupport.server();
    }

    @Test
    public void aCommentAndALikeShowOnThePost() {
        // The nanoTime suffix makes the member and the post text unique, so a shows check cannot
        // match text left behind by another test.
        int me = Member.signedIn("liker" + System.nanoTime());
        Store s = TestSupport.server().store();
        Map<String, Object> post = new HashMap<>();
        post.put("id", s.nextId());
        post.put("user_id", me);
        post.put("content", "Rest day " + me);
        post.put("created_at", Store.now());
        // The post is written straight into the blogs table before the screen is built, so it
        // reaches the screen only through the screen's own load.
        s.table("blogs").add(post);

        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("post_id", (int) post.get("id")))
                .setup().get();
        // The later steps start only after the post's content is shown, so they act on a loaded
        // post.
        TestSupport.waitUntil(() -> Member.shows(screen.findViewById(R.id.tv_blog_content), "Rest day " + me));

        TestSupport.type(screen.findViewById(R.id.et_add_comment), "Well earned");
        TestSupport.tap(screen.findViewById(R.id.rl_add_text));
        // Succeeds once any visible TextView in the comments list reads exactly "Well earned".
        TestSupport.waitUntil(() -> Member.shows(screen.findViewById(R.id.rv_comments), "Well earned"));

        // The like icon toggles. The count goes from 0 to 1 and, on the second tap, back to 0.
        // Each wait polls the count text, because it changes only after the app updates it.
        TestSupport.tap(screen.findViewById(R.id.iv_like));
        TestSupport.waitUntil(() -> "1".contentEquals(((TextView) screen.findViewById(R.id.tv_like_count)).getText()));
        TestSupport.tap(screen.findViewById(R.id.iv_like));
        TestSupport.waitUntil(() -> "0".contentEquals(((TextView) screen.findViewById(R.id.tv_like_count)).getText()));
    }

    @Test
    public void theMentionListPagesOnToTheLastMatchingUser() {
        int me = Member.signedIn("mentioner" + System.nanoTime());
        String tag = "pal" + System.nanoTime();
        Store s = TestSupport.server().store();
        // one more matching user than a page of 10
        for (int i = 0; i <= 10; i++) {
            Map<String, Object> u = new HashMap<>();
            u.put("id", s.nextId());
            u.put("username", tag + "u" + i);
            u.put("name", tag + "u" + i);
            s.table("users").add(u);
        }
        // a new trainer (listed last), whose username matches too; the app's trainer sync stores it
        Map<String, Object> coach = new HashMap<>();
        coach.put("id", s.nextId());
        // user_id gets its own fresh id from nextId and does not refer to any of the users rows
        // added above.
        coach.put("user_id", s.nextId());
        coach.put("username", tag + "coach");
        coach.put("position", 1000);
        s.table("trainers").add(coach);
        // Then the sync below runs only the trainers task. Its callback sets synced whatever
        // errors come back, so the wait ends when the sync finishes, not only when it succeeds.
        s.touch("/generic/trainers");
        ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
        AtomicBoolean synced = new AtomicBoolean();
        api.runTasks(Collections.singletonList(api.getTrainersTask()), (errors, results) -> synced.set(true));
        TestSupport.waitUntil(synced::get);
        Map<String, Object> post = new HashMap<>();
        post.put("id", s.nextId());
        post.put("user_id", me);
        post.put("content", "Who is in " + me);
        post.put("created_at", Store.now());
        // The post is added after the trainer sync, so the screen opens with the trainer already
        // stored.
        s.table("blogs").add(post);

        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("post_id", (int) post.get("id")))
                .setup().get();
        TestSupport.waitUntil(() -> Member.shows(screen.findViewById(R.id.tv_blog_content), "Who is in " + me));

        EditText input = screen.findViewById(R.id.et_add_comment);
        TestSupport.type(input, "@" + tag);
        // the cursor stands after the typed word, as it does after typing
        input.setSelection(input.length());
        RecyclerView users = screen.findViewById(R.id.rv_users);
        // The rows are u0 to u10, eleven in all. Seeing u9 confirms the first page has loaded,
        // while u10 must come from the next page.
        TestSupport.waitUntil(() -> Member.shows(users, "@" + tag + "u9"));
        NestedScrollView list = screen.findViewById(R.id.scroll_mentioned);
        // Scrolling by the full height of the scroll view's child moves to the bottom of the list.
        // The following wait then needs the eleventh user, u10, to appear.
        list.scrollTo(0, list.getChildAt(0).getHeight());
        TestSupport.waitUntil(() -> Member.shows(users, "@" + tag + "u10"));
    }
}
