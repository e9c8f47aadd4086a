/*
 * Follows a post photo from the detail screen to the full-screen viewer and back. A post with
 * has_image set is stored for a fresh user, the detail screen is opened with its id, and the photo
 * is tapped once it has loaded and can be clicked. The recorded intent must target
 * ImageViewingActivity and carry an image URL extra. That intent then builds the viewer, which
 * must load the image and finish when its close icon is tapped.
 */
package com.allarix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.blog.PostDetailActivity;
import com.allarix.ui.activities.friends.ImageViewingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImageViewingActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void tappingAPostPhotoShowsItFullScreenUntilClosed() {
        int me = Member.signedIn("viewer" + System.nanoTime());
        Store s = TestSupport.server().store();
        Map<String, Object> post = new HashMap<>();
        post.put("id", s.nextId());
        post.put("user_id", me);
        post.put("content", "Summit " + me);
        post.put("created_at", Store.now());
        post.put("has_image", true);
        s.table("blogs").add(post);

        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("post_id", (int) post.get("id")))
                .setup().get();
        // the photo is tapped once it shows; it loads after the post
        ImageView photo = detail.findViewById(R.id.iv_blog);
        // Both checks are needed: tap refuses a view that draws nothing, and a loaded drawable
        // alone does not show that the click listener is set.
        TestSupport.waitUntil(() -> photo.hasOnClickListeners() && photo.getDrawable() != null);
        TestSupport.tap(photo);
        // Robolectric records the start instead of opening the screen, so the intent is fetched
        // here and built into the viewer below.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageViewingActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.hasExtra(ImageViewingActivity.imageUrlExtra));

        ImageViewingActivity viewer = Robolectric.buildActivity(ImageViewingActivity.class, open).setup().get();
        TestSupport.waitUntil(() -> ((ImageView) viewer.findViewById(R.id.iv_vwimg_image)).getDrawable() != null);
        TestSupport.tap(viewer.findViewById(R.id.iv_vwimg_close));
        // tap idles the main looper after the click, so the finishing state can be checked at once
        // without waiting.
        assertTrue(viewer.isFinishing());
    }
}
