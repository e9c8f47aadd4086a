/*
 * Runs a two-page image picker, with page 0 for the photo library and page 1 for the camera, and
 * passes the chosen image back to the caller. The pager gets its adapter once storage access is
 * granted, or at once on devices that grant permissions at install time. A tap on Save calls the
 * listener registered through setSavePhotoListener. The finished image arrives as a local
 * broadcast carrying its path, which is returned to the caller as RESULT_OK before the activity
 * closes. The receiver is registered in onCreate and removed in onDestroy.
 */
package com.allarix.ui.activities.settings;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.allarix.R;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.ImagePickerPagerAdapter;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragment;
import com.allarix.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.nimasystems.lightcast.utils.StringUtils2;

public class UserImagePickerActivity extends BaseActivity {
    /**
     * The request code used when asking for permissions; onRequestPermissionsResult handles only
     * results carrying this code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 10000;
    private ViewPager2 viewPager;
    private View cameraIndicator, photoLibraryIndicator, saveButton;
    private TextView photoLibraryTab, cameraTab;
    /**
     * Reset only in onCreate, so within one instance the save listener is called at most once,
     * however often Save is tapped.
     */
    private boolean isSaving;
    /**
     * Null until setSavePhotoListener is called; a Save tap while it is null still sets isSaving,
     * so later taps do nothing.
     */
    private SavePhotoFragmentListener savePhotoListener;
    /**
     * The extra key under which the caller reads the image path from the result Intent.
     */
    public static final String COMPOSED_IMAGE_PATH_KEY = "composed_image_path";

    // region Callbacks / Receivers
    private BroadcastReceiver imageCreatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or empty path leaves the activity open and sets no result.
            String imagePath = intent.getStringExtra("image_path");
            ImagePickerItem mainImage = intent.getParcelableExtra("item1");

