/*
 * Checks that the new-post screen turns a caption and a photo into a post stored for the signed-in
 * user. An 8x8 JPEG is written to the app cache and its path is passed as the screen's image
 * extra. A blank caption must leave save disabled; a real caption is then typed and saved. The
 * test waits for the backend's blogs table to hold the post with an image and for the screen to
 * finish.
 */
package com.allarix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.blog.AddPostActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddPostActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void captionAndPhotoBecomeAPostOfTheUser() throws Exception {
        // The nanoTime suffix gives each run a new user name, and the id returned is folded into
        // the caption so that posts left in the shared blogs table by other tests are not matched.
        int me = Member.signedIn("poster" + System.nanoTime());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AddPostActivity screen = Robolectric.buildActivity(AddPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPostActivity.class)
                        .putExtra(AddPostActivity.IMAGE_PATH_EXTRA, photo.getPath())).setup().get();

        EditText caption = screen.findViewById(R.id.edt_blog_caption);
        // Whitespace alone counts as no caption, so the save button must stay disabled.
        TestSupport.type(caption, "   ");
        assertFalse(screen.findViewById(R.id.tv_save).isEnabled());
        TestSupport.type(caption, "Leg day " + me);
        // tap refuses the save button unless it is shown, has a size and shows its word, so a
        // hidden or empty button fails here.
        TestSupport.tap(screen.findViewById(R.id.tv_save));

        Store s = TestSupport.server().store();
        TestSupport.waitUntil(() -> s.table("blogs").stream().anyMatch(b -> ("Leg day " + me).equals(b.get("content"))
                && Boolean.TRUE.equals(b.get("has_image"))));
        // The post is found again by its caption, outside the wait, to check which user the
        // backend stored it under.
        Map<String, Object> post = s.table("blogs").stream().filter(b -> ("Leg day " + me).equals(b.get("content"))).findFirst().get();
        assertEquals(me, post.get("user_id"));
        // The screen finishes only after the save is answered, so its end is waited for as well.
        TestSupport.waitUntil(screen::isFinishing);
    }
}
