/*
 * Opens a web page inside the app. start() puts the URL into the intent, and onCreate reads it
 * back, loads it into a WebView and swaps the host name in the title bar for the page title once a
 * load finishes. The nav-bar arrow and the system back both go through onBackPressed.
 * onBackPressed walks the WebView history before closing the screen, and onDestroy releases the
 * WebView.
 */
package com.allarix.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.allarix.R;

/**
 * In-app browser: shows the page at the URL passed in EXTRA_URL, with the page title in the
 * navigation bar. Back steps through the page history before closing the screen.
 */
public class BrowserActivity extends BaseActivity {

    /**
     * The intent key that start() writes the URL under and onCreate reads it from.
     */
    public static final String EXTRA_URL = "url";

    /**
     * This stays null when onCreate finishes early on an empty URL, which is why onBackPressed and
     * onDestroy check it for null.
     */
    private WebView webView;
    private TextView titleText;

    /**
     * Callers pass a view's context, which is not always an activity, so a new task is asked for
     * in that case.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);

        // The slide animation can only be applied through an activity, so the non-activity branch
        // starts the screen without it.
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_browser;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // This runs on every close path, including the early finish for an empty URL, so the exit
        // slide is always applied here.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String url = getIntent().getStringExtra(EXTRA_URL);

        // The arrow calls onBackPressed so it steps back through page history just as the system
        // back does.
        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClick);
        titleText = findViewById(R.id.tv_nav_title);

        // An empty URL leaves nothing to show.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        // The host is a placeholder title until onPageFinished supplies the page's own title.
        titleText.setText(Uri.parse(url).getHost());

        webView = findViewById(R.id.wv_browser);
        // Scripts and DOM storage are enabled so that pages which depend on them work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView, and its callbacks
        // drive the progress indicator.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                hideProgress();

                // A page with no title leaves the previous title, at first the host, in place.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    titleText.setText(view.getTitle());
                }
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView's resources before the activity goes away.
            webView.destroy();
        }

        super.onDestroy();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
