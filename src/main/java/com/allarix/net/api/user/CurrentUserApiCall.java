/*
 * Fetches the signed-in user's profile with an authenticated GET to /user/me-v2 and turns the JSON
 * reply into Realm model objects. The request overrides fix the method, path, auth flag and empty
 * body, and parseResponse reads the "data" object. parseResponse hands "data" to parseUser, which
 * fills a User from nested sections through parseUserStats, parseAgeGroup and parseUserPrefs, and
 * then parses the "subscription" object inside "data" with parseSubscriptionDetails. The results
 * stay in two fields that callers read through getUser and getSubscriptionDetails after the call
 * completes.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.generic.AgeGroup;
import com.allarix.models.generic.Gender;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.generic.UserMacroDietType;
import com.allarix.models.generic.WorkoutPoints;
import com.allarix.models.user.DeviceType;
import com.allarix.models.user.RealmDeviceType;
import com.allarix.models.user.RealmWeekDayType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserMealPlan;
import com.allarix.models.user.UserPrefs;
import com.allarix.models.user.UserProgramID;
import com.allarix.models.user.UserStats;
import com.allarix.models.user.UserSubscription;
import com.allarix.models.user.UserSubscriptionDetails;
import com.allarix.models.user.UserWorkoutProgram;
import com.allarix.models.user.WeekDayType;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Locale;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrentUserApiCall extends LocalizedApiCall {
    /**
     * Parsed profile, set by parseResponse; stays null until a response has been parsed or when
     * the reply has no usable user.
     */
    private User user;
    /**
     * Parsed subscription block, set only when "data" holds a "subscription" object, so it can
     * stay null even on success.
     */
    private UserSubscriptionDetails subscriptionDetails;

    public CurrentUserApiCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public CurrentUserApiCall(Context context) {
        super(context);
    }

    /**
     * Returns null for a null object even though a UserPrefs is built first. Each nested
     * notification section overrides its flag only when that section is present, while the flat
     * keys fall back to org.json defaults (false, 0, or an empty string). The one exception is the
     * macro diet type, which falls back to Standard.
     */
    protected static UserPrefs parseUserPrefs(JSONObject object) {
        UserPrefs prefs = new UserPrefs();

        if (object != null) {
            JSONObject pushNotifications = object.optJSONObject("push_notifications");

            if (pushNotifications != null) {
                prefs.realmSet$pushNotificationsEnabled(pushNotifications.optBoolean("enabled"));
            }

            JSONObject appNotifications = object.optJSONObject("app_notifications");

            if (appNotifications != null) {
                prefs.realmSet$appNotificationsEnabled(appNotifications.optBoolean("enabled"));
            }

            JSONObject emailNotifications = object.optJSONObject("email_notifications");

            if (emailNotifications != null) {
                prefs.realmSet$emailNotificationsEnabled(emailNotifications.optBoolean("enabled"));
            }

            JSONObject weightLossChallenge = object.optJSONObject("weight_loss_challenge");

            if (weightLossChallenge != null) {
                prefs.realmSet$weightLossChallenge(weightLossChallenge.optBoolean("enabled"));
            }

            prefs.realmSet$onboardingProcessDone(object.optBoolean("onboarding_process_done"));

            prefs.realmSet$preferredLocale(object.optString("locale"));

            prefs.realmSet$workoutGoalId(object.optInt("workout_goal_id"));

            prefs.realmSet$unlimitedGroups(object.optBoolean("unlimited_groups"));

            prefs.realmSet$waterSettingsCompleted(object.optBoolean("water_settings_completed"));

            prefs.realmSet$userExperienceLevelId(object.optInt("experience_level_id"));

            prefs.realmSet$activityLevelId(object.optInt("activity_level"));

            prefs.realmSet$macroDietType(object.optInt("macro_diet_type", UserMacroDietType.Standard.getValue()));

            prefs.realmSet$canCommentArticles(object.optBoolean("can_comment_articles", false));

            return prefs;
        }

        return null;
    }

    /**
     * Same pattern as parseUserPrefs: null in gives null out, and missing counters read as 0. The
     * points breakdown is attached only when "workout_points" exists, under the keys "7_days",
     * "30_days" and "all".
     */
    protected static UserStats parseUserStats(JSONObject object) {
        UserStats stats = new UserStats();

        if (object != null) {
            stats.realmSet$views(object.optInt("views"));
            stats.realmSet$activityInWeeks(object.optInt("activity_weeks"));
            stats.realmSet$badgeCount(object.optInt("badge_count"));

            stats.realmSet$unseenMealPrograms(object.optInt("unseen_meal_programs"));
            stats.realmSet$unseenWorkoutPrograms(object.optInt("unseen_workout_programs"));
            stats.realmSet$unseenWorkouts(object.optInt("unseen_workouts"));
            stats.realmSet$unseenRecipes(object.optInt("unseen_recipes"));
            stats.realmSet$totalWorkoutDays(object.optInt("total_workout_days"));
            stats.realmSet$totalMealDays(object.optInt("total_meal_days"));
            stats.realmSet$totalWaterDrankLiters(object.optInt("total_water_drank_liters"));

            JSONObject workoutPoints = object.optJSONObject("workout_points");

            if (workoutPoints != null) {
                WorkoutPoints points = new WorkoutPoints();

                points.realmSet$sevenDays(workoutPoints.optInt("7_days"));
                points.realmSet$thirtyDays(workoutPoints.optInt("30_days"));
                points.realmSet$allPoints(workoutPoints.optInt("all"));

                stats.realmSet$workoutPoints(points);
            }

            return stats;
        }

        return null;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getEndpoint() {
        return "/user/me-v2";
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected RequestParams getRequestBody() {
        return null;
    }

    public UserSubscriptionDetails getSubscriptionDetails() {
        return subscriptionDetails;
    }

    /**
     * Builds the details from the top-level flags, then copies each subscription entry. Entries
     * are dropped in two cases: when getInt finds no numeric "id", the JSONException is caught and
     * the loop moves on; when the id is below 1, a silent assert fires. For example,
     * [{"id":5},{"id":0},{}] keeps only the entry with id 5.
     */
    public static UserSubscriptionDetails parseSubscriptionDetails(@NonNull JSONObject object) {
        UserSubscriptionDetails details = new UserSubscriptionDetails();

        details.realmSet$hasActiveSubscription(object.optBoolean("has_active_subscription"));
        details.realmSet$activeSubscriptionId(object.optInt("active_subscription_id"));

        ArrayList<UserSubscription> userSubscriptions = new ArrayList<>();

        JSONArray subscriptions = object.optJSONArray("subscriptions");

        if (subscriptions != null) {
            for (int i = 0; i < subscriptions.length(); i++) {
                try {
                    JSONObject subObj = subscriptions.getJSONObject(i);

                    UserSubscription sub = new UserSubscription();

                    sub.realmSet$id(subObj.getInt("id"));

                    if (sub.realmGet$id() < 1) {
                        AppUtils.assertSilently(false);
                        continue;
                    }

                    sub.realmSet$activatedAt(DateUtils2.parseUtcDateTime(subObj.optString("activated_at")));
                    sub.realmSet$renewedAt(DateUtils2.parseUtcDateTime(subObj.optString("renewed_at")));
                    sub.realmSet$expiresAt(DateUtils2.parseUtcDateTime(subObj.optString("expires_at")));
                    sub.realmSet$deviceType(new RealmDeviceType(DeviceType.getFromAPIString(subObj.optString("device_type"))));
                    sub.realmSet$totalActivatedDevices(subObj.optInt("total_activated_devices"));

                    // Every kept entry gets the same value, copied from the top-level
                    // has_active_subscription flag rather than from the entry itself.
                    sub.realmSet$isSubscribed(details.realmGet$hasActiveSubscription());

                    userSubscriptions.add(sub);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The list is replaced only when the "subscriptions" array is present. An empty array
            // gives an empty list, while a missing array leaves the field untouched.
            details.realmSet$subscriptions(new RealmList<UserSubscription>());
            details.realmGet$subscriptions().addAll(userSubscriptions);
        }

        details.realmSet$debugInfo(object.optString("debug"));

        return details;
    }

    /**
     * Throws JSONException when "id" is missing or not numeric, and returns null when the id is
     * below 1. Some nested steps can also throw and abort the whole parse: a "roles" element
     * getString can't read, a non-object entry in programs.workouts or programs.meal, and an
     * age_group without a numeric id. Optional sections that are absent leave their fields unset.
     */
    public static User parseUser(@NonNull JSONObject user) throws JSONException {
        User u = new User();

        u.realmSet$id(user.getInt("id"));

        if (u.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        u.realmSet$email(user.optString("email"));
        u.realmSet$username(user.optString("username"));
        u.realmSet$name(user.optString("name"));
        u.realmSet$nickname(user.optString("nickname"));

        // The role id list is always reset, even when "roleid" is absent. Entries that are zero,
        // negative or non-numeric (optInt gives 0) are skipped, so [3, 0, "x"] becomes [3].
        u.realmSet$roleIds(new RealmList<Integer>());

        JSONArray roleid = user.optJSONArray("roleid");

        if (roleid != null) {
            for (int i = 0; i < roleid.length(); i++) {
                int rid = roleid.optInt(i);

                if (rid > 0) {
                    u.realmGet$roleIds().add(rid);
                }
            }
        }

        JSONObject stats = user.optJSONObject("stats");

        if (stats != null) {
            u.realmSet$stats(parseUserStats(stats));
            // The step timestamp lives inside the stats object and is handed to
            // DateUtils2.dateFromMillis as a string.
            u.realmSet$stepsLastDayUpdated(DateUtils2.dateFromMillis(stats.optString("steps_last_day_updated")));
        }

        JSONArray roles = user.optJSONArray("roles");

        if (roles != null) {
            ArrayList<String> rrrs = new ArrayList<>();

            for (int i = 0; i < roles.length(); i++) {
                rrrs.add(roles.getString(i));
            }

            u.realmSet$roles(new RealmList<String>());
            u.realmGet$roles().addAll(rrrs);
        }

        JSONObject personalData = user.optJSONObject("personal_data");

        if (personalData != null) {
            u.realmSet$countryId(personalData.optInt("home_country_id"));

            JSONObject ageGroup = personalData.optJSONObject("age_group");

            // parseAgeGroup returns null for a missing or invalid group, so the user's age group
            // is cleared in that case instead of being left as it was.
            u.realmSet$ageGroup(parseAgeGroup(ageGroup));

            u.realmSet$gender(new RealmGender(Gender.actionTypeFromStringValue(personalData.optString("gender"))));

            u.realmSet$personalDescription(personalData.optString("personal_description"));

            u.realmSet$groupsCreated(personalData.optInt("groups_created"));

            // optDouble yields NaN, not 0, when a key is missing or not numeric. This applies to
            // height, weight, starting and target weight, and target water.
            u.realmSet$height(personalData.optDouble("height"));
            u.realmSet$weight(personalData.optDouble("weight"));

            u.realmSet$startingWeight(personalData.optDouble("starting_weight"));
            u.realmSet$targetWeight(personalData.optDouble("target_weight"));

            u.realmSet$userWeekStart(new RealmWeekDayType(WeekDayType.getFromAPIString(personalData.optString("week_start"))));

            // The birthday is parsed with Locale.US so that the server's date string is read the
            // same way whatever the device's locale.
            u.realmSet$birthday1(DateUtils2.parseDate(personalData.optString("birthday"), Locale.US));

            u.realmSet$targetWaterLevel(personalData.optDouble("target_water"));

            u.realmSet$waterCupSize(personalData.optInt("water_cup_size"));

            u.realmSet$targetWaterIsCalculated(personalData.optBoolean("target_water_is_calculated"));
            u.realmSet$targetSleepLevel(personalData.optInt("target_sleep"));
            u.realmSet$targetSteps(personalData.optInt("target_steps"));
            u.realmSet$targetWorkouts(personalData.optInt("workout_target"));
        }

        JSONObject media = user.optJSONObject("media");

        // The media list is set even when "media" is absent; what parseMedia returns for null
        // decides its contents.
        u.realmSet$media(new MediaList(Media.parseMedia(media)));

        JSONObject preferences = user.optJSONObject("preferences");

        // When "preferences" is missing, parseUserPrefs returns null, so the preferences field is
        // set to null.
        u.realmSet$preferences(parseUserPrefs(preferences));

        u.realmSet$isAgent(user.optBoolean("is_agent"));
        u.realmSet$isWebUser(user.optBoolean("is_web_user"));

        JSONObject aura = user.optJSONObject("aura");

        if (aura != null) {
            u.realmSet$workoutAuraLevel(aura.optInt("workouts"));
            u.realmSet$mealAuraLevel(aura.optInt("meals"));
        }

        JSONObject external = user.optJSONObject("external");

        if (external != null) {
            JSONObject freshChat = external.optJSONObject("freshchat");

            if (freshChat != null) {
                u.realmSet$freshchatIdentifier(freshChat.optString("identifier"));
            }
        }

        JSONObject mealPlan = user.optJSONObject("meal_plan");

        if (mealPlan != null) {
            u.realmSet$mealPlan(new UserMealPlan());

            u.realmGet$mealPlan().realmSet$id(mealPlan.optInt("id"));
            u.realmGet$mealPlan().realmSet$title(mealPlan.optString("title"));
        }

        JSONObject programs = user.optJSONObject("programs");

        if (programs != null) {
            JSONArray wo = programs.optJSONArray("workouts");

            if (wo != null) {
                ArrayList<UserProgramID> ids = new ArrayList<>();

                // Only each program's "id" is kept, and a missing id becomes 0 rather than causing
                // the entry to be skipped.
                for (int j = 0; j < wo.length(); j++) {
                    JSONObject wpo = wo.getJSONObject(j);

                    UserProgramID wid = new UserProgramID();

                    wid.realmSet$id(wpo.optInt("id"));

                    ids.add(wid);
                }

                u.realmSet$workoutPrograms(new RealmList<UserProgramID>());
                u.realmGet$workoutPrograms().addAll(ids);
            }

            JSONArray m = programs.optJSONArray("meal");

            if (m != null) {
                ArrayList<UserProgramID> ids = new ArrayList<>();

                for (int j = 0; j < m.length(); j++) {
                    JSONObject mpo = m.getJSONObject(j);

                    UserProgramID mid = new UserProgramID();

                    mid.realmSet$id(mpo.optInt("id"));

                    ids.add(mid);
                }

                u.realmSet$mealPrograms(new RealmList<UserProgramID>());
                u.realmGet$mealPrograms().addAll(ids);
            }
        }

        JSONObject workoutProgram = user.optJSONObject("workout_program");

        if (workoutProgram != null) {
            UserWorkoutProgram userWorkoutProgram = new UserWorkoutProgram();

            userWorkoutProgram.realmSet$id(workoutProgram.optInt("id"));
            userWorkoutProgram.realmSet$type(workoutProgram.optString("type"));

            u.realmSet$workoutProgram(userWorkoutProgram);
        }

        JSONObject friends = user.optJSONObject("friends");

        if (friends != null) {
            u.realmSet$friendCount(friends.optInt("total"));
        }

        JSONObject notifications = user.optJSONObject("notifications");

        if (notifications != null) {
            JSONObject stats2 = notifications.optJSONObject("stats");

            if (stats2 != null) {
                u.realmSet$notificationsUnreadCount(stats2.optInt("unreadCount"));
                u.realmSet$unreadFriendRequest(stats2.optInt("unreadFriendRequest"));
                u.realmSet$unreadGroupRequest(stats2.optInt("unreadGroupRequest"));
            }
        }

        // The server sends this flag as an integer, and only the exact value 1 counts as true.
        u.realmSet$showCompetition(user.optInt("showCompetition") == 1);

        u.realmSet$canUnreadChat(user.optBoolean("can_unread_chat"));

        return u;
    }

    /**
     * Returns null both for a null object and for an id below 1; the second case also fires a
     * silent assert. Throws JSONException when "id" is missing or not numeric, which propagates
     * out through parseUser.
     */
    protected static AgeGroup parseAgeGroup(JSONObject jsonObj) throws JSONException {
        AgeGroup a = null;

        if (jsonObj != null) {
            a = new AgeGroup();

            a.realmSet$id(jsonObj.getInt("id"));

            if (a.realmGet$id() < 1) {
                AppUtils.assertSilently(false);
                return null;
            }

            a.realmSet$position(jsonObj.optInt("position"));

            a.realmSet$title(jsonObj.optString("title"));
        }

        return a;
    }

    public User getUser() {
        return user;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject object) {
        JSONObject data = object.optJSONObject("data");

        if (data != null) {
            try {
                user = parseUser(data);

                JSONObject subscriptionDetails = data.optJSONObject("subscription");

                if (subscriptionDetails != null) {
                    this.subscriptionDetails = parseSubscriptionDetails(subscriptionDetails);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return (user != null);
    }
}
