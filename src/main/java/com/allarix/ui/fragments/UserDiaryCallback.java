/*
 * Mirrors the MealDiaryApi response into Realm. A non-null diary replaces all stored UserDiary
 * rows in one transaction, and a null diary leaves them as they were. On failure it logs, and it
 * also clears the stored diary when the ApiError carries code 1. The completion is signalled on
 * every path, so a waiting task runner can go on.
 */
package com.allarix.ui.fragments;

import com.allarix.models.user.UserDiary;
import com.allarix.net.api.user.MealDiaryApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class UserDiaryCallback implements ApiCallback {
  final ApiCallbackHost outer;
  final TaskRunner.Completion completion;

  UserDiaryCallback(ApiCallbackHost outer, TaskRunner.Completion completion) {
    this.outer = outer;
    this.completion = completion;
  }

  @Override
  public void onSuccess(ApiCallBase call) {

    outer.fragment.logInfo("API call: " + call.getClass() + " completed");

    try {
      var meal_data = ((MealDiaryApi) call).getDiary();

      Realm realm = Realm.getDefaultInstance();
      try {
        // The delete and the insert share one transaction, so other Realm readers do not see the
        // empty state between them.
        realm.executeTransaction(r -> saveDiary(meal_data, r));
      } finally {
        realm.close();
      }
    } finally {
      completion.complete(null);
    }
  }

  private static void saveDiary(UserDiary meal_data, Realm realm) {
    // With a null diary the previous local copy is kept rather than wiped.
    if (meal_data != null) {
      realm.delete(UserDiary.class);
      realm.copyToRealmOrUpdate(meal_data);
    }
  }

  @Override
  public void onFailure(ApiCallBase call, int code, String message, ApiError error) {

    AppUtils.assertSilently(false);

    outer.fragment.logError("Could not complete API call: " + call.getClass() + "Error: " + message + " ("
        + code + ")");

    // Only error code 1 removes the cached diary. Any other code, or a null error, keeps it.
    if (error != null && error.code == 1) {
      Realm localRealm = Realm.getDefaultInstance();
      try {
        localRealm.executeTransaction(r -> removeDiary(r));
      } finally {
        localRealm.close();
      }
    }

    completion.complete(null);
  }

  private static void removeDiary(Realm realm) {
    realm.delete(UserDiary.class);
  }
}
