/*
 * Takes the meal plans API result and replaces every cached MealPlan in the default Realm with it.
 * onSuccess casts the call to MealPlansApi, reads the plans and swaps them in inside one
 * transaction. onError only logs. Completion is signalled with null on both paths, so the callback
 * argument does not say whether the fetch worked.
 */
package com.allarix.app.context;

import com.allarix.models.meal_plans.MealPlan;
import com.allarix.net.api.meal_plans.MealPlansApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class MealPlansCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      MealPlansCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached meal plans with the fetched ones
      private static void saveMealPlans(List list, Realm realm)
      {
            // Clearing first means plans the server no longer returns are removed, and a null list
            // empties the table.
            realm.delete(MealPlan.class);
            if (list != null)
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
            try
            {
                  apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());

                  List list = ((MealPlansApi)apicallbase).getPlans();
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        // executeTransaction makes the swap atomic: if insertOrUpdate throws, the
                        // delete is rolled back too.
                        realm.executeTransaction(transactionRealm -> saveMealPlans(list, transactionRealm));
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
