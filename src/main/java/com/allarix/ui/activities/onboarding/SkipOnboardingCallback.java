/*
 * Handles the reply to the skipped-profile upload from OnboardingActivity.submitSkippedProfile. On
 * success it copies the activity's answers onto the session user when one exists and saves it. It
 * then records an onboarding_skipped event with three analytics trackers and opens home. On
 * failure it only logs and opens home, so both outcomes leave onboarding.
 */
package com.allarix.ui.activities.onboarding;

import android.os.Bundle;

import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.models.user.UserPrefs;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.Date;

class SkipOnboardingCallback implements ApiCallback {

    final OnboardingActivity activity;

    SkipOnboardingCallback(OnboardingActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        // Nothing is done for a finishing activity: no progress change, no save, no analytics and
        // no navigation.
        if (activity.isFinishing()) return;
        activity.logInfo("API call: " + apiCall.getClass() + " completed");
        activity.hideProgress();

        // update user...
        User user = UserSessionManager.getInstance(activity.getApplicationContext()).getUser();
        // With no session user there is nothing to update locally, but the analytics events and
        // navigation still happen.
        if (user != null) {
            user.realmSet$height(activity.height);
            user.realmSet$startingWeight(activity.startingWeight);

            if (activity.birthday != null) {
                Date today = new Date();
                // Negative ages are clamped to 0.
                int year = today.getYear() - activity.birthday.getYear();
                // Example: born 1 Dec 2000 with today 1 Jun 2024 gives 124 - 100 = 24, cut to 23
                // because June comes before December.
                if (today.getMonth() < activity.birthday.getMonth()
                        || (today.getMonth() == activity.birthday.getMonth()
                        && today.getDate() < activity.birthday.getDate())) {
                    year--;
                }

                user.realmSet$age(year);
                if (user.realmGet$age() < 0) {
                    user.realmSet$age(0);
                }

                user.realmSet$birthday1(activity.birthday);
            }

            user.realmSet$preferences(new UserPrefs());
            user.realmGet$preferences().realmSet$workoutGoalId(activity.workoutGoalId);
            user.realmGet$preferences().realmSet$userExperienceLevelId(activity.experienceLevelId);
            user.realmGet$preferences().realmSet$activityLevelId(activity.activityLevelId);
            user.realmGet$preferences().realmSet$onboardingProcessDone(true);

            UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(user);
        }

        AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("generic", "onboarding_skipped");

        // One empty Bundle is shared by the Firebase and Facebook calls, so neither event carries
        // parameters.
        final Bundle firebaseAnalyticsBundle = new Bundle();
        FirebaseAnalyticsTracker.getInstance(activity.getApplicationContext()).logEventWithParams("onboarding_skipped", firebaseAnalyticsBundle);

        FacebookEventLogger.getInstance(activity.getApplicationContext()).logEvent2("onboarding_skipped", firebaseAnalyticsBundle);

        activity.openHome();
    }

    @Override
    public void onError(ApiCallBase apiCall, int statusCode, String message, ApiError error) {
        // On failure neither the local user nor analytics is touched; the user still goes home.
        if (activity.isFinishing()) return;
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + message + " (" + statusCode + ")");
        activity.hideProgress();

        // just open home
        activity.openHome();
    }
}
