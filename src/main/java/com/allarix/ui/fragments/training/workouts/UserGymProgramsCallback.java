/*
 * Replaces the stored user gym program data with the list from a program list response, in one
 * Realm transaction, then calls the completion with null. On failure the error, with its code, is
 * logged and the completion is called.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.user.UserGymProgramData;
import com.allarix.net.api.user.GymProgramListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

import java.util.List;

class UserGymProgramsCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    private final Completion callback;

    UserGymProgramsCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        loader.fragment.logInfo2("API call: " + apiCallBase.getClass() + " completed");

        // The cast and the list read sit outside the try below, so the finally applies only from
        // the transaction on.
        GymProgramListApi apiCall = (GymProgramListApi) apiCallBase;
        List<UserGymProgramData> gymProgramDataList = apiCall.getPrograms();

        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The whole replacement runs in one transaction. If it throws, the transaction is
                // cancelled, the previous rows stay, and the finally still completes.
                realm.executeTransaction(r -> saveUserGymPrograms(gymProgramDataList, r));
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    private static void saveUserGymPrograms(List<UserGymProgramData> gymProgramDataList, Realm realm) {
        // The delete runs for a null list as well, so a response without programs empties the
        // table. An empty list has the same effect.
        realm.delete(UserGymProgramData.class);
        if (gymProgramDataList != null) {
            realm.insertOrUpdate(gymProgramDataList);
        }
    }
}
