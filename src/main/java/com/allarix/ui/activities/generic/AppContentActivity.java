/*
 * Shows one CMS content entry, chosen by an identifier passed in the launching intent, as a title
 * and an HTML-rendered body. On each resume it first reads the cached CmsContent from the
 * activity's Realm and draws it. It then asks the server for a fresh copy through CmsContentApi. A
 * successful response is written to Realm, and the views pick it up either through a change
 * listener on the loaded object or through a fresh query when nothing was cached. The static start
 * methods build the intent whose extras onCreate reads, and onCreate closes the activity when no
 * identifier arrived.
 */
package com.allarix.ui.activities.generic;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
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
public class AppContentActivity extends BaseActivity
{

    /**
     * Intent extra keys shared by the start methods and onCreate. The identifier selects the
     * CmsContent row, and the tracking name comes back out through getSourceIdentifier.
     */
    private static final String EXTRA_CONTENT_IDENTIFIER = "content_identifier";
    private static final String EXTRA_TRACKING_TIME_SCREEN_NAME = "tracking_time_screen_name";

    private Toolbar toolbar;
    private TextView titleView;
    private TextView contentView;

    private String contentIdentifier;
    private String trackingScreenName;

    /**
     * Managed Realm object for the current identifier. It is null while nothing is cached or after
     * the object was deleted, and updateViews draws nothing while it is null.
     */
    private CmsContent content;

    private final RealmObjectChangeListener<CmsContent> contentListener = new RealmObjectChangeListener<CmsContent>()
    {
        @Override
        public void onChange(@NonNull CmsContent element, ObjectChangeSet changeSet)
        {
            // A deleted object can no longer be read, so the reference is dropped first;
            // updateViews then leaves the last drawn text on screen. Any other change, such as the
            // server write replacing the title or body, redraws the views.
            if (changeSet != null && changeSet.isDeleted())
            {
                content = null;
            }

            updateViews();
        }
    };

    /**************** local ********************/

    private void loadContent()
    {
        // Takes the first stored entry whose identifier field equals the extra. With no cached row
        // this is null, and the screen stays empty until the fetch succeeds.
        content = realm.where(CmsContent.class)
                .equalTo("identifier", contentIdentifier)
                .findFirst();

        if (content != null)
        {
            // The listener lets the later Realm write from fetchContent refresh this screen
            // without another query.
            content.addChangeListener(contentListener);
        }

        updateViews();
    }

    private void updateViews()
    {
        if (content != null)
        {
            Spanned spanned;

            // From API level N on, fromHtml takes a mode flag; legacy mode matches the older
            // single-argument call used below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                spanned = Html.fromHtml(content.realmGet$content(),
                        Html.FROM_HTML_MODE_LEGACY);
            } else
            {
                spanned = Html.fromHtml(content.realmGet$content());
            }

