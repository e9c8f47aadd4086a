/*
 * Takes the current user API result and hands the user and subscription details to
 * UserSessionManager on the main thread. onSuccess logs, then schedules saveUser through
 * AppContext.runOnMainThread. onError only logs. Both paths call completionCallback with null.
 * Completion is signalled as soon as runOnMainThread returns, so it is not ordered after the save
 * unless that call runs the work inline.
 */
package com.allarix.app.context;

import com.allarix.models.user.User;
import com.allarix.models.user.UserSubscriptionDetails;
import com.allarix.net.api.user.CurrentUserApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

class UserCallback
      implements ApiCallback
{

      final ApiClient apiClient;
      final TaskRunner.Callback completionCallback;

      UserCallback(ApiClient apiclient, TaskRunner.Callback callback)
      {
            apiClient = apiclient;
            completionCallback = callback;
      }

      /**
       * Runs on the main thread, as arranged by onSuccess, and reads everything from the finished
       * CurrentUserApiCall.
       */
      private void saveUser(ApiCallBase apicallbase)
      {
            CurrentUserApiCall currentuserapicall;

            currentuserapicall = (CurrentUserApiCall)apicallbase;
            User user = currentuserapicall.getUser();
            // The user is marked loaded before it is given to the session manager, so the stored
            // copy carries that flag.
            user.realmSet$isLoaded(true);
            UserSubscriptionDetails usersubscriptiondetails = currentuserapicall.getSubscriptionDetails();
            UserSessionManager usersessionmanager = UserSessionManager.getInstance(apiClient.getContext());
            usersessionmanager.updateUser(user);
            // The subscription details are stored as returned, even when the call returned null
            // for them.
            usersessionmanager.setSubscriptionDetails(usersubscriptiondetails);
            // Onboarding is only ever switched on here: null preferences or a false flag leave the
            // stored onboarding state unchanged.
            if(user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$onboardingProcessDone())
                  usersessionmanager.setOnboardingProcessDone(true);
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
                  // The lambda captures apicallbase, so saveUser reads the user from the finished
                  // call object when it runs.
                  AppContext.getInstance(apiClient.getContext()).runOnMainThread(() -> saveUser(apicallbase));
            }
            finally
            {
                  // finally releases the caller even if the logging or the hand-off throws.
                  completionCallback.onComplete(null);
            }
      }



}
