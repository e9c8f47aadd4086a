/*
 * Checks that a picture handed to the story screen is saved as a photo story with its media. The
 * test logs in, writes a small JPEG into the cache dir, opens CreateUpdateStoryActivity in create
 * mode with that path as the image picker would, taps create, then waits for the user's stories
 * table to get an entry with an image and for the screen to finish.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.stories.CreateUpdateStoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreateUpdateStoryActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void aPickedPhotoIsSavedAsAProgressPhoto() throws IOException {
        int userId = Health.logIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "progress.jpg");
        // try-with-resources closes the stream, so the JPEG is fully on disk before the activity
        // is given its path.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the image picker starts the screen with these extras once a picture is chosen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateUpdateStoryActivity.class);
        intent.putExtra("is_create", true);
        intent.putExtra("image_path", photo.getAbsolutePath());
        CreateUpdateStoryActivity activity = Robolectric.buildActivity(CreateUpdateStoryActivity.class, intent).setup().get();
        TestSupport.tap(activity.findViewById(R.id.btn_create_story));
        // stories is the store's own list, so the wait below sees rows added after the tap.
        List<Map<String, Object>> stories = TestSupport.server().store().userTable(userId, "stories");
        // The wait needs has_image to be TRUE, not just a row to exist, so it also covers the
        // image part of the save.
        TestSupport.waitUntil(() -> !stories.isEmpty() && Boolean.TRUE.equals(stories.get(0).get("has_image")));
        assertEquals("photo", stories.get(0).get("story_type"));
        // The store must also hold media of kind "story" under the new row's id.
        assertNotNull(TestSupport.server().store().media("story", stories.get(0).get("id")));
        // Finishing is the last step checked, after the story and its media are stored.
        TestSupport.waitUntil(activity::isFinishing);
    }
}
