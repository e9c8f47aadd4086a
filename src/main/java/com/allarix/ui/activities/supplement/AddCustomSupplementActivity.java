/*
 * Shows an image chosen on an earlier screen, takes a caption of at most 100 characters, and
 * creates a custom supplement from them. The image path comes from saved state or the launch
 * intent, and a new pick from the image picker replaces it. Saving runs two API calls in a chain:
 * the create call returns the new id, then the upload call sends the current image for that id.
 * Only after both succeed is the record written to the default Realm, the details screen opened
 * and this screen finished. Either failure hides the progress and shows an error dialog, leaving
 * the screen open.
 */
package com.allarix.ui.activities.supplement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.supplements.CustomSupplement;
import com.allarix.net.api.supllements.CreateSupplementCall;
import com.allarix.net.api.supllements.UploadSupplementImage;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import errors.ApiErrorHandler;

import java.io.File;

/**
 * Holds the current image path in a field shared by the picker result, state saving and the upload
 * step, so whatever image is on screen at save time is the one uploaded.
 */
public class AddCustomSupplementActivity extends BaseActivity {

    /**
     * Used under the same name both as the launch intent extra and as the saved-state key, so
     * either source fills the same field in onCreate.
     */
    public static final String IMAGE_PATH_KEY = "image_path";
    /**
     * Request code for the picker launched from onImageClick; onActivityResult ignores results
     * with any other code.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10;
    /**
     * Enforced by the LengthFilter on the caption field and shown as the denominator of the
     * counter, for example "37/100".
     */
    private static final int MAX_CAPTION_LENGTH = 100;
    private ImageView selectedImage;
    private EditText captionEdit;
    private TextView characterCount, saveButton;
    /**
     * Replaced only through loadImage or state restore, and read by the upload call when the
     * create call succeeds.
     */
    private String imagePath;
    private NestedScrollView scrollContainer;

