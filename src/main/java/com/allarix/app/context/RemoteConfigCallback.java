/*
 * Takes the remote config API result and copies it into the default Realm, together with the
 * status record that AppSessionManager holds for the system config path. onSuccess reads the
 * config entries and that record, then replaces the stored RemoteConfig rows inside one
 * transaction. onError only logs. Both paths end by calling completionCallback with null, so the
 * caller learns that the call finished but not its outcome.
 */
package com.allarix.app.context;

import com.allarix.models.system.RemoteConfig;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.system.FetchRemoteConfig;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class RemoteConfigCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      RemoteConfigCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached remote config entries with the fetched ones
      private static void saveRemoteConfig(List list, ApiStatus apistatus, Realm realm)
      {
            // Config entries are cleared before insertOrUpdate, so a key dropped by the server is
            // removed, and a null list leaves no config stored.
            realm.delete(RemoteConfig.class);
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

                  List list = ((FetchRemoteConfig)apicallbase).getConfigs();
                  // The status is looked up first so it is saved in the same commit as the config
                  // entries.
                  ApiStatus apistatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/system/config");
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        // If any write throws, executeTransaction rolls back, keeping the previous
                        // config and status.
                        realm.executeTransaction(transactionRealm -> saveRemoteConfig(list, apistatus, transactionRealm));
                  }
            }
            finally
            {
                  // Runs whether or not the save threw.
                  completionCallback.onComplete(null);
            }
      }

}