            // Only the "group-star-info" entry gets a yellow title; every other identifier keeps
            // the layout's color.
            if (contentIdentifier.equals("group-star-info"))
            {
                titleView.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(),
                        R.color.yellow, null));
            }

            // The title is shown upper-cased, so "Star info" becomes "STAR INFO". A null title
            // clears the view instead of throwing.
            titleView.setText(content.realmGet$title() != null ? content.realmGet$title().toUpperCase() : null);
            contentView.setText(spanned);
        }
    }

    /**
     * Opens the screen for the given identifier with no tracking name, so getSourceIdentifier
     * later returns null, and plays the slide-in transition.
     */
    public static void start(Activity activity, String cId)
    {
        Intent i = new Intent(activity, AppContentActivity.class);
        i.putExtra(EXTRA_CONTENT_IDENTIFIER, cId);

        activity.startActivity(i);

        activity.overridePendingTransition(R.anim.slide_enter_in,
                R.anim.slide_enter_out);
    }

    /**
     * Same as start, but also passes a screen name that this activity reports through
     * getSourceIdentifier.
     */
    public static void startWithTracking(Activity activity, String cId,
                                         String trackingScreenName)
    {
        Intent i = new Intent(activity, AppContentActivity.class);
        i.putExtra(EXTRA_CONTENT_IDENTIFIER, cId);
        i.putExtra(EXTRA_TRACKING_TIME_SCREEN_NAME, trackingScreenName);

        activity.startActivity(i);

        activity.overridePendingTransition(R.anim.slide_enter_in,
                R.anim.slide_enter_out);
    }

    /************** Networking *****************/

    private void fetchContent()
    {
        // Progress shows even when cached content is already visible; the success and error paths
        // both hide it again.
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new CmsContentApi(
                getApplicationContext()).setIdentifier(contentIdentifier), new ApiCallback()
        {
            // Runs inside the transaction opened in onSuccess. insertOrUpdate replaces a stored
            // object with the same primary key instead of adding a second one.
            private static void saveContent(CmsContentApi api, Realm realm)
            {
                realm.insertOrUpdate(api.getContent());
            }

            @Override
            public void onSuccess(final ApiCallBase call)
            {
                if (isFinishing())
                    return;

                // A Realm instance is confined to the thread that opened it, and this callback may
                // run off the main thread. So the callback opens its own default instance, and
                // try-with-resources closes it when the block ends.
                try (Realm localRealm = Realm.getDefaultInstance())
                {
                    CmsContentApi c = (CmsContentApi) call;

                    if (c.getContent() != null)
                    {
                        localRealm.executeTransaction((realm) -> saveContent(c, realm));
                    }
                }

                // View work has to run on the main thread, hence the hop back.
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
                // Checked again because the activity may start finishing between posting this
                // runnable and running it.
                if (isFinishing())
                    return;

                hideProgress();

                // With a cached object, the change listener has already redrawn the views after
                // the write. The entry has to be queried now only when nothing was cached at
                // resume.
                if (content == null)
                {
                    loadContent();
                    updateViews();
                }
            }

            private void onErrorUi(final ApiCallBase call, final String errorMessage, final ApiError apiError)
            {
                if (isFinishing())
                    return;

                AppUtils.assertSilently(false);
                logError("API call failed (" + call.getClass() + "): " + errorMessage);

                hideProgress();

                ApiErrorHandler.handleError(AppContentActivity.this, apiError);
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
        return R.layout.activity_appcontent;
    }

    @Override
    protected String getTrackingScreenName()
    {
        // Any non-empty identifier is tracked under the single name "web_content". With no
        // identifier, no tracking name is reported.
        if (!StringUtils2.isNullOrEmpty(contentIdentifier))
        {
            return "web_content";
        }
        return null;
    }

    @Override
    protected String getSourceIdentifier()
    {
        return trackingScreenName;
    }

    @Override
    protected boolean usesRealm()
    {
        return true;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Swaps the default exit for an exit-to-right slide.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        // Without extras both fields stay null, which leads to the finish call below.
        if (extras != null)
        {
            contentIdentifier = extras.getString(EXTRA_CONTENT_IDENTIFIER);
            trackingScreenName = extras.getString(EXTRA_TRACKING_TIME_SCREEN_NAME);
        }

        // UI
        toolbar = (Toolbar) findViewById(R.id.tl_detail);

        titleView = (TextView) findViewById(R.id.tv_det_title);
        contentView = (TextView) findViewById(R.id.tv_app_content);

        setSupportActionBar(toolbar);

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // The toolbar shows only the Up arrow; the title goes into titleView instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Finishing inside onCreate skips onStart and onResume. So loadContent, fetchContent and
        // the equals call in updateViews never run with a null identifier.
        if (StringUtils2.isNullOrEmpty(contentIdentifier))
        {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Every item is reported as handled, so nothing reaches the superclass; only Home acts.
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Cached content is drawn first, so the screen is filled before the network call returns.
        loadContent();

        requestAuthenticationRetry(() -> fetchContent());
    }
}
