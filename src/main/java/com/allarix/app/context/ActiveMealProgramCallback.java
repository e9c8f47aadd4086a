/*
 * Takes the result of the active meal program API call and copies it into the default Realm.
 * onSuccess casts the finished call to ActiveMealProgramApi, reads the program and swaps it into
 * the store inside one transaction. onError only logs. Both paths call completionCallback with
 * null, so the caller learns that the call ended but not how it went.
 */
package com.allarix.app.context;

import com.allarix.models.user.UserActiveMealProgram;
import com.allarix.net.api.user.ActiveMealProgramApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class ActiveMealProgramCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      ActiveMealProgramCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces the cached active meal program with the fetched one
      private static void saveActiveMealProgram(UserActiveMealProgram useractivemealprogram, Realm realm)
      {
            // Deleting every UserActiveMealProgram first leaves at most one cached, and a null
            // program leaves the table empty.
            realm.delete(UserActiveMealProgram.class);
            if(useractivemealprogram != null)
                  realm.insertOrUpdate(useractivemealprogram);
      }

      @Override
      public void onError(ApiCallBase apicallbase, int errorCode, String errorMessage, ApiError apierror)
      {
            AppUtils.assertSilently(false);
            apiClient.logError((new StringBuilder()).append("Could not complete API call: ").append(apicallbase.getClass()).append("Error: ").append(errorMessage).append(" (").append(errorCode).append(")").toString());
            // Failure signals completion with null, just as success does.
            completionCallback.onComplete(null);
      }

      @Override
      public void onSuccess(ApiCallBase apicallbase)
      {
            try
            {
                  apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());
                  final UserActiveMealProgram activeprogram = ((ActiveMealProgramApi)apicallbase).getActiveProgram();

                  try(Realm k = Realm.getDefaultInstance())
                  {
                        // executeTransaction commits the delete and the insert together; if either
                        // throws, both roll back and the program cached before stays.
                        k.executeTransaction(transactionRealm -> saveActiveMealProgram(activeprogram, transactionRealm));
                  }
            }
            finally
            {
                  // finally releases the caller even when the cast or the transaction throws, and
                  // the exception still propagates.
                  completionCallback.onComplete(null);
            }
      }


}
