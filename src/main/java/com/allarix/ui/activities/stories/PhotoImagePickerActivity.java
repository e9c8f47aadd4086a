/*
 * Hosts a tabbed image picker for choosing a story's photos, or images for a conversation.
 * onCreate reads the launch extras and rejects a launch with no story id unless it is a create,
 * replace or conversation launch. It then loads any existing story images from Realm and gates the
 * pager on storage and camera permissions, building it right away only when access is already
 * granted or the device predates Marshmallow. A denial shows an empty layout with a shortcut to
 * the app's settings. Saving is handed to a SavePhotoFragmentListener set through
 * setSavePhotoListener, and a Realm listener on the loaded story re-runs the permission check, and
 * so the pager setup, whenever the story changes.
 */
package com.allarix.ui.activities.stories;

import android.Manifest;
import android.content.Intent;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.models.stories.Story;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.ImagePickerPagerAdapter;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragmentTwo;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.AndroidStringUtils;

import io.realm.ObjectChangeSet;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

/**
 * Represents the Image Picker activity.
 */
public class PhotoImagePickerActivity extends BaseActivity {
    public static final String EXTRA_STORY_ID = "story_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CREATE_MODE = "create_mode";
    public static final String EXTRA_REPLACE_IMAGE_MODE = "replace_image_mode";
    public static final String EXTRA_LAYOUT_MODE = "layout_mode";
    public static final String EXTRA_ITEM1 = "item1";
    public static final String EXTRA_ITEM2 = "item2";
    public static final String EXTRA_CONVERSATION_MODE = "conversation_imgage_mode";
    /**
     * When a request made with REQUEST_CODE_EDIT comes back with RESULT_SAVED, onActivityResult
     * closes this picker as well.
     */
    public static final int REQUEST_CODE_EDIT = 1000;
    public static final int RESULT_SAVED = 10;
    /**
     * Matches the answer in onRequestPermissionsResult to the request sent by
     * requestStoragePermissions.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 10000;

    // DATA
    private String sessionKey;
    private int storyId;
    /**
     * True unless in conversation mode, and passed to the adapter as the switch that allows
     * changing layouts.
     */
    private boolean storyMode;
    private boolean createMode;
    /**
     * Read from the extras by index, falling back to index 0 when that extra is absent.
     */
    private ImagePickerFragmentTwo.LayoutMode layoutMode;
    /**
     * When set, reloadStory keeps the items passed in the extras instead of loading them from a
     * story.
     */
    private boolean replaceImageMode;
    /**
     * The Realm story being edited. It is held while a change listener is attached, so reloadStory
     * and onDestroy can remove that listener.
     */
    private Story story;
    /**
     * Images for the first and second slot, given to the pager adapter. Each is null when neither
     * the extras nor the story supplied one.
     */
    private ImagePickerItem item1;
    private ImagePickerItem item2;

    // UI
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private RelativeLayout emptyLayout;
    private AppCompatSpinner titleSpinner;

    // OTHER
    private SavePhotoFragmentListener savePhotoListener;
    /**
     * Kept in a field so the same instance can be both added to and removed from the story.
     */
    private RealmObjectChangeListener<RealmModel> storyChangeListener = (model, changes) -> onStoryChanged(model, changes);

    /**
     * Blocks repeated save taps. Only onCreate resets it to false, so each activity instance sends
     * at most one save request.
     */
    private boolean saving;
    private boolean conversationMode;

    /**
     * Sets the title of an individual tab from the adapter.
     */
    private static void setTabTitle(ImagePickerPagerAdapter adapter,
                                    TabLayout.Tab tab, int position) {

        tab.setText(adapter.getTabTitle(position));
    }

    private void onStoryChanged(RealmModel model, ObjectChangeSet changes) {
        // Any change to the loaded story re-runs the permission check, which rebuilds the pager
        // when access is already granted.
        checkPermissions();
    }

