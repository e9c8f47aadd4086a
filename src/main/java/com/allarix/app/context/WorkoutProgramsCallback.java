/*
 * Takes the user workout program list API result and replaces the cached UserWorkoutProgramData
 * rows in the default Realm with it. onSuccess logs, reads the programs and then does the Realm
 * work in one transaction. onError only logs. Both paths end by calling completionCallback with
 * null, so the caller is told only that the request ended.
 */
package com.allarix.app.context;

import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.net.api.user.UserWorkoutProgramList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class WorkoutProgramsCallback
      implements ApiCallback {

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      WorkoutProgramsCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
          apiClient = apiclient;
          completionCallback = callback;

      }

      // Replaces all cached workout programs with the fetched ones
      private static void saveWorkoutPrograms(List list, Realm realm)
      {
            // Deleting all rows before inserting drops programs absent from the response; a null
            // list leaves the table empty.
            realm.delete(UserWorkoutProgramData.class);
            if(list != null)
                  realm.insertOrUpdate(list);
      }

      @Override
      public void onError(ApiCallBase apicallbase, int errorCode, String errorMessage, ApiError apierror)
      {
            AppUtils.assertSilently(false);
            apiClient.logError((new StringBuilder()).append("Could not complete API call: ").append(apicallbase.getClass()).append("Error: ").append(errorMessage).append(" (").append(errorCode).append(")").toString());
            // Failure signals completion with null, the same argument that success passes.
            completionCallback.onComplete(null);
      }

      @Override
      public void onSuccess(ApiCallBase apicallbase)
      {
            apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());
            List<UserWorkoutProgramData> list = ((UserWorkoutProgramList)apicallbase).getWorkoutPrograms();

            try
            {
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        // The delete and insert commit as one; if either throws, the transaction
                        // rolls back and the old programs remain.
                        realm.executeTransaction(transactionRealm -> saveWorkoutPrograms(list, transactionRealm));
                  }
            }
            finally
            {
                  // Runs even if opening Realm or the transaction throws, and the exception still
                  // propagates.
                  completionCallback.onComplete(null);
            }
      }


}
