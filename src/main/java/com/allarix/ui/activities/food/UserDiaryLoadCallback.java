/*
 * Receives the meal diary request made for WeeklyPlannerSyncTask and places the result on the
 * planner's activity as userDiary, then completes the chain step. On success, userDiary is set
 * from MealDiaryApi, and complete runs in finally so the step ends even if the cast fails. On
 * failure, only an ApiError with code 1 changes state: it sets an empty diary and deletes every
 * stored UserDiary row. Any other failure leaves userDiary as it was.
 */
package com.allarix.ui.activities.food;

import com.allarix.models.user.UserDiary;
import com.allarix.net.api.user.MealDiaryApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskChain;

import io.realm.Realm;
import io.realm.RealmList;

class UserDiaryLoadCallback implements ApiCallback {

    final WeeklyPlannerSyncTask planner;
    final TaskChain.Completion callback;

    UserDiaryLoadCallback(WeeklyPlannerSyncTask planner, TaskChain.Completion callback) {
        this.planner = planner;
        this.callback = callback;
    }

    /**
     * Used as a transaction body, so the delete is committed only if it finishes without throwing.
     */
    private static void resetUserDiary(Realm r) {
        r.delete(UserDiary.class);
    }

    @Override
    public void onSuccess(ApiCallBase call) {
        planner.activity.logInfo("API call: " + call.getClass() + " completed");
        try {
            MealDiaryApi _call = (MealDiaryApi) call;
            planner.activity.userDiary = _call.getDiary();
        } finally {
            callback.complete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
        AppUtils.assertSilently(false);
        planner.activity.logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

        // Error code 1: fall back to an empty diary and clear the stored one
        if (moreInfo != null && moreInfo.code == 1) {
            planner.activity.userDiary = new UserDiary();
            planner.activity.userDiary.realmSet$days(new RealmList<>());
            planner.activity.userDiary.realmSet$meals(new RealmList<>());

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(UserDiaryLoadCallback::resetUserDiary);
            }
        }
        // Reached after both the code 1 fallback and every other failure code, so the chain
        // continues whatever the error.
        callback.complete(null);
    }
}
