/*
 * Receives the result of the profile picture upload and moves the handling onto the UI thread. On
 * success it stores the returned media on the session user, reloads the profile image and
 * broadcasts "GroupChanged". It then pushes the new picture URL to the comment service and to the
 * chat contacts. On failure it hides progress and shows the error while the activity is alive, and
 * a remote config flag can add a feedback report about the file.
 */
package com.allarix.ui.activities.settings;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.models.user.User;
import com.allarix.net.api.user.UpdatePictureApi;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.io.File;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.users.models.ChatUser;

import errors.ApiErrorHandler;

/**
 * Handles the outcome of the photo upload API call.
 */
class PhotoUploadCallback implements ApiCallback {
    final SettingsActivity activity;
    /**
     * Path of the uploaded image. It is used only to describe the file in a failure report.
     */
    final String filePath;

    PhotoUploadCallback(SettingsActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    private void handleUploadSuccess(ApiCallBase apiCall) {
        // The cast requires this callback to be attached to an UpdatePictureApi call. Any other
        // call type throws ClassCastException here.
        UpdatePictureApi updatePictureApi = (UpdatePictureApi) apiCall;

        UserSessionManager usm = UserSessionManager.getInstance(activity.getApplicationContext());
        User currentUser = usm.getUser();
        currentUser.realmSet$media(new MediaList(updatePictureApi.getMedia()));
        usm.updateUser(currentUser);

        // The URL is read back from the stored media through getMediaListSafe. This single URL
        // feeds the image view, the comment metadata and both chat contacts.
        String imageUrl = MediaList.getMediaListSafe(currentUser.realmGet$media())
                .getDefaultImageUrl();

        // Disk caching is off and the signature is the current time, so each load gets a fresh
        // cache key and Glide does not reuse an earlier image for the same URL.
        Glide.with(activity.getApplicationContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new FocusCropTransformation(activity.getApplicationContext(), 0.0F, 0.0F))
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                .placeholder(R.mipmap.profile_placeholder)
                .into(activity.profileImageView);

        LocalBroadcastManager.getInstance(activity.getApplicationContext())
                .sendBroadcast(new Intent("GroupChanged"));

        activity.hideProgress();

        FirebaseCommentManager fm = FirebaseCommentManager.getInstance(activity.getApplicationContext());
        UserComment commMeta = new UserComment();
        commMeta.setUserId(currentUser.realmGet$id());
        commMeta.setThumb(imageUrl);
        commMeta.setTitle(currentUser.realmGet$nickname());
        commMeta.setName(currentUser.realmGet$name());
        fm.updateUserMeta(commMeta, null);

        // When the nickname is empty, falls back to "@" plus the name. For example, an empty
        // nickname with name "sam" gives "@sam".
        String chatName = TextUtils.isEmpty(currentUser.realmGet$nickname())
                ? "@" + currentUser.realmGet$name()
                : currentUser.realmGet$nickname();

        ChatUser chatUser = new ChatUser(
                String.valueOf(currentUser.realmGet$id()),
                chatName,
                currentUser.realmGet$email(),
                imageUrl);
        ChatManager.getInstance(activity.getApplicationContext())
                .getContactsSynchronizer()
                .updateContact(chatUser, true);

        activity.showErrorAlert(activity.getString(R.string.profile_picture_updated));

        // This second contact update builds its display name differently from the one above: it
        // uses the name, falling back to "@" plus the username.
        ChatUser chatUser2 = new ChatUser(
                String.valueOf(currentUser.realmGet$id()),
                TextUtils.isEmpty(currentUser.realmGet$name())
                        ? "@" + currentUser.realmGet$username()
                        : currentUser.realmGet$name(),
                currentUser.realmGet$email(),
                imageUrl);
        ChatManager.getInstance(activity)
                .getContactsSynchronizer()
                .updateContact(chatUser2, true);
    }

    private void handleUploadFailure(ApiError error, String filePath) {
        // The UI steps are skipped while the activity is finishing, but the feedback report below
        // can still be sent.
        if (!activity.isFinishing()) {
            activity.hideProgress();
            ApiErrorHandler.showError(activity, error);
        }

        // The report is sent only when the integer equals 1. A missing key defaults to 0, which
        // sends nothing.
        if (RemoteConfigContext.getInstance(activity.getApplicationContext())
                .getIntConfig("logging.android.chat.file_upload", 0) == 1) {

            File file = new File(filePath);
            AppSessionManager.getInstance(activity.getApplicationContext())
                    .submitFeedback(new PhotoUploadFailureParams(this, file));
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        activity.logInfo("API call: " + apiCall.getClass() + " completed");
        // While the activity is finishing, all success work is dropped, including the session
        // update.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> handleUploadSuccess(apiCall));
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCall, int errorCode, String errorMessage,
                          ApiError res) {
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + apiCall.getClass()
                + "Error: " + errorMessage + " (" + errorCode + ")");

        // Unlike the success path, failure handling is posted even while the activity is
        // finishing; the check inside decides what touches the UI.
        activity.runOnUiThread(() -> handleUploadFailure(res, filePath));
    }
}
