package com.allarix.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.ui.activities.onboarding.LoginActivity;
import com.allarix.ui.activities.onboarding.RegistrationActivity;

/**
 * Home for guests who are not logged in. It loads the remote configs when they are still missing
 * and leads to sign up or log in.
 */
public class HomeAnonymousActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideBackButton();
        setLogoVisible(true);

        findViewById(R.id.btn_home_anonymous_register).setOnClickListener(this::onRegisterClicked);
        findViewById(R.id.btn_home_anonymous_login).setOnClickListener(this::onLoginClicked);
    }

    /**
     * Done in onStart, not onCreate, so returning to this screen while the configs are still
     * missing tries again.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Sign up validates the username and password against remote configs, so they are
        // fetched here when the splash could not load them.
        if (!RemoteConfigContext.getInstance(getApplicationContext()).hasConfigs()
                && ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            ApiClient.getInstance(getApplicationContext()).syncAppConfig(this::onConfigsLoaded);
        }
    }

    private void onConfigsLoaded(boolean success) {
        // A failed load is only logged; the buttons stay usable, and the next onStart retries when
        // there is a network.
        if (!success) {
            logError("Could not load the remote configs");
        }
    }

    private void onRegisterClicked(View view) {
        startActivity(new Intent(this, RegistrationActivity.class));
        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.slide_out_to_left);
    }

    private void onLoginClicked(View view) {
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.slide_out_to_left);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_anonymous;
    }

    @Override
    protected String getScreenName() {
        return "HomeAnonymous";
    }

    @Override
    protected String getTrackingScreenName() {
        return "home_anonymous";
    }
}