    private void onCancelClicked(View view) {
        finish();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    private void onSaveClicked(View view) {
        if (saving) {
            return;
        }

        saving = true;

        // An existing story's id is sent as text; with an id of 0 or less the trackers receive an
        // empty string instead.
        String postId = this.storyId > 0 ? String.valueOf(this.storyId) : "";

        // The same photo_updated event goes to three trackers before the save is handed off.
        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "photo_updated", postId);

        Bundle bundle = new Bundle();

        bundle.putString("post_id", postId);

        FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                .logEventWithParams("photo_updated", bundle);

        FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("photo_updated", bundle);

        // request save
        if (!conversationMode) {
            // Story mode hands the listener the create flag and the story id. Nothing happens if
            // no listener has been set.
            SavePhotoFragmentListener listener = this.savePhotoListener;
            if (listener != null) {
                listener.onClickSavePhoto(this, createMode, storyId);
            }
        } else {
            // request save of conversation mode images

            SavePhotoFragmentListener listener = this.savePhotoListener;
            if (listener != null) {
                // Conversation mode only signals that a save was requested, without any story
                // details.
                listener.onSaveRequested(this);
            }
        }

    }

    private void onOpenSettingsClicked(View view) {
        // Opens this app's system details page, where denied permissions can be granted, then
        // closes the picker.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        finish();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    private void requestStoragePermissions(String readPermission,
                                           String writePermission,
                                           String cameraPermission,
                                           int requestCode) {

        // Only the read permission is checked. If it is already granted, the pager is built at
        // once without asking for write or camera access.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                readPermission) != PackageManager.PERMISSION_GRANTED) {

            // When no rationale is due, as on a first request, all three permissions are requested
            // together. When the system says a rationale should be shown, the denied screen
            // appears instead of a new request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, readPermission)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{readPermission,
                                writePermission,
                                cameraPermission}, requestCode);
            } else {
                // Permission Denied
                showPermissionDenied();
            }

        } else {
            setupPager();
        }
    }

    private void reloadStory() {

        // Detaches from the previous story first, so repeated reloads do not stack listeners.
        if (story != null && storyChangeListener != null) {
            story.removeChangeListener(storyChangeListener);
            story = null;
        }

        // In replace mode the story stays cleared, and item1 and item2 keep the values passed in
        // the extras.
        if (replaceImageMode) return;

        item1 = null;
        item2 = null;

        // Only an existing story is looked up, which means create mode off and a positive id;
        // findFirst yields null when no row has that id.
        story = (!createMode && storyId > 0) ? realm.where(Story.class).equalTo("id", storyId).findFirst() : null;
        if (story != null) {

            story.addChangeListener(storyChangeListener);

            // Each slot is filled only when the story has a non-empty local identifier for it, and
            // its center stays null when the story stores none.
            if (!AndroidStringUtils.isNullOrEmpty(story.realmGet$originalImage1LocalIdentifier())) {

                ImagePickerItem item = new ImagePickerItem();
                item.identifier = story.realmGet$originalImage1LocalIdentifier();
                item.zoomLevel = story.realmGet$image1ZoomScale();
                item.setCenter(story.realmGet$originalImage1Center() != null ? story.realmGet$originalImage1Center().getPoint() : null);
                item1 = item;
            }

            if (!AndroidStringUtils.isNullOrEmpty(story.realmGet$originalImage2LocalIdentifier())) {

                ImagePickerItem item = new ImagePickerItem();
                item.identifier = story.realmGet$originalImage2LocalIdentifier();
                item.zoomLevel = story.realmGet$image2ZoomScale();
                item.setCenter(story.realmGet$originalImage2Center() != null ? story.realmGet$originalImage2Center().getPoint() : null);
                item2 = item;
            }
        }

    }

    private void checkPermissions() {
        // Before Marshmallow, permissions are granted at install time, so no runtime request is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setupPager();
        } else {
            // Marshmallow+
            requestStoragePermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    private void setupPager() {

        // A new adapter is made on each call, so a repeated setup after a story change replaces
        // the pages with the current items and settings.
        ImagePickerPagerAdapter pagerAdapter = new ImagePickerPagerAdapter(this);

        pagerAdapter.setAllowLayoutSwitching(storyMode);

        pagerAdapter.setItem1(item1);
        pagerAdapter.setItem2(item2);

        pagerAdapter.setLayoutProviderTwo(layoutMode);
        // The random key made in onCreate for this launch is passed as the picker identifier.
        pagerAdapter.setPickerIdentifier(sessionKey);

        pagerAdapter.setConfigKey("story");

        // Setting adapter
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.black, null));

        // The mediator names each tab from the adapter's titles. The tab strip is then hidden, so
        // only the pages are shown.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> setTabTitle(pagerAdapter, tab, position)).attach();

        tabLayout.setVisibility(View.GONE);
    }

    private void showPermissionDenied() {
        // Swaps the title spinner for the empty layout, whose access message opens the app
        // settings.
        titleSpinner.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void setSavePhotoListener(SavePhotoFragmentListener savePhotoListener) {
        this.savePhotoListener = savePhotoListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_SAVED) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide-down exit animation as the cancel button.
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        TextView cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(view -> onCancelClicked(view));

        saving = false;

        TextView saveButton = findViewById(R.id.tv_save);
        saveButton.setText(getString(R.string.save));
        saveButton.setOnClickListener(view -> onSaveClicked(view));

        tabLayout = findViewById(R.id.tab_story);
        viewPager = findViewById(R.id.vw_story);
        emptyLayout = findViewById(R.id.layout_empty);
        titleSpinner = findViewById(R.id.spinner_title);

        TextView settings = findViewById(R.id.tv_message_access);
        settings.setOnClickListener(view -> onOpenSettingsClicked(view));

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle bundle = getIntent().getExtras();

        // Without extras the fields keep their defaults, an id of 0 with every flag false, which
        // the check below rejects.
        if (null != bundle) {
            this.storyId = bundle.getInt(EXTRA_STORY_ID);
            this.createMode = bundle.getBoolean(EXTRA_CREATE_MODE);
            this.replaceImageMode = bundle.getBoolean(EXTRA_REPLACE_IMAGE_MODE);
            this.item1 = bundle.getParcelable(EXTRA_ITEM1);
            this.item2 = bundle.getParcelable(EXTRA_ITEM2);
            this.conversationMode = bundle.getBoolean(EXTRA_CONVERSATION_MODE);

            this.layoutMode = ImagePickerFragmentTwo.LayoutMode.fromIndex(bundle.getInt(EXTRA_LAYOUT_MODE, 0));
        }

        // Only create, replace and conversation launches may come without a story id. For example,
        // id 0 with all three flags false reports a silent assertion and closes the picker.
        if (!replaceImageMode && !conversationMode && !createMode && storyId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        // Makes a new random key for this launch, which setupPager hands to the adapter.
        this.sessionKey = AndroidStringUtils.generateId();

        if (conversationMode) {
            // conversation mode - change save button and storymode

            saveButton.setText(getString(R.string.image_send));
            storyMode = false;

        } else {
            storyMode = true;
        }

        // The items must be loaded before checkPermissions, because the pager may be built at once
        // and reads item1 and item2 at that moment.
        reloadStory();
        // init the permissions and the rest...
        checkPermissions();
    }

    @Override
    protected void onDestroy() {
        // The story listener is removed before super.onDestroy runs, so no later story change
        // re-runs the permission check.
        if (story != null && storyChangeListener != null) {
            story.removeChangeListener(storyChangeListener);
            story = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow behaves like back, including the slide-down animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Empty results, which the system returns when a request is interrupted, are ignored. Only
        // the first two results, read and write storage, decide the outcome; the camera result is
        // not checked.
        if (requestCode == PERMISSIONS_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // storage access granted
                setupPager();
            } else {
                // storage access denied
                showPermissionDenied();
            }
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_photo_creation;
    }

    @Override
    protected String getScreenName() {
        return "ImagePicker";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Implemented by whatever performs the save. onClickSavePhoto is called in story mode with the
     * create flag and story id, and onSaveRequested in conversation mode.
     */
    public interface SavePhotoFragmentListener {
        void onClickSavePhoto(PhotoImagePickerActivity activity, boolean creating, int id);

        void onSaveRequested(PhotoImagePickerActivity photoImagePickerActivity);
    }

}
