/*
 * Holds the device push token, persisted in shared preferences, and registers it with the backend
 * through PushTokenRegisterApi. onInitialize loads the saved token. setPushToken stores a changed
 * token and forces a send. sendTokenIfNeeded sends only until the first success in this instance.
 * lastSentToken blocks duplicate sends of the same token while a call is in flight, and both
 * callbacks reset it so a later attempt can go out.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import android.annotation.SuppressLint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.app.base.AbstractModule;
import com.allarix.net.api.mobile.PushTokenRegisterApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.AppInfoUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import sync.BuildFlags;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class PushTokenContext extends AbstractModule {

    /**
     * Process-wide singleton created on first getInstance call.
     */
    @SuppressLint("StaticFieldLeak") private static PushTokenContext instance;
    /**
     * Set after the first successful registration; after that only forced sends go out.
     */
    private boolean tokenSentToServer;

    private String pushToken;
    /**
     * Token of the registration call in flight; cleared by both callbacks.
     */
    private String lastSentToken;

    public PushTokenContext(Context context) {
        super(context);
    }

    public static synchronized PushTokenContext getInstance(Context context) {
        if (instance == null) {
            instance = new PushTokenContext(context);
        }

        return instance;
    }

    private void broadcastTokenChanged() {
        Intent intent = new Intent("PNPushTokenChanged");
        intent.putExtra("push_token", pushToken);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    protected Object onInitialize() {
        AppContext appCtx = AppContext.getInstance(getContext());

        SharedPreferences prefs = appCtx.getPrefs();

        // Null when no token has been stored yet.
        pushToken = prefs.getString("push_token", null);

        return Boolean.TRUE;
    }

    public String getPushToken() {
        return pushToken;
    }

    public boolean isTokenSentToServer() {
        return tokenSentToServer;
    }

    public void sendTokenIfNeeded() {
        sendPushToken(false);
    }

    /**
     * Sends only when all three checks pass: not yet sent or forced, a non-empty token, and a
     * token different from the one in flight. For example, two calls with the same token before a
     * response arrives send once, because the second finds lastSentToken equal.
     */
    public void sendPushToken(boolean friendlyUserLogin) {
        if (!tokenSentToServer || friendlyUserLogin) {
            if (!StringUtils2.isNullOrEmpty(pushToken)) {
                if (!StringUtils2.isEqual(pushToken, lastSentToken)) {
                    // Set before the asynchronous call, so repeats are suppressed until a callback
                    // clears it.
                    lastSentToken = pushToken;

                    logInfo("sendPushTokenToBackend");

                    // The timezone goes out as its display name rendered in US English, not as a
                    // zone ID.
                    TimeZone timeZone = Calendar.getInstance().getTimeZone();

                    final PushTokenRegisterApi tokenApiCall = new PushTokenRegisterApi(getContext())
                            .setSandbox(BuildFlags.getInstance().isSandbox())
                            .setBundleName(AppInfoUtils.getBundleName(getContext()))
                            .setPushToken(pushToken)
                            .setExtraData("")
                            .setUserData("")
                            .setLocale(LanguageContext.getInstance(getContext()).getLanguage())
                            .setTimezone(timeZone.getDisplayName(Locale.US));

                    ApiClient.getInstance(getContext()).executeCallAsync(tokenApiCall, new ApiCallback() {

                        @Override
                        public void onSuccess(ApiCallBase call) {
                            // from now on we won't be trying to resend
                            logInfo("API call: " + call.getClass() + " completed");
                            lastSentToken = null;
                            markTokenSentToServer();
                        }

                        @Override
                        public void onFailure(ApiCallBase call, int errCode, String errorStr, ApiError apiError) {
                            AppUtils.assertSilently(false);
                            logError("Could not complete API call: " + call.getClass() + "Error: " + errorStr + " (" + errCode + ")");

                            // Cleared on failure too, so a later call can retry the same token
                            // while tokenSentToServer stays false.
                            lastSentToken = null;
                        }
                    });
                }
            }
        }
    }

    /**
     * Only a changed token is saved and sent. With force set, it goes out even after an earlier
     * success. A null token is written as null and then skipped by the empty check in
     * sendPushToken.
     */
    public void setPushToken(String pushToken) {
        if (!StringUtils2.isSame(pushToken, this.pushToken)) {
            this.pushToken = pushToken;
            SharedPreferences prefs = AppContext.getInstance(getContext()).getPrefs();
            prefs.edit().putString("push_token", this.pushToken).apply();

            logInfo("GCM token set: " + pushToken);

            // send the new token to the backend
            sendPushToken(true);
        }
    }

    /**
     * Persists the flag under "sentTokenToServer" on the first success only; later successes
     * change nothing.
     */
    private void markTokenSentToServer() {
        if (!tokenSentToServer) {
            tokenSentToServer = true;
            SharedPreferences prefs = AppContext.getInstance(getContext()).getPrefs();
            prefs.edit().putBoolean("sentTokenToServer", tokenSentToServer).apply();

            logInfo("mark gcm sent once");
        }
    }
}
