/*
 * Hosts a two-page picker in a ViewPager2 for choosing a meal image, with the photo library at
 * page 0 and the camera at page 1. onCreate reads the mode and meal-plan extras, wires the buttons
 * and tabs, and builds the pager adapter either at once or only once storage permission is in
 * place. A local "ImagePickerImageCreated" broadcast carrying an image path ends the screen with
 * that path as its result, unless a create flag is set. Page changes drive updateTabs, which
 * restyles the tabs and shows Save only on the library page; the receiver lives from onCreate to
 * onDestroy.
 */
package com.allarix.ui.activities.food;

import android.Manifest;
import android.app.Activity;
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
import com.allarix.ui.activities.BaseImagePickerActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.adapters.generic.CustomRecipePagerAdapter;
import com.allarix.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.nimasystems.lightcast.utils.StringUtils2;

public class ImageCustomMealPickerActivity
        extends BaseImagePickerActivity {

    /**
     * Extra keys for the meal plan the screen serves. startRecipeDetails writes them and onCreate
     * reads them back, defaulting the id to 0 and the strings to null.
     */
    public static final String EXTRA_MEAL_PLAN_ID = "meal_plan_id";
    public static final String EXTRA_MEAL_PLAN_DATE = "meal_plan_date";
    public static final String EXTRA_MEAL_PLAN_WEEKSTART = "meal_plan_weekstart";
    public static final String EXTRA_MEAL_PLAN_WEEKEND = "meal_plan_weekend";
    /**
     * Key of the result extra that carries the composed image path back to the caller.
     */
    public static final String EXTRA_COMPOSED_IMAGE_PATH = "composed_image_path";

    /**
     * Matched in onRequestPermissionsResult to pick out the answer to this screen's own request.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10000;
    /**
     * When either create flag is set, the image broadcast does not finish the screen; both flags
     * are also passed to the pager adapter.
     */
    public static final String EXTRA_IS_CREATE = "is_create";
    public static final String EXTRA_IS_CREATE_BLOG = "is_create_blog";

    private TextView titleView;
    private TextView photoLibraryTab;
    private TextView cameraTab;
    private View photoLibraryIndicator;
    private View cameraIndicator;
    private View saveButton;
    private ViewPager2 viewPager;

    /**
     * Blocks repeated Save taps; it is cleared in onCreate and onResume, so coming back to this
     * screen allows saving again.
     */
    private boolean isSaving;
    private boolean isCreate;
    private boolean isCreateBlog;

    private int mealPlanId;
    private String mealPlanDate;
    private String mealPlanWeekStart;
    private String mealPlanWeekEnd;

    private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String composedImagePath = intent.getStringExtra("image_path");

            // The path is returned only when it is non-empty and neither create flag is set; in
            // create modes the broadcast leaves the screen open.
            if (!StringUtils2.isNullOrEmpty(composedImagePath) && (!isCreateBlog && !isCreate)) {
                Intent result = new Intent();
                result.putExtra(EXTRA_COMPOSED_IMAGE_PATH, composedImagePath);

                ImageCustomMealPickerActivity.this.setResult(RESULT_OK, result);
                finish();
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_story_creation;
    }

    @Override
    protected String getScreenName() {
        return "ImagePicker";
    }

    /**
     * Opens CustomRecipeDetailsActivity, not this screen, with the meal plan extras under this
     * class's keys; the caller gets the result under requestCode.
     */
    public static void startRecipeDetails(Activity activity,
                                          int mealPlanId,
                                          String mealPlanDate,
                                          String mealPlanWeekStart,
                                          String mealPlanWeekEnd,
                                          int requestCode) {

        Intent i = new Intent(activity, CustomRecipeDetailsActivity.class);
        i.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
        i.putExtra(EXTRA_MEAL_PLAN_DATE, mealPlanDate);
        i.putExtra(EXTRA_MEAL_PLAN_WEEKSTART, mealPlanWeekStart);
        i.putExtra(EXTRA_MEAL_PLAN_WEEKEND, mealPlanWeekEnd);

        activity.startActivityForResult(i, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Every close runs through here, whether from Cancel, the receiver or onActivityResult, and
     * gets the exit-to-right animation set after super.finish().
     */
    @Override
    public void finish() {
        super.finish();

        this.overridePendingTransition(
                0,
                R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from the request with code 10001 closes this screen as well.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            this.overridePendingTransition(
                    0,
                    R.anim.slide_exit_in);

            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Without an intent the flags stay false, the id stays 0 and the strings stay null.
        if (intent != null) {
            isCreate = intent.getBooleanExtra(EXTRA_IS_CREATE, false);
            isCreateBlog = intent.getBooleanExtra(EXTRA_IS_CREATE_BLOG, false);
            mealPlanId = intent.getIntExtra(EXTRA_MEAL_PLAN_ID, 0);
            mealPlanDate = intent.getStringExtra(EXTRA_MEAL_PLAN_DATE);
            mealPlanWeekStart = intent.getStringExtra(EXTRA_MEAL_PLAN_WEEKSTART);
            mealPlanWeekEnd = intent.getStringExtra(EXTRA_MEAL_PLAN_WEEKEND);
        }

        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(this::onCancelClick);

        isSaving = false;
        saveButton = findViewById(R.id.tv_save);
        titleView = findViewById(R.id.tv_tl_title);

        // title is inherited; when it is null the default create-meal string is shown.
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setText(R.string.create_meal);
        }

        saveButton.setOnClickListener(this::onSaveClick);

        photoLibraryTab = findViewById(R.id.tv_tab_photo_library);
        photoLibraryIndicator = findViewById(R.id.indicator_tab_photo_library);
        cameraTab = findViewById(R.id.tv_tab_camera);
        cameraIndicator = findViewById(R.id.indicator_tab_camera);
        viewPager = findViewById(R.id.vw_story);

        // The array needs at least two entries: index 0 labels the library tab and index 1 the
        // camera tab.
        String[] titles = getResources().getStringArray(R.array.custom_recipe_tabs);

        photoLibraryTab.setText(titles[0]);
        cameraTab.setText(titles[1]);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Before Android M permissions are granted at install, so the pager is built at once; from
        // M on it is built only after the permission check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    REQUEST_CODE_PERMISSIONS);
        } else {
            setupPagerAdapter();
        }

        // Registered on the application context's LocalBroadcastManager, the same instance
        // onDestroy unregisters from.
        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .registerReceiver(imageReceiver, new IntentFilter("ImagePickerImageCreated"));

        photoLibraryTab.setOnClickListener(this::onPhotoLibraryTabClick);
        cameraTab.setOnClickListener(this::onCameraTabClick);

        // Save starts hidden; updateTabs shows it only on page 0, the photo library.
        saveButton.setVisibility(View.INVISIBLE);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                updateTabs(position);
            }
        });
    }

    /**
     * Unregistering here pairs with the registration in onCreate, so a destroyed screen no longer
     * receives image broadcasts.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .unregisterReceiver(imageReceiver);

        super.onDestroy();
    }

    /**
     * The home arrow acts as Back, and the item is still passed to super afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_PERMISSIONS) {

            if (grantResults.length > 0) {
                // Only the first two results decide, which are read and write storage in request
                // order. With [GRANTED, GRANTED, DENIED] the pager is still built, while a denied
                // storage result leaves it without an adapter.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    setupPagerAdapter();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        isSaving = false;
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * If photoListener is null the flag still stays set, so Save does nothing more until onResume
     * clears it.
     */
    private void onSaveClick(View v) {
        if (isSaving) {
            return;
        }

        isSaving = true;

        if (photoListener != null) {
            photoListener.onClickSaveUserPhoto(this);
        }
    }

    /**
     * Changing the page fires onPageSelected, which restyles the tabs through updateTabs.
     */
    private void onPhotoLibraryTabClick(View v) {
        viewPager.setCurrentItem(0);
    }

    private void onCameraTabClick(View v) {
        viewPager.setCurrentItem(1);
    }

    private void checkPermissions(String permission, String writePermission, String permissionCamera, int requestCode) {
        // Only the read-storage permission is tested; when it is granted the pager is built
        // without checking the other two.
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {

            // When a rationale should be shown, it is shown first and its OK makes the request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{permission, writePermission, permissionCamera},
                        requestCode);
            } else {
                // The indefinite Snackbar stays until OK is tapped, which sends the same
                // three-permission request.
                Snackbar.make(viewPager, R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.btn_ok, v -> ActivityCompat.requestPermissions(this,
                                new String[]{permission, writePermission, permissionCamera}, requestCode))
                        .show();
            }
        } else {
            setupPagerAdapter();
        }
    }

    /**
     * The pager has no pages until this runs. It is reached from onCreate below M, from
     * checkPermissions, or from a granted permission result.
     */
    private void setupPagerAdapter() {
        CustomRecipePagerAdapter adapter = new CustomRecipePagerAdapter(this);
        adapter.setAllowLayoutSwitching(false);
        adapter.setCreate(isCreate);
        adapter.setCreateBlog(isCreateBlog);
        adapter.setMealPlan(mealPlanId, mealPlanDate, mealPlanWeekStart, mealPlanWeekEnd);
        adapter.setConfigKey(configKey);

        // An offscreen limit of 1 keeps the page beside the current one created, so both tabs stay
        // alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(cameraIndicator.getVisibility() == View.VISIBLE ? 1 : 0);
        // This second call wins, so the pager always opens on page 1, the camera tab.
        viewPager.setCurrentItem(1);
    }

    /**
     * Position 0 styles the library tab as active and shows Save. Any other position styles the
     * camera tab as active and hides Save with INVISIBLE, which keeps its layout space, while the
     * inactive indicator uses GONE.
     */
    private void updateTabs(int newTab) {
        if (newTab == 0) {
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
            cameraIndicator.setVisibility(View.VISIBLE);

            photoLibraryTab.setTypeface(AppUtils.getRegularTypeface(this));
            photoLibraryTab.setTextColor(getResources().getColor(R.color.grey));
            photoLibraryIndicator.setVisibility(View.GONE);
        }
    }
}
