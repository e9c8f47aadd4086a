/*
 * Sends the entered email to RestorePasswordApi and shows the server's answer. A click hides the
 * keyboard and runs restorePassword through requestAuthentication. restorePassword checks the
 * email, shows progress, counts the attempt and runs the call. The answer is handled on the UI
 * thread, either by onRestoreAnswered, which shows a message and may open the returned change URL,
 * or by onRestoreFailed.
 */
package com.allarix.ui.activities.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.net.api.user.RestorePasswordApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import errors.ApiErrorHandler;

/**
 * Asks the server to restore the password of the account with the entered email. When the
 * account exists the page that changes the password is opened; otherwise the screen says so.
 */
public class RestorePasswordActivity extends BaseActivity {

    private EditText emailField;
    private TextView resultView;
    private View progressIndicator;
    /**
     * Number of requests sent from this screen, sent to the server with each request.
     */
    private int attempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emailField = findViewById(R.id.et_restore_email);
        resultView = findViewById(R.id.tv_restore_password_result);
        progressIndicator = findViewById(R.id.progress_indicator);

        setBackClickListener(v -> onBackPressed());
        setLogoVisible(false);

        findViewById(R.id.row_restore_email).setOnClickListener(v -> emailField.requestFocus());
        findViewById(R.id.btn_restore_password).setOnClickListener(this::onRestoreClicked);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        progressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        progressIndicator.setVisibility(View.GONE);
    }

    private void onRestoreClicked(View view) {
        AppUtils.hideSoftKeyboard(this);

        // restorePassword is not called directly; it is passed to requestAuthentication as the
        // action to run.
        requestAuthentication(this::restorePassword);
    }

    private void restorePassword() {
        // Trimmed, so input made only of spaces counts as empty and is rejected.
        final String email = emailField.getText().toString().trim();

        if (StringUtils2.isEmpty(email)) {
            showErrorAlert(getString(R.string.restore_password_empty));
            emailField.requestFocus();
            return;
        }

        showProgress();
        // Hides the previous result so an old message does not stay on screen while the new
        // request runs.
        resultView.setVisibility(View.GONE);

        // Counted before the call, so requests that later fail are counted too.
        attempt++;

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new RestorePasswordApi(getApplicationContext()).setEmail(email).setAttempt(attempt),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        final RestorePasswordApi api = (RestorePasswordApi) call;
                        // The two values are read from the call before posting, and the view work
                        // runs on the UI thread.
                        runOnUiThread(() -> onRestoreAnswered(api.isAccountExists(), api.getChangeUrl()));
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                        logError("API call failed (" + call.getClass() + "): " + errorMessage);
                        runOnUiThread(() -> onRestoreFailed(error));
                    }
                });
    }

    private void onRestoreAnswered(boolean accountExists, String changeUrl) {
        // The screen may close while the request is still running; its views are then left alone.
        if (isFinishing()) {
            return;
        }

        hideProgress();

        if (!accountExists) {
            resultView.setText(R.string.restore_password_no_account);
            resultView.setVisibility(View.VISIBLE);
            return;
        }

        resultView.setText(R.string.restore_password_sent);
        resultView.setVisibility(View.VISIBLE);

        // The URL opens with ACTION_VIEW in whatever app the system picks; when it is empty, only
        // the "sent" message is shown.
        if (!StringUtils2.isEmpty(changeUrl)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(changeUrl)));
        }
    }

    private void onRestoreFailed(ApiError error) {
        if (isFinishing()) {
            return;
        }

        hideProgress();
        // Progress is hidden first, then showing the error is left to ApiErrorHandler.
        ApiErrorHandler.handle(this, error);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter_from_left, R.anim.slide_out_to_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_restore_password;
    }

    @Override
    protected String getScreenName() {
        return "RestorePassword";
    }

    @Override
    protected String getTrackingScreenName() {
        return "restore_password";
    }
}
