/*
 * Completes the image step of a group edit started by GroupUpdateCallback. On success it stores
 * the returned media on the group's GroupDetail and, when present, its UserGroup, then leaves edit
 * mode and re-binds on the UI thread. On failure it logs the error, hides progress, alerts the
 * message, and may submit upload diagnostics.
 */
package com.allarix.ui.activities.group;

import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.UserGroup;
import com.allarix.net.api.group.UploadGroupImage;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.io.File;

class PhotoUploadCallback implements ApiCallback {
    /**
     * Gives access to the editing screen through outer.activity.
     */
    final GroupUpdateCallback outer;

    PhotoUploadCallback(GroupUpdateCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {

        outer.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

        final UploadGroupImage uploadGroupImage = (
                UploadGroupImage) apiCallBase;

        // The Realm write runs on the thread that delivers the callback. The finally block queues
        // the UI update even if the write throws.
        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((realm1) -> savePhotoLocally(uploadGroupImage, realm1));
            }
        } finally {
            outer.activity.runOnUiThread(this::onPhotoUploadFinished);
        }
    }

    /**
     * Uses the same copy, edit and insertOrUpdate steps as the text update; each record gets a
     * MediaList built from the uploaded media.
     */
    private void savePhotoLocally(UploadGroupImage uploadGroupImage, Realm realm) {
        GroupDetail groupDetail = realm.copyFromRealm(realm.where(
                GroupDetail.class).equalTo("id", outer.activity.groupId).findFirst());

        groupDetail.realmSet$media(new MediaList(uploadGroupImage.getMedia()));

        UserGroup userGroup = realm.where(UserGroup.class).equalTo("id", outer.activity.groupId).findFirst();

        if (userGroup != null) {

            UserGroup userGroup2 = realm.copyFromRealm(userGroup);

            userGroup2.realmSet$media(new MediaList(uploadGroupImage.getMedia()));

            realm.insertOrUpdate(userGroup2);
        }

        realm.insertOrUpdate(groupDetail);
    }

    /**
     * Ends a successful edit the same way as an update without an image.
     */
    private void onPhotoUploadFinished() {
        if (!outer.activity.isFinishing()) {

            outer.activity.exitEditMode();

            outer.activity.hideProgress();

            outer.activity.bindGroupDetail();
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int i, String message,
                        ApiError apiError) {

        AppUtils.assertSilently(false);

        outer.activity.logError("Could not complete API call: "
                + apiCallBase.getClass() + "Error: " + message + " (" + i + ")");

        // The error alert is queued first; the feedback below is sent only when the remote flag
        // "logging.android.chat.file_upload" equals 1.
        outer.activity.runOnUiThread(() -> onPhotoUploadFailed(message));

        if (RemoteConfigContext
                .getInstance(outer.activity.getApplicationContext())

                .getIntConfig("logging.android.chat.file_upload", 0) == 1) {

            // The diagnostics describe the file still held in imagePath.
            File file = new File(outer.activity.imagePath);

            AppSessionManager.getInstance(outer.activity.getApplicationContext()).submitFeedback(
                    new PhotoUploadFailEventParams(this, file));
        }
    }

    // A failed upload stays in edit mode, keeps the picked image and shows the error message.
    private void onPhotoUploadFailed(String message) {
        if (!outer.activity.isFinishing()) {

            outer.activity.hideProgress();

            outer.activity.showAlert(message, outer.activity);
        }
    }
}
