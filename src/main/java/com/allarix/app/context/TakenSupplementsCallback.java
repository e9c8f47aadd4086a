/*
 * Takes the taken supplements API result and replaces every cached TakenSupplement in the default
 * Realm with it. onSuccess skips the store when the list is null, and otherwise swaps the rows in
 * one transaction, catching and printing any Realm exception instead of propagating it. onError
 * only logs. Completion is signalled with null on every path shown, so it says nothing about the
 * outcome.
 */
package com.allarix.app.context;

import com.allarix.models.supplements.TakenSupplement;
import com.allarix.net.api.supllements.TakenSupplementListCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class TakenSupplementsCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      TakenSupplementsCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      // Replaces all cached taken supplements with the fetched ones
      private static void saveTakenSupplements(List list, Realm realm)
      {
            // This method has no null check of its own; it is only called after onSuccess has
            // confirmed that list is not null.
            realm.delete(TakenSupplement.class);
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
                  List list = ((TakenSupplementListCall)apicallbase).getTakenSupplements();
                  // A null list skips the transaction entirely, so the rows cached before stay as
                  // they are, unlike the callbacks here that clear their table.
                  if(list != null)
                  {
                        try(Realm realm = Realm.getDefaultInstance())
                        {
                              realm.executeTransaction(transactionRealm -> saveTakenSupplements(list, transactionRealm));
                        }
                        catch(Exception k)
                        {
                              k.printStackTrace();
                        }
                  }
            }
            finally
            {
                  // Reached after the catch as well, so the caller is released even after a failed
                  // save.
                  completionCallback.onComplete(null);
            }
      }

}
