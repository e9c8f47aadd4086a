// Stand-in for the Facebook SDK login. There is no Facebook app or web login here: a login ends
// with the user cancelling, unless a test has set the outcome (setNextResult / setNextError). The
// callback runs on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;
    private LoginResult nextResult;
    private FacebookException nextError;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public synchronized void setNextResult(LoginResult result) {
        nextResult = result;
        nextError = null;
    }

    public synchronized void setNextError(FacebookException error) {
        nextError = error;
        nextResult = null;
    }

    /**
     * The callback manager is ignored here. The SDK delivers the outcome only through
     * CallbackManager.onActivityResult; this stub delivers it without that.
     */
    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target;
        final LoginResult result;
        final FacebookException error;
        synchronized (this) {
            target = callback;
            result = nextResult;
            error = nextError;
            nextResult = null;
            nextError = null;
        }
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                target.onSuccess(result);
            } else if (error != null) {
                target.onError(error);
            } else {
                target.onCancel();
            }
        });
    }

    public void logOut() {
        // the stand-in keeps no Facebook session between logins
    }
}
