/*
 * Lets the user pick one or two images for a story in a two-page pager, with the photo library at
 * page 0 and the camera at page 1. On create it reads the mode flags and preselected items from
 * extras. It then loads the story from Realm to seed the picker with its saved images, zoom and
 * center, and checks permissions to show either the picker or a denied layout. The result arrives
 * as a local broadcast tagged with this instance's picker identifier. Depending on mode, it then
 * launches the compose screen or returns the image path and items as this screen's result.
 */
package com.allarix.ui.activities.stories;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.allarix.R;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.models.stories.Story;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.ImagePickerPagerAdapter;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragment;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

public class StoryImagePickerActivity extends BaseActivity {

    /**
     * onActivityResult finishes this picker only when the request is REQUEST_CODE_COMPOSE and the
     * result is this code.
     */
    public static final int RESULT_CODE_DONE = 10;
    public static final int REQUEST_CODE_COMPOSE = 1000;

    // extras
    public static final String EXTRA_STORY_ID = "story_id";
    public static final String EXTRA_CREATE_MODE = "create_mode";
    public static final String EXTRA_REPLACE_IMAGE_MODE = "replace_image_mode";
    public static final String EXTRA_LAYOUT_MODE = "layout_mode";
    /**
     * The same string "item1" is also used by EXTRA_ITEM1, so incoming and outgoing items share a
     * key, as do the item2 keys.
     */
    public static final String EXTRA_ITEM1_KEY = "item1";
    public static final String EXTRA_ITEM2_KEY = "item2";

    // response
    public static final String EXTRA_COMPOSED_IMAGE_PATH = "composed_image_path";
    public static final String EXTRA_ITEM1 = "item1";
    public static final String EXTRA_ITEM2 = "item2";

    private static final int REQUEST_CODE_PERMISSIONS = 10000;
    private TextView photoLibraryTabLabel;
    private View photoLibraryTabIndicator;
    private TextView cameraTabLabel;
    private View cameraTabIndicator;
    private ViewPager2 viewPager;
    private RelativeLayout emptyLayout;
    private AppCompatSpinner titleSpinner;
    private View messageAccessView;
    // state
    private int storyId;
    private Story story;
    private boolean createMode;
    private boolean replaceImageMode;
    /**
     * Built from the EXTRA_LAYOUT_MODE extra. It stays null when the intent has no extras.
     */
    private ImagePickerFragment.LayoutMode layoutMode;
    private ImagePickerItem item1;
    private ImagePickerItem item2;
    /**
     * A fresh unique id from each onCreate. Broadcasts are acted on only when their
     * picker_identifier equals it.
     */
    private String pickerIdentifier;
    /**
     * Any change to the loaded story reruns the permission check, which rebuilds the pager with
     * the current items. It does not reload item1 and item2 from the story.
     */
    private RealmObjectChangeListener<RealmModel> storyChangeListener = (model, changeSet) ->
            StoryImagePickerActivity.this.onStoryChanged(model, changeSet);

    private void onStoryChanged(RealmModel model, ObjectChangeSet changeSet) {
        checkStoragePermissions();
    }

    /**
     * Opens the system details page for this app's package and finishes the picker, so the user
     * comes back to an earlier screen.
     */
    private void openAppSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

