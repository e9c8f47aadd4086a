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

/**
 * Builds a PUT to the user data endpoint from a User set through setUser; the reply body is not
 * read.
 */
public class UpdateUserData extends LocalizedApiCall {

    private User user;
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

    public UpdateUserData setUser(User user) {
        this.user = user;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{

            // A null or empty name is sent as an empty string rather than left out, unlike most
            // other fields here.
            putString("person_name", !StringUtils2.isEmpty(user.getName()) ? user.getName() : "");
            putString("email", user.getEmail());
            putString("username", user.getUsername());
            putString("nickname", user.getNickname());
            // The getEnum call runs only when a gender is set; a null gender puts null for the
            // key.
            putString("gender", user.getGender() != null ? user.getGender().getEnum().getGenderString() : null);
            putNumber("age_group_id", user.getAgeGroup() != null ? user.getAgeGroup().getId() : null);

            // Zero or negative goal ids count as unset and are sent as null.
            putNumber("workout_goal_id", user.getPreferences() != null && user.getPreferences().getWorkoutGoalId() > 0 ? user.getPreferences().getWorkoutGoalId() : null);

            // Weights and height count as set only when above zero, so 0.0 is sent as null, not as
            // a zero.
            putNumber("target_weight", user.getTargetWeight() > 0.0 ? user.getTargetWeight() : null);
            putNumber("weight", user.getWeight() > 0.0 ? user.getWeight() : null);
            putNumber("height", user.getHeight() > 0.0 ? user.getHeight() : null);
            // Week start goes out as its API string taken from the enum, or null when none is set.
            putString("week_start", user.getUserWeekStart() != null ? user.getUserWeekStart().getEnum().getAPIString() : null);
            // Locale.US is passed so the birthday text does not follow the device language.
            putString("birthday", DateUtils2.formatDateSlashLocal(user.getBirthday1(), Locale.US));
            putNumber("home_country_id", user.getCountryId() > 0 ? user.getCountryId() : null);
            putString("personal_description", user.getPersonalDescription());
            // The key activity_level is put again further down from the preferences, so the later
            // value is the one left in the params if a put replaces an earlier one.
            putNumber("activity_level", user.getActivityLevel() != null ? user.getActivityLevel().getEnum().getValue() : null);
            putNumber("age", user.getAge() > 0 ? user.getAge() : null);
            putNumber("experience_level_id", user.getPreferences() != null && user.getPreferences().getUserExperienceLevelId() > 0 ? user.getPreferences().getUserExperienceLevelId() : null);
            // Second put of activity_level, this time from the preferences id; it runs after the
            // enum-based put above.
            putNumber("activity_level", user.getPreferences() != null && user.getPreferences().getActivityLevelId() > 0 ? user.getPreferences().getActivityLevelId() : null);
            putNumber("macro_diet_type", user.getPreferences() != null && user.getPreferences().getMacroDietType() > 0 ? user.getPreferences().getMacroDietType() : null);
            putNumber("starting_weight", user.getStartingWeight() > 0.0 ? user.getStartingWeight() : null);
            // Targets use >= 0, so a target of zero is still sent; only negative values become
            // null.
            putNumber("sleep_target", user.getTargetSleepLevel() >= 0 ? user.getTargetSleepLevel() : null);
            putNumber("steps_target", user.getTargetSteps() >= 0 ? user.getTargetSteps() : null);
            putNumber("workout_target", user.getTargetWorkouts() >= 0 ? user.getTargetWorkouts() : null);
            // This key is left out entirely when no date is set, rather than sent as null.
            if (user.getStepsLastDayUpdated() != null) {
                putString("steps_last_day_updated", DateUtils2.formatCompactNumber(user.getStepsLastDayUpdated()));
            }
            // The identifier is sent only when it is not empty.
            if (!StringUtils2.isEmpty(user.getFreshchatIdentifier())) {
                putString("freshchat_identifier", user.getFreshchatIdentifier());
            }
            // The onboarding flag is sent only after setOnboardingDone(true); it then holds "1"
            // only if preferences exist and report done, otherwise "0".
            if (onboardingDone) {
                putString("onboarding_process_done", user.getPreferences() != null && user.getPreferences().getOnboardingProcessDone() ? "1" : "0");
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
     * Sets whether onboarding_process_done is added to the request; it is false unless this is
     * called.
     */
    public UpdateUserData setOnboardingDone(boolean onboardingDone) {
        this.onboardingDone = onboardingDone;
        return this;
    }
}
