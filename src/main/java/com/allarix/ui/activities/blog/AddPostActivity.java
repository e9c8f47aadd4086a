/*
 * Lets the signed-in user write a caption for a new blog post with an image attached, then submit
 * it. The image path comes from the launch intent or from saved state, and picking another image
 * replaces it. The path is kept in imagePath, which the upload step reads. Saving chains two
 * server calls: BlogCreate makes the post from the trimmed caption, and on success BlogUpload
 * sends the image against the returned id. After the upload succeeds an alert is shown, a
 * "BlogCreated" local broadcast is sent and the screen finishes with RESULT_OK; a failure at
 * either step hides progress and shows the error.
 */
package com.allarix.ui.activities.blog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.User;
import com.allarix.net.api.blog.BlogCreate;
import com.allarix.net.api.blog.BlogUpload;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.io.File;

import errors.ApiErrorHandler;

public class AddPostActivity extends BaseActivity {

    /**
     * onActivityResult reacts only to results carrying this request code.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10;
    /**
     * Serves both as the launch intent extra key and as the saved-instance-state key for the image
     * path.
     */
    public static final String IMAGE_PATH_EXTRA = "image_path";

    /**
     * Enforced by a LengthFilter and shown as the counter's denominator, e.g. "12/1000".
     */
    private static final int MAX_CAPTION_LENGTH = 1000;

    private ImageView profileImageView, selectedImageView;
    private EditText captionInput;
    private TextView characterCountView, saveButton;
    private NestedScrollView scrollContainer;
    /**
     * Set in onCreate, replaced by showSelectedImage after a successful pick, and read when the
     * upload call is built.
     */
    private String imagePath;
    private boolean isBusy;

    private void onBackArrowClick(View view) {
        onBackPressed();
    }

    /**
     * afterTextChanged disables the save button while the trimmed caption is empty, so the same
     * trimmed text decides both enablement and what is sent.
     */
    private void onSaveClick(View view) {
        String content = captionInput.getText().toString().trim();
        AppUtils.hideKeyboardOnUiThread(this);
        uploadPost(content);
    }

