/*
 * Getter and setter pairs for UserPrefs. It stores ids, a macro diet type, a locale string and
 * feature flags. Four flags use the boxed Boolean type and can therefore be null, while the rest
 * are primitive.
 */
package io.realm;

/**
 * Accessors that UserPrefs implements for its stored fields.
 */
public interface com_allarix_models_user_UserPrefsRealmProxyInterface {
    int realmGet$activityLevelId();
    /**
     * A boxed Boolean, so there are three states: true, false and null for unset; unboxing a null
     * into a boolean throws NullPointerException.
     */
    Boolean realmGet$appNotificationsEnabled();
    /**
     * Primitive boolean flags cannot be null and default to false.
     */
    boolean realmGet$canCommentArticles();
    Boolean realmGet$emailNotificationsEnabled();
    int realmGet$macroDietType();
    boolean realmGet$onboardingProcessDone();
    String realmGet$preferredLocale();
    Boolean realmGet$pushNotificationsEnabled();
    boolean realmGet$unlimitedGroups();
    int realmGet$userExperienceLevelId();
    boolean realmGet$waterSettingsCompleted();
    Boolean realmGet$weightLossChallenge();
    int realmGet$workoutGoalId();
    void realmSet$activityLevelId(int value);
    void realmSet$appNotificationsEnabled(Boolean value);
    void realmSet$canCommentArticles(boolean value);
    void realmSet$emailNotificationsEnabled(Boolean value);
    void realmSet$macroDietType(int value);
    void realmSet$onboardingProcessDone(boolean value);
    void realmSet$preferredLocale(String value);
    void realmSet$pushNotificationsEnabled(Boolean value);
    void realmSet$unlimitedGroups(boolean value);
    void realmSet$userExperienceLevelId(int value);
    void realmSet$waterSettingsCompleted(boolean value);
    void realmSet$weightLossChallenge(Boolean value);
    void realmSet$workoutGoalId(int value);
}
