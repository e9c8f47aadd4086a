/*
 * Full-screen text editor that opens with given text and hands the edited text back as an activity
 * result. The static starters pack the content and an optional title, hint, done label,
 * length-limit flag and tracking name into the launching Intent. onCreate reads them back, sets up
 * the toolbar and field, and focuses the editor with the keyboard once the view is posted.
 * Pressing done returns RESULT_OK with the text under CONTENT_EXTRA, while back and the home arrow
 * finish without setting a result.
 */
package com.allarix.ui.activities.generic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

public class TextEditorActivity extends BaseActivity {
    /**
     * Key used both for the text passed in and for the edited text returned in the result Intent.
     */
    public static final String CONTENT_EXTRA = "content";
    private static final String HAS_LIMIT_TEXT_EXTRA = "has_limit_text";
    private static final String TITLE_EXTRA = "title";
    private static final String HINT_EXTRA = "hint";
    private static final String DONE_EXTRA = "done";
    private static final String TRACKING_TIME_SCREEN_NAME_EXTRA = "tracking_time_screen_name";

    private Toolbar toolbar;
    private TextView titleView;
    private EditText editText;
    private TextView doneView;

    private String trackingScreenName;
    private String content;
    private boolean hasLimitText;

    /**
     * Copies the current field text, returns it as RESULT_OK under CONTENT_EXTRA and closes; this
     * is the only path in this class that sets a result.
     */
    private void onDoneClicked(View view) {
        content = editText.getText().toString();

        Intent intent = new Intent();
        intent.putExtra(CONTENT_EXTRA, content);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Called through editText.post so it runs after the view is attached; SHOW_FORCED brings the
     * soft keyboard up without a tap on the field.
     */
    private void focusEditorAndShowKeyboard() {
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void applyLengthLimit() {
        // Replaces any filters on the field with a single cap of 1000 characters, so longer typed
        // or pasted input is cut at that length.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(1000);
        editText.setFilters(FilterArray);
    }

    /**
     * Plain start without a request code, so the caller receives no result back.
     */
    public static void start(Activity activity, String content) {
        Intent intent = new Intent(activity, TextEditorActivity.class);
        intent.putExtra(CONTENT_EXTRA, content);
        activity.startActivity(intent);

        // Called right after starting so the slide-in animation applies to this transition.
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void startForResult(Activity activity, String content, int requestCode) {
        Intent intent = new Intent(activity, TextEditorActivity.class);
        intent.putExtra(CONTENT_EXTRA, content);
        activity.startActivityForResult(intent, requestCode);

        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Adds the length-limit flag and a title to the basic launch; hint and done label stay at
     * their defaults.
     */
    public static void startWithLimit(Activity activity, String content, String title,
                                      boolean hasLimitText, int requestCode) {
        Intent intent = new Intent(activity, TextEditorActivity.class);
        intent.putExtra(CONTENT_EXTRA, content);
        intent.putExtra(HAS_LIMIT_TEXT_EXTRA, hasLimitText);
        intent.putExtra(TITLE_EXTRA, title);

        activity.startActivityForResult(intent, requestCode);

        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void startWithTitleAndHint(Activity activity, String content,
                                             String title, String hint,
                                             String done, boolean hasLimitText,
                                             int requestCode) {
        Intent intent = new Intent(activity, TextEditorActivity.class);
        intent.putExtra(CONTENT_EXTRA, content);
        intent.putExtra(HAS_LIMIT_TEXT_EXTRA, hasLimitText);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(HINT_EXTRA, hint);
        intent.putExtra(DONE_EXTRA, done);

        activity.startActivityForResult(intent, requestCode);

        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Same as startWithTitleAndHint plus the name that getSourceIdentifier reports.
     */
    public static void startWithTrackingName(Activity activity, String content,
                                             String title, String hint,
                                             String done, boolean hasLimitText,
                                             String trackingScreenName,
                                             int requestCode) {
        Intent intent = new Intent(activity, TextEditorActivity.class);
        intent.putExtra(CONTENT_EXTRA, content);
        intent.putExtra(HAS_LIMIT_TEXT_EXTRA, hasLimitText);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(HINT_EXTRA, hint);
        intent.putExtra(DONE_EXTRA, done);
        intent.putExtra(TRACKING_TIME_SCREEN_NAME_EXTRA, trackingScreenName);

        activity.startActivityForResult(intent, requestCode);

        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Hides the keyboard before finishing, on the done path and on the back path alike.
     */
    @Override
    public void finish() {
        AppUtils.hideKeyboardOnUiThread(this);
        super.finish();
    }

    /**
     * Finishes directly rather than through the superclass, then swaps in the slide-out-right exit
     * animation; no result is set, so a caller waiting for one gets the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        finish();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text_editor;
    }

    @Override
    protected String getScreenName() {
        return "TextEditor";
    }

    @Override
    protected String getSourceIdentifier() {
        // Null unless the activity was started with startWithTrackingName.
        return this.trackingScreenName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toolbar
        toolbar = (Toolbar) findViewById(R.id.tl_detail);
        titleView = (TextView) findViewById(R.id.tv_det_title);
        editText = (EditText) findViewById(R.id.et_text_editor);
        doneView = (TextView) findViewById(R.id.tv_det_done);
        doneView.setOnClickListener(this::onDoneClicked);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        doneView.setVisibility(View.VISIBLE);
        doneView.setText(getString(R.string.settings_done));

        // These stay empty when there are no extras; getString returns null for missing keys, so
        // the null-or-empty checks below accept both cases.
        String title = "";
        String hint = "";
        String done = "";

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            content = extras.getString(CONTENT_EXTRA);
            // getBoolean yields false when the key is absent, so a plain start or startForResult
            // never turns the limit on.
            hasLimitText = extras.getBoolean(HAS_LIMIT_TEXT_EXTRA);
            trackingScreenName = extras.getString(TRACKING_TIME_SCREEN_NAME_EXTRA);
            title = extras.getString(TITLE_EXTRA);
            hint = extras.getString(HINT_EXTRA);
            done = extras.getString(DONE_EXTRA);
        }

        if (!StringUtils2.isNullOrEmpty(title)) {
            titleView.setText(title);
        }

        if (!StringUtils2.isNullOrEmpty(hint)) {
            editText.setHint(getString(R.string.enter_description));
        }

        if (!StringUtils2.isNullOrEmpty(done)) {
            doneView.setText(done);
        }

        if (hasLimitText) {
            applyLengthLimit();
        }

        Typeface mCustomLightFont = AppUtils.getRegularTypeface(getApplicationContext());
        editText.setTypeface(mCustomLightFont);

        // The text is set after the filter is applied, so an over-long incoming text is also cut
        // to the limit.
        editText.setText(content);

        editText.post(this::focusEditorAndShowKeyboard);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled, but true is returned for every item, so other menu items
        // are consumed without action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
