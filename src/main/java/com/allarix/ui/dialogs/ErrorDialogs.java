/*
 * Static helpers that show one-button alerts through AlertDialogBuilder, with the cancel button
 * hidden in every case.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;

import com.allarix.R;

public class ErrorDialogs {

    /**
     * Display an error using the AlertDialogBuilder
     *
     * @param activity Activity that shows the dialog
     * @param msg      Message to show
     */
    public static void showError(Activity activity, String msg) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, activity.getString(R.string.error_title), msg, null);
        alertDialogBuilder.setCancelVisible(false).show();
    }

    /**
     * Same as showError, but the callback is handed to the builder instead of null.
     */
    public static void showErrorWithCallback(Activity activity, String msg, AlertDialogBuilder.AlertCallback alertCallback) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, activity.getString(R.string.error_title), msg, alertCallback);
        alertDialogBuilder.setCancelVisible(false).show();
    }

    /**
     * Uses the caller's title in place of the error title; the message argument comes before the
     * title.
     */
    public static void showTitledMessage(Activity activity, String msg, String title) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, title, msg, null);
        alertDialogBuilder.setCancelVisible(false).show();
    }

}