        finish();
    }

    private void onPhotoLibraryTabClicked(View view) {
        viewPager.setCurrentItem(0);
    }

    private void onCameraTabClicked(View view) {
        viewPager.setCurrentItem(1);
    }

    /**
     * Only the storage read permission decides: when it is granted, the picker shows without
     * checking write or camera. When it is missing and no rationale is due, all three are
     * requested together. When a rationale is due, the denied layout shows with no new request.
     */
    private void requestStoragePermissions(String permissionStorage, String permissionWrite, String permissionCamera, int requestCode) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), permissionStorage) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(StoryImagePickerActivity.this,
                    permissionStorage)) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{permissionStorage, permissionWrite, permissionCamera},
                        requestCode);
            } else {
                // show denied message
                showPermissionDenied();
            }
        } else {
            showPicker();
        }
    }

    private void loadStory() {
        // Opens the default Realm only when the realm field is still null.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        realm.isClosed();

        // remove change listener
        if (story != null && storyChangeListener != null) {
            story.removeChangeListener(storyChangeListener);
            story = null;
        }

        // In replace-image mode the items from the extras are kept and no story is loaded.
        if (!replaceImageMode) {
            item1 = null;
            item2 = null;

            Story storyLocal = null;

            // Only an existing story is queried, which needs no create mode and a positive id.
            // Otherwise story stays null and both items end null.
            if (!createMode && storyId > 0) {
                storyLocal = realm.where(Story.class).equalTo("id", storyId).findFirst();
            }

            story = storyLocal;

            if (story != null) {
                // initial selected images
                // register change listener
                story.addChangeListener(storyChangeListener);

                // Each saved image becomes a preselected item with its identifier, zoom scale and
                // center point, or a null center when none is stored.
                if (!StringUtils2.isNullOrEmpty(story.realmGet$originalImage1LocalIdentifier())) {
                    ImagePickerItem itemCurr = new ImagePickerItem();
                    itemCurr.identifier = story.realmGet$originalImage1LocalIdentifier();
                    itemCurr.zoomLevel = story.realmGet$image1ZoomScale();
                    itemCurr.setCenter(story.realmGet$originalImage1Center() != null ? story.realmGet$originalImage1Center().getPoint() : null);

                    item1 = itemCurr;
                }

                if (!StringUtils2.isNullOrEmpty(story.realmGet$originalImage2LocalIdentifier())) {
                    ImagePickerItem itemCurr2 = new ImagePickerItem();
                    itemCurr2.identifier = story.realmGet$originalImage2LocalIdentifier();
                    itemCurr2.zoomLevel = story.realmGet$image2ZoomScale();
                    itemCurr2.setCenter(story.realmGet$originalImage2Center() != null ? story.realmGet$originalImage2Center().getPoint() : null);

                    item2 = itemCurr2;
                }
            }
        }
    }

    private void checkStoragePermissions() {
        // Below API 23 permissions are granted at install, so the picker shows with no request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showPicker();
            return;
        }

        requestStoragePermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, REQUEST_CODE_PERMISSIONS);
    }

    /**
     * Builds a new adapter on each call from the current items, layout mode and picker identifier,
     * so a repeat call replaces the pager contents.
     */
    private void showPicker() {
        ImagePickerPagerAdapter adapter = new ImagePickerPagerAdapter(this);
        adapter.setAllowLayoutSwitching(true);
        adapter.setItem1(item1);
        adapter.setItem2(item2);
        adapter.setLayoutProvider(layoutMode);
        adapter.setPickerIdentifier(pickerIdentifier);
        adapter.setConfigKey("story");

        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // The pager opens on page 1, the camera page.
        viewPager.setCurrentItem(1);
    }

    private void showPermissionDenied() {
        viewPager.setVisibility(View.GONE);
        titleSpinner.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Position 0 is the library page and any other position is the camera page. The access
     * message, which opens app settings when tapped, shows only on the library page.
     */
    private void updateTabStyles(int position) {
        if (position == 0) {
            // photos
            messageAccessView.setVisibility(View.VISIBLE); // visible
            photoLibraryTabLabel.setTypeface(AppUtils.getBoldTypeface(this));
            photoLibraryTabLabel.setTextColor(getResources().getColor(R.color.black));
            photoLibraryTabIndicator.setVisibility(View.VISIBLE);
            cameraTabLabel.setTypeface(AppUtils.getRegularTypeface(this));
            cameraTabLabel.setTextColor(getResources().getColor(R.color.grey));
            cameraTabIndicator.setVisibility(View.GONE); // hide
        } else {
            messageAccessView.setVisibility(View.INVISIBLE);
            cameraTabLabel.setTypeface(AppUtils.getBoldTypeface(this));
            cameraTabLabel.setTextColor(getResources().getColor(R.color.black));
            cameraTabIndicator.setVisibility(View.VISIBLE);
            photoLibraryTabLabel.setTypeface(AppUtils.getRegularTypeface(this));
            photoLibraryTabLabel.setTextColor(getResources().getColor(R.color.grey));
            photoLibraryTabIndicator.setVisibility(View.GONE); // hide
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_story_creation;
    }

    @Override
    protected String getScreenName() {
        return "ImagePicker";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getTrackingScreenName() {
        // A tracking name is given only in create mode. Otherwise it is null.
        if (createMode) {
            return "progressphoto-add";
        }

        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_COMPOSE && resultCode == RESULT_CODE_DONE) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.tl_diary);
        TextView titleLabel = findViewById(R.id.tv_det_title);
        photoLibraryTabLabel = findViewById(R.id.tv_tab_photo_library);
        photoLibraryTabIndicator = findViewById(R.id.indicator_tab_photo_library);
        cameraTabLabel = findViewById(R.id.tv_tab_camera);
        cameraTabIndicator = findViewById(R.id.indicator_tab_camera);
        viewPager = findViewById(R.id.vw_story);
        emptyLayout = findViewById(R.id.layout_empty);
        titleSpinner = findViewById(R.id.spinner_title);

        messageAccessView = findViewById(R.id.tv_message_access);
        messageAccessView.setOnClickListener(this::openAppSettings);

        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            storyId = extras.getInt(EXTRA_STORY_ID);
            createMode = extras.getBoolean(EXTRA_CREATE_MODE);
            replaceImageMode = extras.getBoolean(EXTRA_REPLACE_IMAGE_MODE);

            item1 = extras.getParcelable(EXTRA_ITEM1_KEY);
            item2 = extras.getParcelable(EXTRA_ITEM2_KEY);
            // A missing layout extra falls back to id 0.
            layoutMode = ImagePickerFragment.LayoutMode.fromId(extras.getInt(EXTRA_LAYOUT_MODE, 0));
        }

        // Editing needs a positive story id. With neither mode set and an id below 1, it asserts
        // silently and closes before the receiver is registered or a story is loaded.
        if (!replaceImageMode && !createMode && storyId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                updateTabStyles(position);
            }
        });

        photoLibraryTabLabel.setOnClickListener(this::onPhotoLibraryTabClicked);
        cameraTabLabel.setOnClickListener(this::onCameraTabClicked);

        // Generated before the receiver is registered and before the picker is built, so both use
        // the same id.
        pickerIdentifier = StringUtils2.generateUniqueId();

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(imageCreatedReceiver,
                new IntentFilter("ImagePickerImageCreated"));

        // load data
        loadStory();

        // check storage permissions
        checkStoragePermissions();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(imageCreatedReceiver);

        // remove change listener
        if (story != null && storyChangeListener != null) {
            story.removeChangeListener(storyChangeListener);
            story = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow behaves as back, then the event still goes to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // The picker shows only when the first two results, storage read and write, are both
        // granted. The camera result does not affect the choice. An empty result array changes
        // nothing on screen.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showPicker();
                } else {
                    showPermissionDenied();
                }
            }
        }
    }

    // broadcasts
    private BroadcastReceiver imageCreatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast carries the picker id, the composed image path and both items as
            // parcelables.
            String pickerIdentifier = intent.getStringExtra("picker_identifier");
            String imagePath = intent.getStringExtra("image_path");
            ImagePickerItem item1 = intent.getParcelableExtra(EXTRA_ITEM1);
            ImagePickerItem item2 = intent.getParcelableExtra(EXTRA_ITEM2);

            // check if it's for us
            if (pickerIdentifier != null && pickerIdentifier.equals(StoryImagePickerActivity.this.pickerIdentifier)) {
                // open the next screen
                Intent intent1 = new Intent();
                // The result intent uses the response keys for the composed path and both items.
                intent1.putExtra(EXTRA_COMPOSED_IMAGE_PATH, imagePath);
                intent1.putExtra(EXTRA_ITEM1, item1);
                intent1.putExtra(EXTRA_ITEM2, item2);

                // compose & finish
                if (createMode && !replaceImageMode) {
                    // In create mode, when not replacing, the compose screen opens and this picker
                    // is not finished here. Otherwise the result is returned with RESULT_OK and
                    // the picker closes.
                    CreateUpdateStoryActivity.start(StoryImagePickerActivity.this, imagePath, item1, item2);
                } else {
                    StoryImagePickerActivity.this.setResult(RESULT_OK, intent1);
                    finish();
                }
            }
        }
    };
}
