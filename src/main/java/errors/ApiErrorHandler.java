/*
 * Reports API failures to the user on the main thread. Every public entry point funnels into show,
 * which picks the text and then raises either an alert over a live activity or a toast. An
 * optional listener receives the error code once the message is out.
 */
package errors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.allarix.R;
import com.nimasystems.lightcast.network.ApiError;

/**
 * Shows a failed API call's error to the user: an alert over a live activity, otherwise a toast.
 * The message is the server's one when it sent one, else a generic text.
 */
public final class ApiErrorHandler {

    /** Told the error's code once the user closed the alert. */
    public interface ErrorListener {
        void onErrorHandled(int errorCode);
    }

    private ApiErrorHandler() {
    }

    /**
     * handle, handleError, showError and showApiError are interchangeable: each passes no
     * listener.
     */
    public static void handle(Context context, ApiError error) {
        showErrorWithListener(context, error, null);
    }

    public static void handleError(Context context, ApiError error) {
        showErrorWithListener(context, error, null);
    }

    public static void showError(Context context, ApiError error) {
        showErrorWithListener(context, error, null);
    }

    public static void showApiError(Context context, ApiError error) {
        showErrorWithListener(context, error, null);
    }

    public static void showErrorMessage(Context context, String message) {
        show(context, message, 0, null);
    }

    public static void showErrorWithListener(Context context, ApiError error, ErrorListener listener) {
        // A null error becomes a null message and code 0, which show turns into the generic text.
        show(context, error != null ? error.message : null, error != null ? error.code : 0, listener);
    }

    private static void show(final Context context, String message, final int code,
                             final ErrorListener listener) {
        // With no context nothing is shown and the listener is never called.
        if (context == null) {
            return;
        }
        final String text = TextUtils.isEmpty(message)
                ? context.getString(R.string.core_api_error_generic) : message;
        Runnable showIt = () -> {
            // A finishing activity should not host a new dialog, so that case falls back to the
            // toast.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.core_api_error_title)
                        .setMessage(text)
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener(d -> {
                            if (listener != null) {
                                listener.onErrorHandled(code);
                            }
                        })
                        .show();
            } else {
                // The application context keeps the toast independent of the activity; the
                // listener is called at once, not when the toast ends.
                Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
                if (listener != null) {
                    listener.onErrorHandled(code);
                }
            }
        };
        // Dialogs and toasts are made on the main thread; from any other thread the work is posted
        // to the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }
}
