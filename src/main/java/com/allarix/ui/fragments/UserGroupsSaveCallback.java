/*
 * Handles the result of a group list API call made for a NewProfileFragmentTask. On success it
 * stores the returned groups in Realm for the logged-in user, and on success or error it then
 * signals the task runner's completion callback with null. The owner's fragment supplies logging
 * and the context for the user session.
 */
package com.allarix.ui.fragments;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.group.UserGroup;
import com.allarix.models.group.UserGroups;
import com.allarix.net.api.group.GroupList;
import com.allarix.ui.fragments.NewProfileFragment.NewProfileFragmentTask;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class UserGroupsSaveCallback implements ApiCallback {
    final NewProfileFragmentTask owner;
    final TaskRunner.CompletionCallback callback;

    UserGroupsSaveCallback(NewProfileFragmentTask owner, TaskRunner.CompletionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase call) {
        owner.fragment.logInfo("API call: " + call.getClass() + " completed");

        GroupList result = (GroupList) call;
        final List<UserGroup> groups = result.getGroups();

        // The outer finally makes completion fire even if opening Realm or the transaction throws;
        // a null group list skips the write.
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                if (groups != null) {
                    realm.executeTransaction(realm1 -> saveGroups(groups, realm1));
                }
            } finally {
                realm.close();
            }
        } finally {
            callback.complete(null);
        }
    }

    private void saveGroups(List<UserGroup> groups, Realm realm) {
        // The current user's UserGroups record is looked up, and a new one is created when none
        // exists. Clearing before addAll replaces the stored list instead of merging, and
        // insertOrUpdate writes the result.
        UserGroups existingGroups = realm.where(UserGroups.class).equalTo("userId", UserSessionManager.getInstance(owner.fragment.getAppContext()).getUserId()).findFirst();
        if (existingGroups == null) {
            existingGroups = new UserGroups();

            existingGroups.realmSet$userId(UserSessionManager.getInstance(owner.fragment.getAppContext()).getUserId());
        }
        existingGroups.realmGet$groups().clear();
        existingGroups.realmGet$groups().addAll(groups);

        realm.insertOrUpdate(existingGroups);
    }

    @Override
    public void onError(ApiCallBase call, int httpStatusCode, String errorMessage,
                        ApiError error) {
        AppUtils.debugAssert(false);
        owner.fragment.logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + httpStatusCode + ")");

        // Completion is signaled on failure too, so the task always gets a completion, with
        // nothing stored.
        callback.complete(null);
    }
}
