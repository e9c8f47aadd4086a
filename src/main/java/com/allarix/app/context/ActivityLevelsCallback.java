/*
 * Takes the activity levels API result and copies it into the default Realm, together with the
 * status record that AppSessionManager holds for the activity levels path. onSuccess reads the
 * levels and that record, then replaces the stored levels inside one transaction. onError only
 * logs. Both paths end by calling completionCallback with null, so the caller learns that the call
 * finished but not whether it worked.
 */
package com.allarix.app.context;

import com.allarix.models.generic.UserActivityLevel;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.ActivityLevelsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class ActivityLevelsCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      ActivityLevelsCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached activity levels with the fetched ones
      private static void saveActivityLevels(List list, ApiStatus apistatus, Realm realm)
      {
            // The table is cleared before inserting, so a null list leaves no activity levels
            // cached rather than keeping stale ones.
            realm.delete(UserActivityLevel.class);
            if(list != null)
                  realm.insertOrUpdate(list);
            if(apistatus != null)
                  realm.insertOrUpdate(apistatus);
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
            try
            {
                  apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());

                  List list = ((ActivityLevelsApi)apicallbase).getLevels();
                  // The status is read before the transaction so that it is saved with the levels
                  // and commits or rolls back with them.
                  ApiStatus apistatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/activity-levels");
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        realm.executeTransaction(transactionRealm -> saveActivityLevels(list, apistatus, transactionRealm));
                  }
            }
            finally
            {
                  // finally releases the caller even if the cast, the status lookup or the
                  // transaction throws, and the exception still propagates.
                  completionCallback.onComplete(null);
            }
      }


}
