/*
 * Handles the result of a chat image upload. On success it passes the URL of the first returned
 * media item to the chat fragment's sendImageMessage3. On failure it hides progress, shows the API
 * error, logs the file path and size to Crashlytics and, when a remote config switch is on,
 * submits an UploadFailureLog as feedback. Both paths delete the local file afterwards when
 * deleteFile is set, and UI work goes through the fragment's runInAppContext.
 */
package com.allarix.ui.fragments.group;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.generic.Media;
import com.allarix.net.api.friends.UploadConversationMedia;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import errors.ApiErrorHandler;

import java.io.File;

class ImageUploadCallback implements ApiCallback {
    final GroupChatFragment fragment;
    final boolean deleteFile;
    final String filePath;

    ImageUploadCallback(GroupChatFragment fragment, boolean deleteFile, String filePath) {
        this.fragment = fragment;
        this.deleteFile = deleteFile;
        this.filePath = filePath;
    }

    @Override
    public void onCompleted(ApiCallBase apiCallBase) {
        fragment.logInfo2("API call: " + apiCallBase.getClass() + " completed");

        UploadConversationMedia call = (UploadConversationMedia) apiCallBase;

        Media media = call.getMedia().get(0);

        // UI work is skipped once the fragment has no activity, but the file below is still
        // deleted.
        if (fragment.getActivity() != null) {
            fragment.runInAppContext(() -> {
                openUploadedMedia(media);
            });
        }

        // remove the generated file
        if (deleteFile) {
            new File(filePath).delete();
        }
    }

    private void openUploadedMedia(Media media) {
        fragment.sendImageMessage3(media.realmGet$url());
    }

    @Override
    public void onFailed(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);

        fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

        fragment.runInAppContext(() -> {
            onUploadFailed(apiError, filePath, deleteFile);
        });
    }

    private void onUploadFailed(ApiError apiError, String filePath, boolean deleteFile) {
        fragment.hideProgress();

        ApiErrorHandler.showError(fragment.getActivity(), apiError);

        final File file = new File(filePath);
        // Records the file path and current size in the Crashlytics log before the file is deleted
        // below; the size is 0 if the file no longer exists.
        FirebaseCrashlytics.getInstance().log("E/" + GroupsFragment.class.getSimpleName() + ". File info: "
                + filePath + " , File length: " + (file.exists() ? file.length() : 0));

        // The feedback log is sent only when this remote config integer equals 1; it defaults to
        // 0.
        final boolean isMonitorEnabled = RemoteConfigContext.getInstance(fragment.getAppContext())
                .getIntConfig("logging.android.chat.file_upload", 0) == 1;

        if (isMonitorEnabled) {
            AppSessionManager.getInstance(fragment.getAppContext())
                    .submitFeedback(new UploadFailureLog(this, filePath, file));
        }

        if (deleteFile) {
            new File(filePath).delete();
        }
    }
}