    private void onCaptionLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Keep the caption field scrolled into view while it resizes
        scrollContainer.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    /**
     * Asks the picker for a square crop (aspect ratio 1f) under the "blog" config key; its result
     * returns through onActivityResult with REQUEST_CODE_PICK_IMAGE.
     */
    private void onImagePickClick(View view) {
        Intent intent = new Intent(getApplicationContext(), ImageCustomMealPickerActivity.class);
        intent.putExtra("is_create", false);
        intent.putExtra("aspect_ratio", 1f);
        intent.putExtra("config_key", "blog");

        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Progress is hidden here only in the error handlers; the success path ends by finishing the
     * activity instead.
     */
    private void uploadPost(String content) {
        showProgress();

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());

        BlogCreate blogCreate = new BlogCreate(getApplicationContext());
        blogCreate.setContent(content);

        // Create the post first, then attach the selected image to it
        apiClient.executeCallAsync(blogCreate, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                // The id of the newly created post is read from the completed create call and
                // becomes the target of the image upload.
                final BlogCreate apiCall = (BlogCreate) call;

                ApiClient apiClient = ApiClient.getInstance(getApplicationContext());

                BlogUpload blogUpload = new BlogUpload(getApplicationContext());
                blogUpload.setBlogId(apiCall.getCreatedId());
                // imagePath is read when the create call succeeds, not when save was tapped, so a
                // pick finished in between is the one uploaded.
                blogUpload.setImagePath(imagePath);

                apiClient.executeCallAsync(blogUpload, new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase call) {
                        BlogUpload uploadCall = (BlogUpload) call;

                        // UI work from the callback is posted to the main thread with
                        // runOnUiThread.
                        runOnUiThread(() -> showSuccessAlert());
                    }

                    private void showSuccessAlert() {
                        // finishWithResult is handed to showAlert as its callback rather than run
                        // immediately.
                        showAlert(getString(R.string.msg_new_blog_created), this::finishWithResult);
                    }

                    private void finishWithResult() {
                        AppUtils.hideKeyboardOnUiThread(AddPostActivity.this);

                        // Listeners for the "BlogCreated" action within the app receive
                        // is_create=true.
                        LocalBroadcastManager.getInstance(AddPostActivity.this).sendBroadcast(new Intent("BlogCreated").putExtra("is_create", true));

                        // A caller that used startForResult or startForResultFromFragment gets
                        // RESULT_OK only after both calls succeed.
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(0, R.anim.exit_to_right);
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                        AppUtils.assertSilently(false);

                        // Logs the failing call's class and message, then shows the error on the
                        // main thread; the post already exists at this point, but its image upload
                        // failed.
                        logError("API call failed (" + call.getClass() + "): " + errorMessage);

                        runOnUiThread(() -> handleError(error));
                    }

                    private void handleError(ApiError error) {
                        hideProgress();

                        ApiErrorHandler.showError(AddPostActivity.this, error);
                    }
                });
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                // A failed create stops the chain, so no upload is attempted.
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + errorMessage);

                runOnUiThread(() -> handleError(error));
            }

            private void handleError(ApiError error) {
                hideProgress();

                ApiErrorHandler.showError(AddPostActivity.this, error);
            }
        });
    }

    /**
     * Memory and disk caching are both disabled, so a file rewritten at the same path is read
     * afresh instead of showing a cached copy.
     */
    private void showSelectedImage(String imagePath) {
        this.imagePath = imagePath;

        Glide.with(getApplicationContext())
                .load(new File(this.imagePath))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(selectedImageView);
    }

    /**
     * Launches without expecting a result; the path travels as IMAGE_PATH_EXTRA and the slide-in
     * transition is applied on the caller.
     */
    public static void start(Activity activity, String imagePath) {
        Intent intent = new Intent(activity, AddPostActivity.class).putExtra(AddPostActivity.IMAGE_PATH_EXTRA, imagePath);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * The caller receives RESULT_OK under requestCode once the post and its image are both saved.
     */
    public static void startForResult(Activity activity, String imagePath, int requestCode) {
        Intent intent = new Intent(activity, AddPostActivity.class).putExtra(AddPostActivity.IMAGE_PATH_EXTRA, imagePath);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

    }

    /**
     * The result goes to the fragment's onActivityResult, while the transition is set on its host
     * activity.
     */
    public static void startForResultFromFragment(Fragment fragment, String imagePath, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), AddPostActivity.class).putExtra(AddPostActivity.IMAGE_PATH_EXTRA, imagePath);
        fragment.startActivityForResult(intent, requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Back presses and finishWithResult both end here, so the keyboard is hidden and the
     * right-exit animation is used either way.
     */
    @Override
    public void finish() {
        AppUtils.hideKeyboard(captionInput);
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * A new path is accepted only with RESULT_OK, a "composed_image_path" extra and an existing
     * file; otherwise the current image stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICK_IMAGE) {

            Bundle bundle = data != null ? data.getExtras() : null;

            if (resultCode == RESULT_OK) {
                String imagePath = bundle != null ? bundle.getString("composed_image_path") : null;

                if (imagePath != null && new File(imagePath).exists()) {
                    showSelectedImage(imagePath);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence so a recreated screen keeps a picked image instead of
        // reverting to the launch image.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString(IMAGE_PATH_EXTRA);
        } else {
            imagePath = getIntent().getStringExtra(IMAGE_PATH_EXTRA);
        }

        profileImageView = findViewById(R.id.iv_prof_img);
        selectedImageView = findViewById(R.id.iv_selected_image);
        captionInput = findViewById(R.id.edt_blog_caption);
        characterCountView = findViewById(R.id.tv_edt_blog_caption_character_count);
        saveButton = findViewById(R.id.tv_save);
        scrollContainer = findViewById(R.id.scroll_container);

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.blog_post);

        findViewById(R.id.iv_back_arrow).setOnClickListener(view -> onBackArrowClick(view));
        saveButton.setOnClickListener(view -> onSaveClick(view));

        // The filter caps input at 1000 characters, so the counter never passes 1000/1000.
        captionInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CAPTION_LENGTH)});
        captionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the raw length, while enablement uses trimmed text; e.g. "  hi
                // " shows 5/1000 and enables save.
                String currentString = captionInput.getText().length() + "/" + MAX_CAPTION_LENGTH;
                characterCountView.setText(currentString);

                if (captionInput.getText().toString().trim().length() > 0) {
                    saveButton.setAlpha(1f);
                    saveButton.setEnabled(true);
                } else {
                    saveButton.setAlpha(0f);
                    saveButton.setEnabled(false);
                }
            }
        });
        captionInput.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onCaptionLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        // The header photo falls back to the placeholder while loading and on failure.
        User user = UserSessionManager.getInstance(this).getUser();
        final String photoUrl = MediaList.getMediaListSafe(user.realmGet$media()).getDefaultImageUrl();

        Glide.with(getApplicationContext())
                .load(photoUrl)
                .placeholder(R.mipmap.profile_placeholder)
                .error(R.mipmap.profile_placeholder)
                .into(profileImageView);

        selectedImageView.setOnClickListener(view -> onImagePickClick(view));

        // Shows the image from the intent or saved state as soon as the views are bound.
        AddPostActivity.this.showSelectedImage(imagePath);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the current path so a picked image survives recreation; onCreate reads it back
        // under the same key.
        outState.putString(IMAGE_PATH_EXTRA, imagePath);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_post;
    }

    @Override
    protected String getSourceIdentifier() {
        return "blog-add";
    }
}
