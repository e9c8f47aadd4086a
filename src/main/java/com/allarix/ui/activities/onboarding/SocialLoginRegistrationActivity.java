/*
 * Asks for a username after a social login. It reads the login type from the starting intent and,
 * on Continue, checks that the trimmed name isn't empty. It then returns the name and the same
 * login type to the caller with RESULT_OK and closes. Leaving with back sets no result data.
 */
package com.allarix.ui.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.allarix.R;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

/**
 * Collects the username a social login needs before the account can be created. The chosen name
 * goes back to the caller together with the login type it was started for.
 */
public class SocialLoginRegistrationActivity extends BaseActivity {

    private EditText usernameField;
    private LoginRegisterType registerType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once and returned unchanged, so the caller can tell which login flow the name
        // belongs to; when the extra is absent, null is returned.
        registerType = (LoginRegisterType) getIntent().getSerializableExtra(LoginActivity.EXTRA_LOGIN_REGISTER_TYPE);

        usernameField = findViewById(R.id.et_social_username);

        setBackClickListener(v -> onBackPressed());
        setLogoVisible(false);

        findViewById(R.id.row_social_username).setOnClickListener(v -> usernameField.requestFocus());
        findViewById(R.id.btn_social_continue).setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        // Trimmed, so a name made only of spaces is rejected.
        final String username = usernameField.getText().toString().trim();

        if (StringUtils2.isEmpty(username)) {
            showErrorAlert(getString(R.string.social_registration_empty));
            usernameField.requestFocus();
            return;
        }

        AppUtils.hideSoftKeyboard(this);

        // Both extras use LoginActivity's keys. RESULT_OK is set only here, so a back press leaves
        // the Activity default of RESULT_CANCELED.
        Intent data = new Intent();
        data.putExtra(LoginActivity.EXTRA_LOGIN_REGISTER_TYPE, registerType);
        data.putExtra(LoginActivity.EXTRA_NEW_USER_NAME, username);
        setResult(RESULT_OK, data);
        finish();
        // Applied right after finish so that closing uses the same slide as the back button.
        overridePendingTransition(R.anim.slide_enter_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter_from_left, R.anim.slide_out_to_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_social_login_registration;
    }

    @Override
    protected String getScreenName() {
        return "SocialLoginRegistration";
    }

    @Override
    protected String getTrackingScreenName() {
        return "social_registration";
    }
}
