/*
 * Keeps the fetched user details on the profile activity and upserts them into the default Realm.
 * The TaskRunner completion is called after success, even if the save throws, and on failure,
 * which does nothing else.
 */
package com.allarix.ui.activities;

import com.allarix.net.api.user.UserDetailsApi;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class UserCallback implements ApiCallback {

    private final ProfileActivityHandler outer;
    private final TaskRunner.Completion callback;

    UserCallback(ProfileActivityHandler outer, TaskRunner.Completion callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            UserDetailsApi api = (UserDetailsApi) apiCallBase;
            // Set before the transaction because saveUser reads the details from this activity
            // field.
            outer.activity.userDetails = api.getUserDetails();
            // save user's details
            try (final Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(this::saveUser);
            }
        } finally {
            callback.done(null);
        }
    }

    private void saveUser(Realm realm) {
        realm.insertOrUpdate(outer.activity.userDetails);
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorType, String message, ApiError e) {
        // No logging or UI change happens on failure, and the previous userDetails value stays.
        callback.done(null);
    }
}
