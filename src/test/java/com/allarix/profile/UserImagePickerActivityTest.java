package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.ui.activities.settings.SettingsActivity;
import com.allarix.ui.activities.settings.UserImagePickerActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UserImagePickerActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    @Test
    public void newProfilePhotoIsUploaded() throws Exception {
        ProfileSession.register();
        int me = ProfileSession.userId();
        SettingsActivity settings = ProfileSession.open(SettingsActivity.class, null);
        settings.findViewById(R.id.ll_photo).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = ProfileSession.open(UserImagePickerActivity.class, pick);

        // the picker's image fragment composes the chosen photo into a file and announces it
        File photo = new File(picker.getCacheDir(), "composed.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalBroadcastManager.getInstance(picker).sendBroadcast(
                new Intent("ImagePickerImageCreated").putExtra("image_path", photo.getPath()));
        TestSupport.waitUntil(picker::isFinishing);
        shadowOf(settings).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.waitUntil(() -> {
            String url = MediaList.getMediaListSafe(UserSessionManager.getInstance(settings).getUser().realmGet$media())
                    .getThumbnailUrl();
            return url != null && url.contains("/media/") && !url.endsWith("user-" + me + ".png");
        });
    }
}
