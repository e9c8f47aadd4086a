/*
 * Handles a group search reply for the profile activity: the returned groups replace the groups
 * adapter's data on the UI thread, and the see-all link shows once there are enough groups to fill
 * a row. Success and failure both log and then call the TaskRunner completion.
 */
package com.allarix.ui.activities;

import android.view.View;

import com.allarix.net.api.group.GroupSearch;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.List;

class GroupMembersCallback implements ApiCallback {

    private final ProfileActivityHandler outer;
    private final TaskRunner.Completion callback;

    GroupMembersCallback(ProfileActivityHandler outer, TaskRunner.Completion callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        outer.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

        List groups = ((GroupSearch) apiCallBase).getGroups();

        // A finishing activity gets no UI update, but the completion below is still called.
        if (!outer.activity.isFinishing()) {
            outer.activity.runOnUiThread(() -> updateMembers(groups));
        }

        callback.done(null);
    }

    private void updateMembers(List groups) {
        outer.activity.groupsAdapter.getData().clear();
        outer.activity.groupsAdapter.getData().addAll(groups);
        outer.activity.groupsAdapter.notifyDataSetChanged();
        outer.activity.updateSectionVisibility();

        // With itemsPerRow 3, two groups hide see-all and three or more show it.
        if (groups.size() >= outer.activity.itemsPerRow) {
            outer.activity.groupsSeeAll.setVisibility(View.VISIBLE);
        } else {
            outer.activity.groupsSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorType, String message, ApiError e) {
        AppUtils.assertSilently(false);
        // The log carries the call's class, the message and the numeric error type.
        outer.activity.logError("Could not complete API call: " + apiCallBase.getClass()
                + "Error: " + message + " (" + errorType + ")");

        callback.done(null);
    }
}
