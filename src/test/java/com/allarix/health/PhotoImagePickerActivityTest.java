/*
 * Drives the progress-photo flow end to end: a test MediaStore provider serves one JPEG written to
 * the app's files directory, the stories list opens the photo picker, the picker's single gallery
 * row is chosen and saved, and the list and the test server's store are then checked for the new
 * photo story. The static photo file is shared by the test and the Gallery provider, so it must be
 * written before the provider is registered and queried. The content resolver also gets a stream
 * supplier for the same URI, so reads of the photo's bytes come from that file.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.Story;
import com.allarix.server.Store;
import com.allarix.ui.activities.reports.StoriesDetailedListActivity;
import com.allarix.ui.activities.stories.PhotoImagePickerActivity;
import com.allarix.ui.adapters.stories.StoryDetailAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhotoImagePickerActivityTest {
    /**
     * Its last path segment matches the _ID of 7 that Gallery reports, so the URI for that row is
     * the one the stream supplier below is registered for.
     */
    private static final Uri GALLERY_PHOTO = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
    /**
     * Static because Robolectric creates the Gallery provider itself; the test sets it before any
     * query runs.
     */
    private static File photo;

    /** The phone's gallery (device data): MediaStore's image table holding one photo on disk. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Map.of makes a fixed row, and a requested column missing from it gets null from get,
            // so any projection is served; width and height match the 64 by 48 bitmap the test
            // writes.
            Map<String, Object> row = Map.of(MediaStore.Images.Media._ID, 7, MediaStore.Images.Media.DATA, photo.getPath(),
                    MediaStore.Images.Media.WIDTH, 64, MediaStore.Images.Media.HEIGHT, 48,
                    MediaStore.Images.Media.BUCKET_ID, "1", MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            // The cursor's columns follow the caller's projection order, and the loop adds values
            // in that same order, so each value lands under its own column.
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder b = cursor.newRow();
            for (String column : projection) {
                b.add(row.get(column));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Turns a missing file into an AssertionError so the call fits the stream supplier lambda,
     * which cannot throw a checked exception.
     */
    private static InputStream open(File file) {
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void aGalleryPhotoIsSavedAsAProgressPhoto() throws IOException {
        int userId = Health.logIn();
        photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.jpg");
        // The photo is a blank 64 by 48 JPEG at quality 90, written and closed before the provider
        // can hand out its path.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // the photo's bytes as the media provider streams them (Robolectric cannot close a provider's file descriptor on JDK 17)
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(GALLERY_PHOTO, () -> open(photo));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        StoriesDetailedListActivity list = Robolectric.buildActivity(StoriesDetailedListActivity.class).setup().get();
        TestSupport.waitUntil(() -> list.findViewById(R.id.rl_add_photos) != null);
        TestSupport.tap(list.findViewById(R.id.rl_add_photos));
        // Tapping add photos should launch the picker; Robolectric only records the start, so the
        // recorded intent is built into a real activity.
        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        PhotoImagePickerActivity picker = Robolectric.buildActivity(PhotoImagePickerActivity.class, pick).setup().get();

        RecyclerView gallery = picker.findViewById(R.id.recyclerMyStoryCreation);
        TestSupport.waitUntil(() -> gallery.getChildCount() == 1);
        TestSupport.tap(gallery.getChildAt(0).findViewById(R.id.rl_root_gallery));
        ImageView preview = picker.findViewById(R.id.iv_single_img);
        TestSupport.waitUntil(() -> preview.getDrawable() != null);
        TestSupport.tap(picker.findViewById(R.id.tv_save));
        // Saving is done once the picker finishes; the list activity stays open and must pick up
        // the new photo by itself.
        TestSupport.waitUntil(picker::isFinishing);

        // the progress photos list shows the new photo, with the picture the picker uploaded for it
        RecyclerView photos = list.findViewById(R.id.rv_settings_story_details_list);
        TestSupport.waitUntil(() -> photos.getAdapter().getItemCount() == 1);
        Story story = ((StoryDetailAdapter) photos.getAdapter()).getItem(0);
        // The server row is looked up by the story's id, so the type is checked as stored rather
        // than as the app shows it.
        Map<String, Object> row = Store.find(TestSupport.server().store().userTable(userId, "stories"), "id", story.realmGet$id());
        assertEquals("photo", row.get("story_type"));
        String url = MediaList.getMediaListSafe(story.realmGet$media()).getDefaultImageUrl();
        // The URL must lie under /media/ and must not end in story-<id>.png, e.g. story-12.png for
        // id 12; the URL is the failure message.
        assertTrue(url, url.contains("/media/") && !url.endsWith("story-" + story.realmGet$id() + ".png"));
    }
}
