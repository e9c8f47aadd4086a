/*
 * Sends a user's profile fields to the server with an authenticated PUT. setUser supplies the User
 * whose values buildParams reads at build time. setOnboardingDone decides whether the onboarding
 * flag is included. The reply body is not parsed, and parseResponse accepts any reply.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.User;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.Locale;

import org.json.JSONObject;

public class UpdateUserData extends LocalizedApiCall {

    private User user;
    /**
     * When true, buildParams adds onboarding_process_done; it is false by default, so the key is
     * left out.
     */
    private boolean onboardingDone;

    public UpdateUserData(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public UpdateUserData(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        return true;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected String getEndpoint() {
        return "/user/update_data";
    }

    /**
     * Returns this for chaining; the user's fields are read only when buildParams runs, so changes
     * made to the object before then are what get sent.
     */
    public UpdateUserData setUser(User user) {
        this.user = user;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        // Most keys are always put, with null meaning not set. Numeric fields are tested with > 0,
        // so a weight of 0.0 or a country id of 0 goes out as null, while a weight of 72.5 goes
        // out as 72.5.
        RequestParams params = new RequestParams() {{

            // A null or empty name is sent as an empty string rather than null.
            putString("person_name", !StringUtils2.isEmpty(user.realmGet$name()) ? user.realmGet$name() : "");
            putString("email", user.realmGet$email());
            putString("username", user.realmGet$username());
            putString("nickname", user.realmGet$nickname());
            // The getEnum call runs only when a gender is set; a null gender, or one holding none,
            // puts null for the key.
            putString("gender", user.realmGet$gender() != null && user.realmGet$gender().getEnum() != null ? user.realmGet$gender().getEnum().getGenderString() : null);
            putNumber("age_group_id", user.realmGet$ageGroup() != null ? user.realmGet$ageGroup().realmGet$id() : null);

            // Preference-based ids are sent only when a preferences object exists and the id is
            // positive; otherwise the key gets null.
            putNumber("workout_goal_id", user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$workoutGoalId() > 0 ? user.realmGet$preferences().realmGet$workoutGoalId() : null);

            putNumber("target_weight", user.realmGet$targetWeight() > 0.0 ? user.realmGet$targetWeight() : null);
            putNumber("weight", user.realmGet$weight() > 0.0 ? user.realmGet$weight() : null);
            putNumber("height", user.realmGet$height() > 0.0 ? user.realmGet$height() : null);
            putString("week_start", user.realmGet$userWeekStart() != null ? user.realmGet$userWeekStart().getEnum().getAPIString() : null);
            // The birthday is formatted with Locale.US rather than the device locale.
            putString("birthday", DateUtils2.formatDateSlashLocal(user.realmGet$birthday1(), Locale.US));
            putNumber("home_country_id", user.realmGet$countryId() > 0 ? user.realmGet$countryId() : null);
            putString("personal_description", user.realmGet$personalDescription());
            putNumber("activity_level", user.realmGet$activityLevel() != null ? user.realmGet$activityLevel().getEnum().getValue() : null);
            putNumber("age", user.realmGet$age() > 0 ? user.realmGet$age() : null);
            putNumber("experience_level_id", user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$userExperienceLevelId() > 0 ? user.realmGet$preferences().realmGet$userExperienceLevelId() : null);
            putNumber("activity_level", user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$activityLevelId() > 0 ? user.realmGet$preferences().realmGet$activityLevelId() : null);
            putNumber("macro_diet_type", user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$macroDietType() > 0 ? user.realmGet$preferences().realmGet$macroDietType() : null);
            putNumber("starting_weight", user.realmGet$startingWeight() > 0.0 ? user.realmGet$startingWeight() : null);
            // The three targets are tested with >= 0 instead, so a target of 0 is sent as 0 and
            // only a negative value becomes null.
            putNumber("sleep_target", user.realmGet$targetSleepLevel() >= 0 ? user.realmGet$targetSleepLevel() : null);
            putNumber("steps_target", user.realmGet$targetSteps() >= 0 ? user.realmGet$targetSteps() : null);
            putNumber("workout_target", user.realmGet$targetWorkouts() >= 0 ? user.realmGet$targetWorkouts() : null);
            // Unlike the keys above, this key and the identifier key below are left out entirely
            // when unset, rather than being put with null.
            if (user.realmGet$stepsLastDayUpdated() != null) {
                putString("steps_last_day_updated", DateUtils2.formatCompactNumber(user.realmGet$stepsLastDayUpdated()));
            }
            if (!StringUtils2.isEmpty(user.realmGet$freshchatIdentifier())) {
                putString("freshchat_identifier", user.realmGet$freshchatIdentifier());
            }
            // Sends "1" only when preferences exist and mark onboarding as done, and "0"
            // otherwise, including when preferences are null.
            if (onboardingDone) {
                putString("onboarding_process_done", user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$onboardingProcessDone() ? "1" : "0");
            }
        }};

        return params;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    // The request is only valid once a user has been set
    @Override
    protected boolean hasRequiredParams() {
        return user != null;
    }

    /**
     * Returns this for chaining; it must be set before the request is built for the flag to be
     * sent.
     */
    public UpdateUserData setOnboardingDone(boolean onboardingDone) {
        this.onboardingDone = onboardingDone;
        return this;
    }
}
