/*
 * Takes the gym program list API result and replaces the cached UserGymProgramData rows in the
 * default Realm with it. onSuccess logs, reads the programs and then does the Realm work in one
 * transaction. onError only logs. Both paths finish by calling completionCallback with null, so
 * the caller gets no data back through it.
 */
package com.allarix.app.context;

import com.allarix.models.user.UserGymProgramData;
import com.allarix.net.api.user.GymProgramListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class GymProgramsCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      GymProgramsCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached gym programs with the fetched ones
      private static void saveGymPrograms(List list, Realm realm)
      {
            // A full delete comes before the insert, so a null list leaves no gym programs stored.
            realm.delete(UserGymProgramData.class);
            if(list != null)
                  realm.insertOrUpdate(list);
      }

      @Override
      public void onError(ApiCallBase apicallbase, int errorCode, String errorMessage, ApiError apierror)
      {
            AppUtils.assertSilently(false);
            apiClient.logError((new StringBuilder()).append("Could not complete API call: ").append(apicallbase.getClass()).append("Error: ").append(errorMessage).append(" (").append(errorCode).append(")").toString());
            completionCallback.onComplete(null);
      }

      @Override
      public void onSuccess(ApiCallBase apicallbase)
      {
            apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());
            // The list is read before the try block that guards completion.
            List<UserGymProgramData> list = ((GymProgramListApi)apicallbase).getPrograms();

            try
            {
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        // The delete and insert commit together; an exception rolls both back and
                        // keeps the previous programs.
                        realm.executeTransaction(transactionRealm -> saveGymPrograms(list, transactionRealm));
                  }
            }
            finally
            {
                  // This releases the caller whether or not the Realm work threw.
                  completionCallback.onComplete(null);
            }
      }

}
