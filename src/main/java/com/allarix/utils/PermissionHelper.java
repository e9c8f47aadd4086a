/*
 * Requests storage and audio-recording permissions for a BaseActivity and reports the outcome to
 * one pending callback. checkStoragePermission() answers at once when write access is already
 * granted; otherwise it stores the callback and calls requestStoragePermissions(). The host must
 * forward onRequestPermissionsResult() here so the stored callback fires and is cleared. After
 * release() the activity and callback are dropped and later answers are ignored.
 */
package com.allarix.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;

public class PermissionHelper implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Ties the system's answer back to this helper; every request path uses it, so
     * onRequestPermissionsResult() treats them all alike.
     */
    public static final int REQUEST_STORAGE_CODE = 59003;

    private BaseActivity activity;
    /**
     * Only one pending request is kept: a second check before the first answer replaces it, and
     * the first caller is then never called back.
     */
    private PermissionResultCallback callback;

    public PermissionHelper(BaseActivity activity) {
        this.activity = activity;
    }

    private void requestCameraPermission(View subject) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        Manifest.permission.CAMERA,
                },
                REQUEST_STORAGE_CODE
        );
    }

    public void checkStoragePermission(@NonNull PermissionResultCallback callback) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            this.callback = callback;
            // A null view here means the Snackbar branch is never taken from this path, so the
            // system dialog is requested directly.
            requestStoragePermissions(true, null);
        } else {
            callback.onResult(true);
        }
    }

    public void release() {
        // With activity null, onRequestPermissionsResult() ignores every answer and no callback
        // fires.
        activity = null;
        callback = null;
    }

    public void requestStoragePermissions(boolean shouldProvideRationale, final View subjectView) {
        activity.logInfo("STORAGE permission may have NOT been granted. Requesting permission.");
        // Provide an additional rationale to the user if the storage permission was not granted
        boolean sp = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (sp) {
            activity.logInfo("Displaying write storage permission rationale");

            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            if (shouldProvideRationale && subjectView != null) {
                // The OK action calls back with shouldProvideRationale false, so the second pass
                // goes straight to the system request instead of showing the Snackbar again.
                Snackbar.make(subjectView, R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.btn_ok, view -> requestStoragePermissions(false, view))
                        .show();
            } else {
                // All three permissions are asked for together, but only the first entry decides
                // what the callback receives.
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                        },
                        REQUEST_STORAGE_CODE
                );
            }
        } else {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and ticked the 'Don't ask again' checkbox.
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                    },
                    REQUEST_STORAGE_CODE
            );
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] arg1, @NonNull int[] grantResults) {
        // only handle this if we have an activity set, otherwise, just ignore this request
        if (activity != null) {
            activity.logInfo("Received response for permission request with code: " + requestCode);

            boolean granted = false;

            if (requestCode == REQUEST_STORAGE_CODE) {
                // grantResults[0] belongs to WRITE_EXTERNAL_STORAGE, the first permission
                // requested, so a read or audio denial does not change granted; an empty array, as
                // when the dialog is cancelled, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }

                if (callback != null) {
                    callback.onResult(granted);
                    // Cleared after one answer so a later result with the same code cannot call it
                    // again.
                    callback = null;
                }
            }

            if (granted) {
                activity.logInfo("Permission was " + (granted ? "GRANTED" : "DENIED"));
            }
        }
    }

    /**
     * Receives true only when write storage access is granted.
     */
    public interface PermissionResultCallback {
        void onResult(boolean granted);
    }
}
