/*
 * Takes the notification types API result and copies it into the default Realm, together with the
 * status record that AppSessionManager holds for the notification types path. onSuccess reads the
 * types and that record, then replaces the stored types inside one transaction. onError only logs.
 * Both paths end with completionCallback receiving null, so success and failure look the same to
 * its caller.
 */
package com.allarix.app.context;

import com.allarix.models.generic.NotificationType;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.NotificationTypesApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class NotificationTypesCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      NotificationTypesCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached notification types with the fetched ones
      private static void saveNotificationTypes(List list, ApiStatus apistatus, Realm realm)
      {
            // The table is wiped before insertOrUpdate, so types no longer returned disappear and
            // a null list leaves none.
            realm.delete(NotificationType.class);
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
            // The caller is released on failure just as it is on success.
            completionCallback.onComplete(null);
      }

      @Override
      public void onSuccess(ApiCallBase apicallbase)
      {
            try
            {
                  apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());

                  List list = ((NotificationTypesApi)apicallbase).getNotificationTypes();
                  // Read outside the transaction, but written inside it, so the status and the
                  // types commit or roll back as one.
                  ApiStatus apistatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/notification-types");
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        realm.executeTransaction(transactionRealm -> saveNotificationTypes(list, apistatus, transactionRealm));
                  }
            }
            finally
            {
                  // finally releases the caller even when the cast, the lookup or the transaction
                  // throws.
                  completionCallback.onComplete(null);
            }
      }


}