    /**
     * Passes the image path as an extra and plays the slide-in animation pair that finish later
     * answers with its exit animation.
     */
    public static void start(Activity activity, String imagePath) {
        Intent intent = new Intent(activity, AddCustomSupplementActivity.class);
        intent.putExtra(IMAGE_PATH_KEY, imagePath);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_custom_supplement;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit-to-right transition replaces the default close
        // animation, including when the screen closes after a successful save.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker result is used only when it is RESULT_OK, carries a "composed_image_path" extra
        // and that file exists; a cancel, a missing extra or a missing file keeps the image
        // already shown.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // Image selection has finished
            Bundle extras = (data != null) ? data.getExtras() : null;

            if (resultCode == RESULT_OK) {
                String imagePath = (extras != null) ?
                        extras.getString("composed_image_path") :
                        null;

                if (imagePath != null && new File(imagePath).exists()) {
                    loadImage(imagePath);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the current path, which may come from a later pick rather than the intent, so a
        // recreated activity shows the latest image.
        outState.putString(IMAGE_PATH_KEY, imagePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the intent extra; otherwise a picked image would fall back to the
        // launch image after rotation.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString(IMAGE_PATH_KEY);
        } else {
            imagePath = getIntent().getStringExtra(IMAGE_PATH_KEY);
        }

        selectedImage = findViewById(R.id.iv_selected_image);
        captionEdit = findViewById(R.id.edt_caption);
        characterCount = findViewById(R.id.tv_edt_caption_character_count);
        saveButton = findViewById(R.id.tv_save);
        scrollContainer = findViewById(R.id.scroll_container);

        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClick);
        saveButton.setOnClickListener(this::onSaveClick);
        captionEdit.setOnEditorActionListener(this::onEditorAction);
        // The LengthFilter also truncates pasted text, so the caption can never exceed 100
        // characters and the counter never goes past "100/100".
        captionEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_CAPTION_LENGTH)});
        captionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the untrimmed length, so "  ab" shows "4/100" even though only "ab" is
                // sent.
                String text = captionEdit.getText().length() + "/" + MAX_CAPTION_LENGTH;
                characterCount.setText(text);

                // The save button is enabled only when the trimmed caption is non-empty; a caption
                // of only spaces leaves it disabled.
                if (captionEdit.getText().toString().trim().length() > 0) {
                    saveButton.setAlpha(1.0f);
                    saveButton.setEnabled(true);
                } else {
                    // Alpha 0 hides the button completely while it is disabled, not just dimming
                    // it.
                    saveButton.setAlpha(0.0f);
                    saveButton.setEnabled(false);
                }
            }
        });
        // Every layout change of the caption field triggers a full scroll of the container,
        // including changes where the bounds stay the same.
        captionEdit.addOnLayoutChangeListener(this::onLayoutChanged);

        selectedImage.setOnClickListener(this::onImageClick);

        // Loads the path from state or intent without the file-existence check applied to picker
        // results.
        loadImage(imagePath);
    }

    @Override
    protected String getSourceIdentifier() {
        return "blog-add";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard on every resume, including on return from the picker or from the
        // error dialog.
        hideKeyboard();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The trimmed caption is sent; the empty check repeats the button's enabled rule, so nothing
     * is submitted for a blank caption.
     */
    private void onSaveClick(View view) {
        String caption = captionEdit.getText().toString().trim();

        AppUtils.hideKeyboardOnUiThread(this);

        if (!TextUtils.isEmpty(caption)) {
            submitSupplement(caption);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles the Done action and IME_NULL, the id sent for a hardware Enter key. It applies
        // the same trim-and-submit rule as the save button, and returns false so default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            String caption = captionEdit.getText().toString().trim();

            AppUtils.hideKeyboardOnUiThread(this);

            if (!TextUtils.isEmpty(caption)) {
                submitSupplement(caption);
            }

            return false;
        }
        return false;
    }

    private void onLayoutChanged(
            View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on every layout pass of the caption field and scrolls the whole container, not just
        // the field.
        scrollContainer.fullScroll(130);
    }

    private void onImageClick(View view) {
        // Asks the picker for a square image (aspect ratio 1.0); the result comes back through
        // onActivityResult with REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(getApplicationContext(), ImageCustomMealPickerActivity.class);

        intent.putExtra("title", getString(R.string.msg_title_photo));
        intent.putExtra("is_create", false);
        intent.putExtra("aspect_ratio", 1.0f);
        intent.putExtra("config_key", "blog");

        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    private void loadImage(String imagePath) {
        // The field is updated before Glide starts, so a save that begins while the image is still
        // loading already uploads the new path.
        this.imagePath = imagePath;

        // With both the memory and disk caches skipped, the file is decoded on each call, so a
        // file rewritten at the same path is not shown from a stale cache.
        Glide.with(getApplicationContext())
                .load(new File(this.imagePath))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(selectedImage);
    }

    private void submitSupplement(String caption) {
        // Progress stays visible through both calls and is hidden only on an error; on success the
        // screen finishes instead.
        showProgress();

        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(
                        new CreateSupplementCall(getApplicationContext()).setTitle(caption),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                // The id returned by the create call links the upload and the
                                // local record to the supplement just created on the server.
                                int newId = ((CreateSupplementCall) call).getCreatedId();

                                // Uses the imagePath field as it is when the create call succeeds,
                                // not a value captured when save was pressed.
                                ApiClient.getInstance(getApplicationContext())
                                        .executeCallAsync(
                                                new UploadSupplementImage(
                                                                getApplicationContext())
                                                        .setSupplementId(newId)
                                                        .setImagePath(imagePath),
                                                new ApiCallback() {
                                                    @Override
                                                    public void onSuccess(
                                                            ApiCallBase call) {
                                                        UploadSupplementImage uploadImageCall =
                                                                (UploadSupplementImage) call;

                                                        // Builds the local record from the new id, the media
                                                        // returned by the upload and the trimmed caption,
                                                        // then hands it to the UI thread.
                                                        CustomSupplement
                                                                customSupplement =
                                                                new CustomSupplement();
                                                        customSupplement.realmSet$id(newId);
                                                        customSupplement.realmSet$media(
                                                                uploadImageCall.getMedia());
                                                        customSupplement.realmSet$title(
                                                                caption);

                                                        runOnUiThread(
                                                                () ->
                                                                        openDetails(
                                                                                customSupplement,
                                                                                newId));
                                                    }

                                                    @Override
                                                    public void onFailure(
                                                            ApiCallBase call,
                                                            int statusCode,
                                                            String data,
                                                            ApiError err) {
                                                        // Reached only after the create call has succeeded.
                                                        // It logs the call class and response body, then
                                                        // shows the error on the UI thread.
                                                        AppUtils.assertSilently(false);
                                                        logError(
                                                                "API call failed ("
                                                                        + call.getClass()
                                                                        + "): "
                                                                        + data);

                                                        runOnUiThread(
                                                                () ->
                                                                        handleError(err));
                                                    }

                                                    private void openDetails(
                                                            CustomSupplement
                                                                    customSupplement,
                                                            int newId) {
                                                        // save the newly created supplement into
                                                        // the local db
                                                        try (Realm realm = Realm.getDefaultInstance()) {
                                                            // The Realm instance is closed by
                                                            // try-with-resources. insertOrUpdate overwrites any
                                                            // stored row with the same id instead of failing.
                                                            realm.executeTransaction(
                                                                    tx ->
                                                                            saveSupplement(
                                                                                    customSupplement,
                                                                                    tx));
                                                        }

                                                        // open the details screen and finish here
                                                        SupplementDetailActivity.openFromCreate(
                                                                AddCustomSupplementActivity.this,
                                                                newId,
                                                                true,
                                                                true);
                                                        // Finishing after opening the details screen removes
                                                        // this screen from the back stack, so Back from
                                                        // details does not return to the caption form.
                                                        finish();
                                                    }

                                                    private void handleError(
                                                            ApiError err) {
                                                        // Hides the progress before showing the dialog so
                                                        // the user can act on the error.
                                                        hideProgress();
                                                        ApiErrorHandler.showError(
                                                                AddCustomSupplementActivity.this,
                                                                err);
                                                    }

                                                    private static void saveSupplement(
                                                            CustomSupplement customSupplement,
                                                            Realm tx) {
                                                        tx.insertOrUpdate(customSupplement);
                                                    }
                                                });
                            }

                            @Override
                            public void onFailure(
                                    ApiCallBase call,
                                    int statusCode,
                                    String data,
                                    ApiError err) {
                                // Failure of the first call: nothing was created, so no upload is
                                // tried and nothing is stored locally.
                                AppUtils.assertSilently(false);
                                logError(
                                        "API call failed ("
                                                + call.getClass()
                                                + "): "
                                                + data);

                                runOnUiThread(() -> showErrorDialog(err));
                            }

                            private void showErrorDialog(ApiError err) {
                                hideProgress();
                                // Unlike the upload failure, this dialog reports its dismissal,
                                // and that dismissal hides the keyboard.
                                ApiErrorHandler.showErrorWithListener(
                                        AddCustomSupplementActivity.this,
                                        err,
                                        errorCode -> onErrorDismissed(errorCode));
                            }

                            private void onErrorDismissed(int errorCode) {
                                hideKeyboard();
                            }
                        });
    }
}
