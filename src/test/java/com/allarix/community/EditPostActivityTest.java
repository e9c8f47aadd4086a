/*
 * Checks that an edited caption reaches the server. A post is written into the backend's blogs
 * table, and the post detail screen is opened once so the app holds that post. The edit screen is
 * then opened with the same id, the new caption is typed and done is tapped. The test passes when
 * the stored post map carries the new caption and the edit screen is finishing.
 */
package com.allarix.community;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.blog.EditPostActivity;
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
public class EditPostActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void anEditedCaptionIsSavedOnTheServer() {
        int me = Member.signedIn("editor" + System.nanoTime());
        Store s = TestSupport.server().store();
        Map<String, Object> post = new HashMap<>();
        post.put("id", s.nextId());
        post.put("user_id", me);
        post.put("content", "Draft " + me);
        post.put("created_at", Store.now());
        s.table("blogs").add(post);
        // The cast unboxes the stored id and requires nextId's value to have been boxed as an
        // Integer.
        int id = (int) post.get("id");
        // the post as the app keeps it once shown
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("post_id", id)).setup().get();
        // The detail screen must have loaded the post before the edit screen looks it up by
        // blog_id.
        TestSupport.waitUntil(() -> Member.shows(detail.findViewById(R.id.tv_blog_content), "Draft " + me));

        EditPostActivity screen = Robolectric.buildActivity(EditPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditPostActivity.class).putExtra("blog_id", id)).setup().get();
        TestSupport.type(screen.findViewById(R.id.tv_blog_content), "Final " + me);
        TestSupport.tap(screen.findViewById(R.id.tv_done));
        // The test reads the same map it inserted, so it passes only if the backend writes the new
        // content into that map.
        TestSupport.waitUntil(() -> ("Final " + me).equals(post.get("content")) && screen.isFinishing());
    }
}
