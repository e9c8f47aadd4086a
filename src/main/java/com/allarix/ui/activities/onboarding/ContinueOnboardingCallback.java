/*
 * Receives the reply to the profile upload that OnboardingActivity.submitProfile starts. In both
 * outcomes it hides the progress indicator and sends the user home through the activity's
 * openHome. On success it first copies the activity's collected answers onto the session user and
 * saves them through UserSessionManager. On failure the local user is left as it was.
 */
package com.allarix.ui.activities.onboarding;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.models.user.UserPrefs;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.Date;

class ContinueOnboardingCallback implements ApiCallback {

    final OnboardingActivity activity;

    ContinueOnboardingCallback(OnboardingActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        // A finishing activity means the screen is going away, so the callback stops before it
        // touches views or starts navigation.
        if (activity.isFinishing()) return;
        activity.logInfo("API call: " + apiCall.getClass() + " completed");
        activity.hideProgress();

        // update user...
        User user = UserSessionManager.getInstance(activity.getApplicationContext()).getUser();

        user.realmSet$height(activity.height);
        user.realmSet$startingWeight(activity.startingWeight);
        user.realmSet$name(activity.nameInput.getText().toString());

        if (activity.birthday != null) {
            Date today = new Date();
            // Date.getYear counts from 1900, so the difference is in whole calendar years. For
            // example, born 20 Aug 1990 with today 10 Mar 2024 gives 124 - 90 = 34, and month 2 <
            // 7 drops it to 33.
            int year = today.getYear() - activity.birthday.getYear();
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

        // A fresh UserPrefs replaces the user's earlier preferences object before the four
        // onboarding values are written into it.
        user.realmSet$preferences(new UserPrefs());
        user.realmGet$preferences().realmSet$workoutGoalId(activity.workoutGoalId);
        user.realmGet$preferences().realmSet$onboardingProcessDone(true);
        user.realmGet$preferences().realmSet$userExperienceLevelId(activity.experienceLevelId);
        user.realmGet$preferences().realmSet$activityLevelId(activity.activityLevelId);

        UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(user);

        activity.openHome();
    }

    /**
     * A failure is logged but not shown to the user, and onboarding still ends by opening home.
     */
    @Override
    public void onError(ApiCallBase apiCall, int statusCode, String message, ApiError error) {
        if (activity.isFinishing()) return;
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + message + " (" + statusCode + ")");
        activity.hideProgress();

        // just open home
        activity.openHome();
    }
}
