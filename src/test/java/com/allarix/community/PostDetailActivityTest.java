package com.allarix.community;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.blog.PostDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void aCommentAndALikeShowOnThePost() {
        int me = Member.signedIn("liker" + System.nanoTime());
        Store s = TestSupport.server().store();
        Map<String, Object> post = new HashMap<>();
        post.put("id", s.nextId());
        post.put("user_id", me);
        post.put("content", "Rest day " + me);
        post.put("created_at", Store.now());
        s.table("blogs").add(post);

        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("post_id", (int) post.get("id")))
                .setup().get();
        TestSupport.waitUntil(() -> Member.shows(screen.findViewById(R.id.tv_blog_content), "Rest day " + me));

        TestSupport.type(screen.findViewById(R.id.et_add_comment), "Well earned");
        TestSupport.tap(screen.findViewById(R.id.rl_add_text));
        TestSupport.waitUntil(() -> Member.shows(screen.findViewById(R.id.rv_comments), "Well earned"));

        TestSupport.tap(screen.findViewById(R.id.iv_like));
        TestSupport.waitUntil(() -> "1".contentEquals(((TextView) screen.findViewById(R.id.tv_like_count)).getText()));
        TestSupport.tap(screen.findViewById(R.id.iv_like));
        TestSupport.waitUntil(() -> "0".contentEquals(((TextView) screen.findViewById(R.id.tv_like_count)).getText()));
    }
}
