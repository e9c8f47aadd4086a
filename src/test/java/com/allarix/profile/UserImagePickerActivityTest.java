/*
 * Tests the profile photo picker opened from the settings screen. Each test registers a user and
 * opens activities through ProfileSession, which closes them all after each test. The upload test
 * writes a small PNG, announces its path with a local broadcast as the picker's image fragment
 * would, passes the picker's result to settings, and waits for the user's thumbnail URL to change.
 * Two tests grant storage and camera access and swipe to the camera page. The last refuses photo
 * access once and checks that reopening the picker shows a reason and asks again.
 */
package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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
        // Runs after every test, pass or fail, so the screens one test opened are closed before
        // the next begins.
        ProfileSession.closeAll();
    }

    @Test
    public void newProfilePhotoIsUploaded() throws Exception {
        ProfileSession.register();
        // The user's id is kept so the thumbnail URL built from it can be recognised below.
        int me = ProfileSession.userId();
        SettingsActivity settings = ProfileSession.open(SettingsActivity.class, null);
        TestSupport.tap(settings.findViewById(R.id.ll_photo));
        // The tap records the picker's start instead of launching it; the intent is read and
        // checked here.
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        // Opened from the recorded intent, so the picker sees the extras that settings put on it.
        Activity picker = ProfileSession.open(UserImagePickerActivity.class, pick);

        // the picker's image fragment composes the chosen photo into a file and announces it
        File photo = new File(picker.getCacheDir(), "composed.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 ARGB bitmap is written as PNG at full quality, giving a real image file to
            // upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The action and the extra name must match the ones the picker listens for, and the
        // broadcast goes through the picker's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(picker).sendBroadcast(
                new Intent("ImagePickerImageCreated").putExtra("image_path", photo.getPath()));
        // The picker finishing shows that it took the image and set its result.
        TestSupport.waitUntil(picker::isFinishing);
        // The picker's result is handed to settings for the recorded intent, as Android would do
        // on return.
        shadowOf(settings).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Polls the user's thumbnail URL until it is set, contains /media/ and no longer ends with
        // user-<id>.png. For user 7, a URL ending in user-7.png still counts as unchanged.
        TestSupport.waitUntil(() -> {
            String url = MediaList.getMediaListSafe(UserSessionManager.getInstance(settings).getUser().realmGet$media())
                    .getThumbnailUrl();
            return url != null && url.contains("/media/") && !url.endsWith("user-" + me + ".png");
        });
    }

    @Test
    public void cameraPageShowsTheCamera() {
        ProfileSession.register();
        // the user has let the app read photos and use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SettingsActivity settings = ProfileSession.open(SettingsActivity.class, null);
        TestSupport.tap(settings.findViewById(R.id.ll_photo));
        // The picker is opened from the intent that settings started.
        Activity picker = ProfileSession.open(UserImagePickerActivity.class, shadowOf(settings).getNextStartedActivity());
        // the tab strip is hidden on this picker: the user swipes to the second page
        ((ViewPager2) picker.findViewById(R.id.vw_story)).setCurrentItem(1);
        // The camera layout is polled for after the swipe before it is checked.
        TestSupport.waitUntil(() -> picker.findViewById(R.id.layout_camera) != null);
        // isShown is true only when the layout and all its ancestors are visible.
        assertTrue(picker.findViewById(R.id.layout_camera).isShown());
    }

    @Test
    public void aCaptureThatGivesNoPhotoLetsTheUserTryAgain() {
        ProfileSession.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SettingsActivity settings = ProfileSession.open(SettingsActivity.class, null);
        TestSupport.tap(settings.findViewById(R.id.ll_photo));
        Activity picker = ProfileSession.open(UserImagePickerActivity.class, shadowOf(settings).getNextStartedActivity());
        ((ViewPager2) picker.findViewById(R.id.vw_story)).setCurrentItem(1);
        // The capture button is polled for after the swipe, because it must exist before it can be
        // tapped.
        TestSupport.waitUntil(() -> picker.findViewById(R.id.iv_capture) != null);
        // the camera here delivers no photo: the capture button comes back for another try
        TestSupport.tap(picker.findViewById(R.id.iv_capture));
        // The capture button must be enabled again after a capture that gave no photo.
        assertTrue(picker.findViewById(R.id.iv_capture).isEnabled());
    }

    @Test
    public void photoAccessDeniedOnceIsAskedForAgainWhenThePickerReopens() {
        ProfileSession.register();
        SettingsActivity settings = ProfileSession.open(SettingsActivity.class, null);
        TestSupport.tap(settings.findViewById(R.id.ll_photo));
        Activity first = ProfileSession.open(UserImagePickerActivity.class, shadowOf(settings).getNextStartedActivity());
        // the user declines the system prompt and closes the picker; Android now wants a reason shown first
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // A refusal is delivered for each requested permission.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied});
        // From here on, Android reports that a reason should be shown before asking to read
        // storage.
        shadowOf(first.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        TestSupport.tap(first.findViewById(R.id.tv_cancel));

        TestSupport.tap(settings.findViewById(R.id.ll_photo));
        Activity again = ProfileSession.open(UserImagePickerActivity.class, shadowOf(settings).getNextStartedActivity());
        // Runs queued main thread work so the reason's snackbar is shown before its action is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // the reason shows; its OK asks again, and this time the user allows
        TestSupport.tap(again.findViewById(R.id.snackbar_action));
        asked = shadowOf(again).getLastRequestedPermission();
        // Granted in the app's shadow before the result arrives, so any later permission check
        // agrees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int granted = PackageManager.PERMISSION_GRANTED;
        again.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{granted, granted, granted});
        // The picker's pages get an adapter once access is granted.
        TestSupport.waitUntil(() -> ((ViewPager2) again.findViewById(R.id.vw_story)).getAdapter() != null);
    }
}
