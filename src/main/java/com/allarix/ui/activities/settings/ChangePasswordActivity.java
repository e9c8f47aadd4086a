/*
 * Lets the user change their password from a toolbar menu action. validateAndSubmit checks the
 * three input fields and hands the change to requestAuthentication. When that runs the change,
 * performPasswordUpdate encrypts both passwords with the session key from AppSessionManager and
 * sends them through ApiClient. The callback hides the progress indicator, then either shows a
 * success alert that closes the screen or passes the API error to ApiErrorHandler. Both callback
 * paths do nothing once the activity is finishing.
 */
package com.allarix.ui.activities.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.net.api.user.UpdatePasswordApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppInfo;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

public class ChangePasswordActivity extends BaseActivity {
    public static final String KEY_CURRENT_PASSWORD = "currentPassword";
    public static final String KEY_NEW_PASSWORD = "newPassword";

    private Toolbar toolbar;
    private TextView titleView;

    private EditText currentPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;

    private Typeface typeface;

    private View contentView;

    /**
     * Thin wrapper that gives the authentication callback a single entry point into the update.
     */
    private void changePassword(String currentPwd, String newPwd) {
        performPasswordUpdate(currentPwd, newPwd);
    }

    /**
     * Shows progress before building the request, so every path out of the callback has to call
     * hideProgress.
     */
    private void performPasswordUpdate(String oldPwd, String newPwd) {
        showProgress();

        // Both passwords are encrypted with the same decrypted key taken from the session manager.
        final UpdatePasswordApi api = new UpdatePasswordApi(getApplicationContext()).
                setCurrentPassword(AppInfo.encrypt(oldPwd, AppSessionManager.getInstance(getApplicationContext()).getDecryptedFirstKey())).
                setNewPassword(AppInfo.encrypt(newPwd, AppSessionManager.getInstance(getApplicationContext()).getDecryptedFirstKey()));

        final ApiCallback callback = new ApiCallback() {
            private void closeScreen() {
                finish();
            }

            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                // If the user left the screen while the request was in flight, the response is
                // ignored and no UI is touched.
                if (!isFinishing()) {
                    logInfo("API call: " + apiCallBase.getClass() + " completed");

                    hideProgress();

                    // The alert's dismiss action finishes the activity, so the screen stays open
                    // until the user acknowledges success.
                    showAlert(getString(R.string.password_updated_status),
                            this::closeScreen);
                }
            }

            @Override
            public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                // Same finishing guard as onSuccess; progress is hidden only when the activity is
                // still alive.
                if (!isFinishing()) {
                    AppUtils.assertSilently(false);
                    logError("Could not complete API call: " +
                            apiCallBase.getClass() +
                            "Error: " + s + " (" + i + ")");

                    hideProgress();
                    errors.ApiErrorHandler.handleError(ChangePasswordActivity.this, apiError);
                }
            }
        };

        ApiClient.getInstance(getApplicationContext()).executeCall(api, callback);
    }

    /**
     * Checks run in a fixed order and the first failure shows one alert and stops. Input is not
     * trimmed, so a single space passes the empty checks, and "abc" vs "abc " fails the mismatch
     * check.
     */
    private void validateAndSubmit() {
        final String currentPwd = currentPasswordInput.getText().toString();
        final String newPwd = newPasswordInput.getText().toString();
        final String confirmPwd = confirmPasswordInput.getText().toString();

        if (StringUtils2.isNullOrEmpty(currentPwd)) {

            showErrorAlert(getString(R.string.ap_enter_current_pwd));
        } else if (StringUtils2.isNullOrEmpty(newPwd)) {

            showErrorAlert(getString(R.string.ap_enter_new_pwd));
        } else if (StringUtils2.isNullOrEmpty(confirmPwd)) {

            showErrorAlert(getString(R.string.ap_confirm_new_pwd));
        } else if (!newPwd.equals(confirmPwd)) {

            showErrorAlert(getString(R.string.settings_change_password_mismatch));
        } else {
            // The update is not sent directly; it is passed as a callback to
            // requestAuthentication.
            requestAuthentication(() -> changePassword(currentPwd, newPwd));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Passing 0 for the enter animation and exit_to_right for the exit makes the closing
        // screen slide out to the right.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.tl_detail);
        titleView = findViewById(R.id.tv_det_title);
        currentPasswordInput = findViewById(R.id.et_current_pwd);
        newPasswordInput = findViewById(R.id.et_new_chng_pwd);
        confirmPasswordInput = findViewById(R.id.et_reenter_chng_pwd);

        contentView = findViewById(android.R.id.content);

        // The toolbar becomes the action bar, with its built-in title hidden so titleView supplies
        // the text; the up arrow routes through onOptionsItemSelected.
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        titleView.setText(getString(R.string.settings_change_password));

        typeface = AppUtils.getRegularTypeface(getApplicationContext());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_changepwd, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        if (itemId == android.R.id.home) {
            // Goes through onBackPressed so the up arrow gets the same exit animation as the back
            // key.
            onBackPressed();
        } else if (itemId == R.id.action_update_pwd) {
            // The menu action only triggers validation; nothing is sent unless every check passes.
            validateAndSubmit();
        }
        // Returns true for every item, including ones not handled above, so none fall through to
        // the default handling.
        return true;
    }

    @Override
    protected String getScreenName() {
        return "ChangePassword";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings_change_password;
    }

    /**
     * Separate from getScreenName and returns a different string for tracking.
     */
    @Override
    protected String getTrackingScreenName() {
        return "change_password";
    }
}
