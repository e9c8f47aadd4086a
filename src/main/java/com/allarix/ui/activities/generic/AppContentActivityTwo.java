/*
 * Shows one CMS content entry as an overlay screen. The window is transparent, a dim is applied
 * after a delay, and a tap on the content or the close area slides the screen away. Loading works
 * the same way on every resume: the cached CmsContent is read from the activity's Realm and drawn,
 * then a server fetch follows. The fetched result is written to Realm and reaches the views
 * through a change listener or a fresh query. Screen tracking is switched on for two identifiers
 * only.
 */
package com.allarix.ui.activities.generic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.content.CmsContent;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmObjectChangeListener;
import io.realm.ObjectChangeSet;
import com.allarix.net.api.content.CmsContentApi;
import errors.ApiErrorHandler;

/**
 * This activity implements viewing fetched cmsContent
 */
public class AppContentActivityTwo extends BaseActivity
{

    /**
     * Public so callers can build their own intent. start sets only the identifier, so screenName
     * stays null unless the caller adds EXTRA_SCREEN_NAME itself.
     */
    public static final String EXTRA_CONTENT_IDENTIFIER = "content_identifier";
    public static final String EXTRA_SCREEN_NAME = "screen_name";

    private TextView titleView;
    private TextView contentView;

    private String contentIdentifier;
    private String screenName;

    /**
     * Null until a cached row is found, and again after that row is deleted; updateViews skips
     * drawing while it is null.
     */
    private CmsContent content;

    private final RealmObjectChangeListener<CmsContent> contentListener = new RealmObjectChangeListener<CmsContent>()
    {
        @Override
        public void onChange(@NonNull CmsContent element, ObjectChangeSet changeSet)
        {
            // A deleted object cannot be read, so the reference is cleared and the previously
            // drawn text stays.
            if (changeSet != null && changeSet.isDeleted())
            {
                content = null;
            }

            updateViews();
        }
    };

    /**************** local ********************/

    private void onCloseClicked(View v)
    {
        // The screen underneath stays put while this one slides down. The same exit is used by a
        // tap on the content and by a missing identifier.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    private void loadContent()
    {
        // Matches on the identifier field. The result is null until the entry has been fetched
        // once.
        content = realm.where(CmsContent.class)
                .equalTo("identifier", contentIdentifier)
                .findFirst();

        if (content != null)
        {
            // Lets the write made in fetchContent redraw the views directly.
            content.addChangeListener(contentListener);
        }

        updateViews();
    }

    private void updateViews()
    {
        if (content != null)
        {
            Spanned spanned;

            // Legacy mode on API level N and above keeps the rendering in line with the older
            // single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                spanned = Html.fromHtml(content.realmGet$content(),
                        Html.FROM_HTML_MODE_LEGACY);
            } else
            {
                spanned = Html.fromHtml(content.realmGet$content());
            }

            // Only the "group-star-info" entry gets a yellow title.
            if (contentIdentifier.equals("group-star-info"))
            {
                titleView.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(),
                        R.color.yellow, null));
            }

            // The title is shown as stored, without upper-casing.
            titleView.setText(content.realmGet$title());
            contentView.setText(spanned);
        }
    }

    /**
     * Plain start: no screen name and no transition override.
     */
    public static void start(Activity activity, String cId)
    {
        Intent i = new Intent(activity, AppContentActivityTwo.class);
        i.putExtra(EXTRA_CONTENT_IDENTIFIER, cId);

        activity.startActivity(i);
    }

    @Override
    protected boolean shouldTrackScreen()
    {
        // Only "allarix-step-info" and "allarix-star-info" are tracked; any other identifier
        // returns false.
        if (contentIdentifier.equals("allarix-step-info") || contentIdentifier.equals("allarix-star-info"))
        {
            return true;
        }

        return false;
    }

    /************** Networking *****************/

    private void fetchContent()
    {
        // The spinner appears only when nothing cached is on screen. With cached content the fetch
        // refreshes silently, though both callbacks still call hideProgress.
        if (content == null)
        {
            showProgress();
        }

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new CmsContentApi(
                getApplicationContext()).setIdentifier(contentIdentifier), new ApiCallback()
        {
            // Called inside the transaction below. insertOrUpdate overwrites a stored object with
            // the same primary key.
            private static void saveContent(CmsContentApi api, Realm realm)
            {
                realm.insertOrUpdate(api.getContent());
            }

            @Override
            public void onSuccess(final ApiCallBase call)
            {
                if (isFinishing())
                    return;

                // Realm instances are thread-confined and this callback may run off the main
                // thread. So it opens a default instance just for the write and closes it
                // afterward.
                try (Realm localRealm = Realm.getDefaultInstance())
                {
                    CmsContentApi c = (CmsContentApi) call;

                    if (c.getContent() != null)
                    {
                        localRealm.executeTransaction((realm) -> saveContent(c, realm));
                    }
                }

                // Views are touched only on the main thread.
                runOnUiThread(() -> onSuccessUi());
            }

            @Override
            public void onError(final ApiCallBase call, int statusCode,
                                final String errorMessage,
                                final ApiError apiError)
            {
                runOnUiThread(() -> onErrorUi(call, errorMessage, apiError));
            }

            private void onSuccessUi()
            {
                if (isFinishing())
                    return;

                hideProgress();

                // If an object was already loaded, its listener has redrawn the views. Otherwise
                // the freshly written row is looked up now.
                if (content == null)
                {
                    loadContent();
                    updateViews();
                }
            }

            // As in AppContentActivity, the error path calls hideProgress.
            private void onErrorUi(final ApiCallBase call, final String errorMessage, final ApiError apiError)
            {
                if (isFinishing())
                    return;

                hideProgress();

                AppUtils.assertSilently(false);
                // Logs the API call's class and message before the shared handler reacts to
                // apiError.
                logError("API call failed (" + call.getClass() + "): " + errorMessage);

                ApiErrorHandler.handleError(AppContentActivityTwo.this, apiError);
            }
        });
    }

    /*************** Base **********************/

    @Override
    protected String getScreenName()
    {
        return "AppContent";
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_appcontent_two;
    }

    @Override
    protected String getSourceIdentifier()
    {
        return screenName;
    }

    @Override
    protected boolean usesRealm()
    {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both the window and its decor view are cleared, so the previous activity shows through
        // around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            contentIdentifier = extras.getString(EXTRA_CONTENT_IDENTIFIER);
            screenName = extras.getString(EXTRA_SCREEN_NAME);
        }

        // UI
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_app_content);

        RelativeLayout cView = (RelativeLayout) findViewById(R.id.rl_close);
        // The close area ends the screen with the slide-down exit.
        cView.setOnClickListener(vw -> onCloseClicked(vw));

        // The activity closes without an identifier. The view setup below still runs, but onResume
        // does not, so nothing is queried or fetched.
        if (StringUtils2.isNullOrEmpty(contentIdentifier))
        {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }

        final View v = findViewById(R.id.layout_content);
        // After 500 ms the content container gets the blackTransparent background, so the dim
        // appears after the screen has come in rather than with it.
        v.postDelayed(() -> dimBackground(v), 500);
        // A tap on the content container closes the screen the same way the close area does.
        v.setOnClickListener(vw -> onContentClicked(vw));
    }

    private static void dimBackground(View v)
    {
        v.setBackgroundResource(R.color.blackTransparent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every item counts as handled; only Home triggers back navigation.
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The cached entry is drawn before the network request starts.
        loadContent();

        requestAuthenticationRetry(() -> fetchContent());
    }

    private void onContentClicked(View v)
    {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }
}
