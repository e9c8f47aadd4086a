/*
 * Robolectric tests for the custom supplement form. Each test signs a user up, opens the
 * supplements screen, taps create, and answers the picker it starts with a real JPEG path. The
 * form is then built from the intent the supplements screen starts next. One test checks that a
 * named save finishes the form, opens the detail screen and adds a row to the server's
 * custom_supplements table. The other checks that a blank name adds no row and starts nothing.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.AddCustomSupplementActivity;
import com.allarix.ui.activities.supplement.SupplementDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddCustomSupplementActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test, so the later TestSupport.server().store() calls in this class
        // read the same shared server.
        TestSupport.server();
    }

    /** Picks a photo from the supplements screen's create button; returns the custom supplement form. */
    private static AddCustomSupplementActivity formWithPhoto() throws IOException {
        SupplementsActivityTest.signUp();
        // Every media source reports a 100 ms duration and no preparation delay, so any sound the
        // screens load can be played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.btn_create));
        // The create tap starts a picker; its intent is kept so the result below can be delivered
        // against it.
        Intent picker = shadowOf(list).getNextStartedActivity();
        // A real 20x20 JPEG is written to a temp file, so the form receives a path to a decodable
        // image rather than an empty file.
        File photo = File.createTempFile("supplement", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Replying RESULT_OK with "composed_image_path" makes the supplements screen start the
        // form, whose intent is picked up on the next line.
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("composed_image_path", photo.getPath()));
        return Robolectric.buildActivity(AddCustomSupplementActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aNamedCustomSupplementIsCreatedWithItsPhotoAndOpened() throws IOException {
        AddCustomSupplementActivity a = formWithPhoto();
        TestSupport.type(a.findViewById(R.id.edt_caption), "My fish oil");
        TestSupport.tap(a.findViewById(R.id.tv_save));

        // Saving completes asynchronously, so the test waits for the form to finish before reading
        // which activity it started.
        TestSupport.waitUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SupplementDetailActivity.class.getName(), next.getComponent().getClassName());
        List<Map<String, Object>> custom = TestSupport.server().store().table("custom_supplements");
        assertTrue(custom.stream().anyMatch(c -> "My fish oil".equals(c.get("title"))));
    }

    @Test
    public void anEmptyNameCreatesNothing() throws Exception {
        AddCustomSupplementActivity a = formWithPhoto();
        // The size is taken before saving, so the check below holds whatever earlier tests left in
        // the shared table.
        int before = TestSupport.server().store().table("custom_supplements").size();
        // A caption of only spaces must count as an empty name.
        TestSupport.type(a.findViewById(R.id.edt_caption), "   ");
        TestSupport.tap(a.findViewById(R.id.tv_save));
        // No finish event marks a refused save, so the test sleeps 300 ms and then drains the main
        // looper to let any pending save land before comparing.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, TestSupport.server().store().table("custom_supplements").size());
        // A null means the form started no activity at all.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
