/*
 * Takes the countries API result and copies it into the default Realm, together with the status
 * record that AppSessionManager holds for the countries path. onSuccess reads both and replaces
 * the stored countries inside one transaction. onError logs the error class, message and code.
 * Either way completionCallback is called with null, so its argument never tells the caller
 * whether the fetch worked.
 */
package com.allarix.app.context;

import com.allarix.models.generic.Country;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.CountriesApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class CountriesCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      CountriesCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached countries with the fetched ones
      private static void saveCountries(List list, ApiStatus apistatus, Realm realm)
      {
            // Rows are cleared before insertOrUpdate, so countries dropped by the server
            // disappear; with a null list the table ends empty.
            realm.delete(Country.class);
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
                  List list = ((CountriesApi)apicallbase).getCountries();
                  // The status lookup happens outside the transaction, but the record it returns
                  // is written inside it, so it commits only if the countries do.
                  ApiStatus apistatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/countries");
                  try(Realm realm = Realm.getDefaultInstance())
                  {
                        // If the delete or either insert throws, executeTransaction rolls back and
                        // the old countries remain.
                        realm.executeTransaction(transactionRealm -> saveCountries(list, apistatus, transactionRealm));
                  }
            }
            finally
            {
                  // Runs on every exit from the try, including exceptions, which still propagate.
                  completionCallback.onComplete(null);
            }
      }


}
