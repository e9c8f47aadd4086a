/*
 * Handles the result of saving a group's edited name, description and goal on MyGroupInfoActivity,
 * reading the edited values from the activity's fields. On success it writes the edits into the
 * stored GroupDetail and, when one is stored, the matching UserGroup. It then either uploads the
 * picked image through PhotoUploadCallback, or leaves edit mode and re-binds. Because the upload
 * is chained after the text update, edit mode ends only after both succeed. On failure it hides
 * progress and shows the API error.
 */
package com.allarix.ui.activities.group;

import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.UserGroup;
import com.allarix.net.api.group.UpdateGroup;
import com.allarix.net.api.group.UploadGroupImage;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.io.File;

import errors.ApiErrorHandler;

class GroupUpdateCallback implements ApiCallback {
    /**
     * The editing screen whose fields this callback reads and updates; PhotoUploadCallback reaches
     * the screen through this field.
     */
    final MyGroupInfoActivity activity;

    GroupUpdateCallback(MyGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        final UpdateGroup updateGroup = (UpdateGroup) apiCallBase;

        // Shows the new name in the title view before the stored copy is updated.
        activity.groupNameText.setText(activity.groupNameEdit.getText());

        activity.runOnUiThread(this::saveGroupEdits);
    }

    /**
     * The finally block lets the next step run even if the local save throws. With a picked image,
     * the upload follows and PhotoUploadCallback ends edit mode. Without one, edit mode ends here
     * unless the screen is finishing.
     */
    private void saveGroupEdits() {
        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(this::saveGroupLocally);
            }
        } finally {

            if (activity.imagePath != null) {

                // upload photo
                if (RemoteConfigContext
                        .getInstance(activity.getApplicationContext())

                        .getIntConfig("logging.android.chat.file_upload", 0) == 1) {

                    // Upload diagnostics are sent as feedback only when the remote flag equals 1;
                    // it reads as 0 when unset.
                    File file = new File(activity.imagePath);

                    AppSessionManager.getInstance(activity.getApplicationContext()).submitFeedback(
                            new PhotoUploadEventParams(this, file));
                }

                // Uploads the picked file for this group, and PhotoUploadCallback handles the
                // result.
                ApiClient.getInstance(activity.getApplicationContext()).executeCall(
                        new UploadGroupImage(activity.getApplicationContext()).setGroupId(
                                        activity.groupId)
                                .setFilePath(activity.imagePath),
                        new PhotoUploadCallback(this));
            } else {

                if (!activity.isFinishing()) {

                    activity.exitEditMode();

                    activity.hideProgress();

                    activity.bindGroupDetail();
                }
            }
        }
    }

    /**
     * Edits detached copies made with copyFromRealm and writes them back with insertOrUpdate. The
     * trimmed name and description reach GroupDetail and, when stored, the UserGroup with the same
     * id. The goal keeps the group's current id unless a new goal was picked.
     */
    private void saveGroupLocally(Realm realm) {

        GroupDetail groupDetail = realm.copyFromRealm(realm.where(
                GroupDetail.class).equalTo("id", activity.groupId).findFirst());

        groupDetail.realmSet$title(activity.groupNameEdit.getText().toString().trim());

        groupDetail.realmSet$description(activity.descriptionEdit.getText().toString().trim());

        groupDetail.realmSet$workoutGoalId(activity.selectedGoal == null ?
                this.activity.groupDetail.realmGet$workoutGoalId() : activity.selectedGoal.realmGet$id());

        UserGroup userGroup = realm.where(UserGroup.class).equalTo("id", activity.groupId).findFirst();

        if (userGroup != null) {

            UserGroup userGroup2 = realm.copyFromRealm(userGroup);

            userGroup2.realmSet$title(activity.groupNameEdit.getText().toString().trim());

            userGroup2.realmSet$description(activity.descriptionEdit.getText().toString().trim());

            // Copies the goal id from the updated GroupDetail, so both records agree.
            userGroup2.realmSet$workoutGoalId(groupDetail.realmGet$workoutGoalId());

            realm.insertOrUpdate(userGroup2);
        }

        realm.insertOrUpdate(groupDetail);
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int statusCode, String message, ApiError apiError) {

        AppUtils.assertSilently(false);

        activity.logError("Could not complete API call: "
                + apiCallBase.getClass() + "Error: " + message + " (" + statusCode + ")");

        // A finishing screen skips the UI. Otherwise progress is hidden and the API error shown,
        // and the screen stays in edit mode.
        if (!activity.isFinishing()) {
            // update failed
            activity.hideProgress();

            ApiErrorHandler.showError(
                    this.activity,

                    apiError);
        }
    }
}
