/*
 * Takes the meal types API result and copies it into the default Realm, together with the status
 * record that AppSessionManager holds for the meal types path. onSuccess reads both and replaces
 * the stored meal types inside one transaction. onError only logs. Both paths call
 * completionCallback with null, so the caller can tell only that the request ended.
 */
package com.allarix.app.context;

import com.allarix.models.recipes.MealType;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class MealTypesCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      MealTypesCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached meal types with the fetched ones
      private static void saveMealTypes(List list, ApiStatus apistatus, Realm realm)
      {
            // Deleting before inserting drops meal types absent from the response; a null list
            // leaves none stored.
            realm.delete(MealType.class);
            if(list != null)
                  realm.insertOrUpdate(list);
            if(apistatus != null)
                  realm.insertOrUpdate(apistatus);
      }

      @Override
      public void onError(ApiCallBase apicallbase, int errorCode, String errorMessage, ApiError apierror)
      {
            // Each API error passes through AppUtils.assertSilently before it is logged.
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
                  List list = ((MealTypes)apicallbase).getMealTypes();
                  // The status is fetched ahead of the transaction so it can be persisted in the
                  // same commit as the meal types.
                  ApiStatus apistatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/meal-types");
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        realm.executeTransaction(transactionRealm -> saveMealTypes(list, apistatus, transactionRealm));
                  }
            }
            finally
            {
                  // Completion runs even if the save throws, and the exception still propagates.
                  completionCallback.onComplete(null);
            }
      }


}
