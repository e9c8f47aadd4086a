/*
 * Lets the user edit the text of an existing blog post identified by an int id from the launch
 * intent. onCreate rejects ids below 1 and logs an analytics event. It then loads the post from
 * the default Realm to prefill the text and image, and fills a header with the signed-in user's
 * photo and name. Done sends BlogUpdate only when the trimmed text differs from the stored
 * content. On success it updates the local Realm copy, shows an alert, broadcasts "BlogUpdated"
 * with the id and closes; cancel and back close without saving.
 */
package com.allarix.ui.activities.blog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Post;
import com.allarix.models.user.User;
import com.allarix.net.api.blog.BlogUpdate;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import errors.ApiErrorHandler;
import io.realm.Realm;

public class EditPostActivity extends BaseActivity {

    /**
     * An intent lacking this extra yields 0, which onCreate treats as invalid.
     */
    private static final String BLOG_ID_EXTRA = "blog_id";

    private ImageView profileImageView, blogImageView;
    private EditText contentInput;
    private TextView usernameView;
    private int blogId;
    /**
     * Realm-managed post loaded in onCreate; null when no row has the id, in which case
     * populateFields leaves the fields as laid out.
     */
    private com.allarix.models.user.Post blogPost;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_post;
    }

    @Override
    protected String getScreenName() {
        return "Edit_Blog";
    }

    @Override
    protected String getSourceIdentifier() {
        return "blog-edit";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    private void onCancelClick(View view) {
        AppUtils.hideKeyboardOnUiThread(this);
        finish();
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    /**
     * Unchanged text, including edits that differ only in leading or trailing whitespace, closes
     * the screen without a server call.
     */
    private void onDoneClick(View view) {
        AppUtils.hideKeyboardOnUiThread(this);

        String content = contentInput.getText().toString().trim();

        if (!content.equals(blogPost.realmGet$content())) {
            updatePost(content);
        } else {
            finish();
            overridePendingTransition(0, R.anim.slide_exit_in);
        }
    }

    private void populateFields() {
        if (blogPost != null) {
            contentInput.setText(blogPost.realmGet$content());
            contentInput.requestFocus();
            contentInput.setSelection(contentInput.getText().length());

            // The image view is made visible only when the post has a non-empty default image URL.
            String url = MediaList.getMediaListSafe(blogPost.realmGet$media()).getDefaultImageUrl();

            if (!StringUtils2.isNullOrEmpty(url)) {
                blogImageView.setVisibility(View.VISIBLE);

                // The 0.1 thumbnail shows a reduced-size preview while the full image loads.
                Glide.with(getApplicationContext())
                        .load(url)
                        .thumbnail(0.1f)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                        .into(blogImageView);
            }
        }
    }

    private void loadUserHeader() {
        User loggedInUser = UserSessionManager.getInstance(this).getUser();
        final String photoUrl = MediaList.getMediaListSafe(loggedInUser.realmGet$media()).getDefaultImageUrl();
        // Falls back to "@" plus the username when no name is set; e.g. username "runner1" shows
        // "@runner1".
        final String name = loggedInUser.realmGet$name() == null ? "@" + loggedInUser.realmGet$username() : loggedInUser.realmGet$name();

        Glide.with(getApplicationContext())
                .load(photoUrl)
                .placeholder(R.mipmap.profile_placeholder)
                .error(R.mipmap.profile_placeholder)
                .into(profileImageView);

        usernameView.setText(name);
    }

    /**
     * Launches without expecting a result, passing the id as BLOG_ID_EXTRA.
     */
    public static void start(Activity activity, int blogId) {
        Intent intent = new Intent(activity, EditPostActivity.class);
        intent.putExtra(BLOG_ID_EXTRA, blogId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Same launch, with the result delivered to the caller under requestCode.
     */
    public static void startForResult(Activity activity, int blogId, int requestCode) {
        Intent intent = new Intent(activity, EditPostActivity.class);
        intent.putExtra(BLOG_ID_EXTRA, blogId);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Adds the slide-exit transition and hides the keyboard after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_exit_in);
        AppUtils.hideKeyboardOnUiThread(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            blogId = extras.getInt(BLOG_ID_EXTRA, 0);
        }

        // Ids below 1, including the 0 default for a missing extra, close the screen before any
        // view is bound.
        if (blogId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        // The analytics event "blog_detail" carries the post id under "id".
        Bundle args = new Bundle();
        args.putInt("id", blogId);

        FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                .logEventWithParams("blog_detail", args);

        findViewById(R.id.tv_cancel).setOnClickListener((view) -> onCancelClick(view));
        findViewById(R.id.tv_done).setOnClickListener((view) -> onDoneClick(view));

        blogImageView = findViewById(R.id.iv_blog);
        contentInput = findViewById(R.id.tv_blog_content);
        usernameView = findViewById(R.id.tv_username);
        profileImageView = findViewById(R.id.iv_prof_img);

        blogPost = Realm.getDefaultInstance().where(com.allarix.models.user.Post.class)
                .equalTo("id", blogId)
                .findFirst();

        populateFields();
        loadUserHeader();
    }

    /**
     * Called from onDoneClick; callbacks post their UI work with runOnUiThread.
     */
    public void updatePost(String content) {
        showProgress();

        ApiClient apiClient = ApiClient.getInstance(this);
        BlogUpdate blogUpdate = new BlogUpdate(this);
        blogUpdate.setBlogId(blogId);
        blogUpdate.setContent(content);
        apiClient.executeCall(blogUpdate, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {

                // Inside the transaction the post's content is set and written back with
                // insertOrUpdate before the alert, so later Realm reads see the new text.
                realm.executeTransaction((realm) -> updateContent(content, realm));
                runOnUiThread(() -> showUpdatedAlert());
            }

            private void showUpdatedAlert() {
                showAlert(getString(R.string.blog_updated), this::onUpdated);
            }

            private void onUpdated() {
                // Listeners for "BlogUpdated" receive the edited post's id under "blog_id".
                LocalBroadcastManager.getInstance(EditPostActivity.this).sendBroadcast(new Intent("BlogUpdated").putExtra("blog_id", blogId));
                finish();
                overridePendingTransition(0, R.anim.slide_exit_in);
            }

            private void updateContent(String content, Realm realm) {
                blogPost.realmSet$content(content);
                realm.insertOrUpdate(blogPost);
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                runOnUiThread(() -> handleError(error));
            }

            // Hiding progress on error leaves the screen open with the edited text, so the user
            // can try again.
            private void handleError(ApiError error) {
                hideProgress();

                ApiErrorHandler.showError(EditPostActivity.this, error);
            }
        });

    }
}
