/*
 * Declares accessors for a preferredLocale string, int ids and levels, and a set of flags. Some
 * flags are primitive boolean and some boxed Boolean, and that choice decides whether a flag can
 * be null.
 */
package io.realm;

public interface gj {
    String realmGet$preferredLocale();

    int realmGet$activityLevelId();

    int realmGet$workoutGoalId();

    /**
     * unlimitedGroups, onboardingProcessDone, canCommentArticles and waterSettingsCompleted are
     * primitive, so they are always true or false.
     */
    boolean realmGet$unlimitedGroups();

    boolean realmGet$onboardingProcessDone();

    /**
     * The three notification flags and weightLossChallenge are boxed Boolean, so their getters can
     * return null; unboxing one into a boolean without a null check throws NullPointerException.
     */
    Boolean realmGet$pushNotificationsEnabled();

    Boolean realmGet$emailNotificationsEnabled();

    Boolean realmGet$appNotificationsEnabled();

    int realmGet$userExperienceLevelId();

    boolean realmGet$canCommentArticles();

    Boolean realmGet$weightLossChallenge();

    int realmGet$macroDietType();

    boolean realmGet$waterSettingsCompleted();

    void realmSet$preferredLocale(String value);

    void realmSet$activityLevelId(int value);

    void realmSet$workoutGoalId(int value);

    void realmSet$unlimitedGroups(boolean value);

    void realmSet$onboardingProcessDone(boolean value);

    void realmSet$pushNotificationsEnabled(Boolean value);

    void realmSet$emailNotificationsEnabled(Boolean value);

    void realmSet$appNotificationsEnabled(Boolean value);

    void realmSet$userExperienceLevelId(int value);

    void realmSet$canCommentArticles(boolean value);

    void realmSet$weightLossChallenge(Boolean value);

    void realmSet$macroDietType(int value);

    void realmSet$waterSettingsCompleted(boolean value);
}