            if (!StringUtils2.isNullOrEmpty(imagePath)) {
                Intent data = new Intent();
                data.putExtra(COMPOSED_IMAGE_PATH_KEY, imagePath);
                // Needs the qualified this because the call sits inside the anonymous receiver.
                // The result must be set before finish so the caller receives it.
                UserImagePickerActivity.this.setResult(RESULT_OK, data);
                finish();
            }
        }
    };
    // endregion

    // region User Actions

    private void onCancelClicked(View v) {
        finish();
        // Applied after finish: no enter animation, and the closing screen slides out to the
        // right.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    private void onSaveClicked(View v) {
        if (isSaving) {
            return;
        }

        isSaving = true;

        if (savePhotoListener != null) {
            savePhotoListener.onClickSaveUserPhoto(this);
        }
    }

    /**
     * Changing the page fires onPageSelected, so updateTabs restyles the tabs the same way as
     * after a swipe.
     */
    private void onLibraryTabClicked(View v) {
        viewPager.setCurrentItem(0);
    }

    private void onCameraTabClicked(View v) {
        viewPager.setCurrentItem(1);
    }

    // endregion

    private void checkAndRequestPermissions(String readPermission, String writePermission, String cameraPermission, final int resCode)
    {
        // Only the read permission decides the branch; if it is already granted, the adapter is
        // installed without asking for write or camera access.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                readPermission) != PackageManager.PERMISSION_GRANTED) {

            // A request is sent at once when no rationale is due; after an earlier denial the
            // rationale is shown and its OK sends it. The result arrives in
            // onRequestPermissionsResult under resCode.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    readPermission)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{readPermission,
                                writePermission,
                                cameraPermission},
                        resCode);
            } else {
                Snackbar.make(viewPager, R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.btn_ok, v -> ActivityCompat.requestPermissions(this,
                                new String[]{readPermission, writePermission, cameraPermission}, resCode))
                        .show();
            }
        } else {
            setupImageAdapter();
        }
    }

    /**
     * Called from onCreate and from onRequestPermissionsResult; each call builds a new adapter
     * that replaces the pager's current one.
     */
    private void setupImageAdapter() {
        // set adapter
        ImagePickerPagerAdapter adapter = new ImagePickerPagerAdapter(this);
        adapter.setAllowLayoutSwitching(false);
        adapter.setLayoutProvider(ImagePickerFragment.LayoutMode.Single);
        adapter.setConfigKey("setting");
        viewPager.setAdapter(adapter);
    }

    /**
     * Position 0 highlights the library tab; any other position is treated as the camera tab. Save
     * is made INVISIBLE rather than GONE on the camera page, so it keeps its space in the layout.
     */
    private void updateTabs(int position) {
        if (position == 0) {
            saveButton.setVisibility(View.VISIBLE);
            photoLibraryTab.setTypeface(AppUtils.getBoldTypeface(this));
            photoLibraryTab.setTextColor(getResources().getColor(R.color.black));
            photoLibraryIndicator.setVisibility(View.VISIBLE);

            cameraTab.setTypeface(AppUtils.getRegularTypeface(this));
            cameraTab.setTextColor(getResources().getColor(R.color.grey));
            cameraIndicator.setVisibility(View.GONE);
        } else {
            saveButton.setVisibility(View.INVISIBLE);
            cameraTab.setTypeface(AppUtils.getBoldTypeface(this));
            cameraTab.setTextColor(getResources().getColor(R.color.black));
            cameraIndicator.setVisibility(View.VISIBLE);;

            photoLibraryTab.setTypeface(AppUtils.getRegularTypeface(this));
            photoLibraryTab.setTextColor(getResources().getColor(R.color.grey));
            photoLibraryIndicator.setVisibility(View.GONE);
        }
    }

    public void setSavePhotoListener(SavePhotoFragmentListener savePhotoListener) {
        this.savePhotoListener = savePhotoListener;
    }

    public interface SavePhotoFragmentListener {
        void onClickSaveUserPhoto(UserImagePickerActivity activity);
    }

    // region Overrides

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide-right exit as Cancel, so both ways of leaving look the same.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener((v) -> onCancelClicked(v));

        // save button
        isSaving = false;
        findViewById(R.id.layout_tabs).setVisibility(View.GONE);

        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener((v) -> onSaveClicked(v));

        photoLibraryTab = findViewById(R.id.tv_tab_photo_library);
        photoLibraryIndicator = findViewById(R.id.indicator_tab_photo_library);

        cameraTab = findViewById(R.id.tv_tab_camera);
        cameraIndicator = findViewById(R.id.indicator_tab_camera);

        viewPager = findViewById(R.id.vw_story);
        // Keeps the tab styling in step with the current page, whether the page changed by a swipe
        // or by a tab click.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTabs(position);
            }
        });

        photoLibraryTab.setOnClickListener((v) -> onLibraryTabClicked(v));
        cameraTab.setOnClickListener((v) -> onCameraTabClicked(v));

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getIntent().getExtras();

        // Runtime permissions exist only from API 23 (M); on older devices the manifest grants
        // them at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // pre-marshmallow - no need to ask runtime perms
            setupImageAdapter();
        } else {
            checkAndRequestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    PERMISSIONS_REQUEST_CODE);
        }

        // register bc receiver
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(imageCreatedReceiver, new IntentFilter("ImagePickerImageCreated"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops a late broadcast from finishing an activity
        // that is being torn down.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(imageCreatedReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar up arrow through onBackPressed so it gets the slide-right exit. The
        // super call still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Indexes follow the order of the requested array: 0 is read, 1 is write, 2 is camera.
        // Camera is not checked, so a result of {GRANTED, GRANTED, DENIED} still installs the
        // adapter. If read or write is denied, the pager stays without an adapter.
        if (requestCode == PERMISSIONS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            setupImageAdapter();
        }
    }

    @Override
    protected String getScreenName() {
        return "ImagePicker";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_story_creation;
    }

    // endregion
}
