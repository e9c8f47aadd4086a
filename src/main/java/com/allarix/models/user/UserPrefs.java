/*
 * Realm-stored user settings: activity, experience and workout goal ids, a macro diet type code, a
 * preferred locale, and flags for notifications, onboarding, water settings, comments, groups and
 * a weight-loss challenge. Each realmGet$/realmSet$ pair reads or writes one public field. A new
 * instance starts with macroDietType set to the Standard code.
 */
package com.allarix.models.user;

import com.allarix.models.generic.UserMacroDietType;

import io.realm.com_allarix_models_user_UserPrefsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class UserPrefs extends RealmObject implements com_allarix_models_user_UserPrefsRealmProxyInterface {

    /**
     * The int ids read 0 when never set.
     */
    public int activityLevelId;
    /**
     * Boxed Boolean flags can hold null, meaning no value, unlike the primitive boolean flags that
     * default to false; unboxing a null one, as in if (prefs.appNotificationsEnabled), throws
     * NullPointerException.
     */
    public Boolean appNotificationsEnabled;
    public boolean canCommentArticles;
    public Boolean emailNotificationsEnabled;
    /**
     * Stores the int code from UserMacroDietType.getValue() rather than the enum itself, because
     * Realm fields cannot hold Java enums.
     */
    public int macroDietType;
    public boolean onboardingProcessDone;
    /**
     * May be null until set, and no format is checked here.
     */
    public String preferredLocale;
    public Boolean pushNotificationsEnabled;
    public boolean unlimitedGroups;
    public int userExperienceLevelId;
    public boolean waterSettingsCompleted;
    public Boolean weightLossChallenge;
    public int workoutGoalId;

    /**
     * The context injection runs first so that, on a proxy, the default set below goes through an
     * object that already has its Realm context.
     */
    public UserPrefs() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Without this default a fresh instance would read 0, which need not be the Standard code.
        // It is written through the setter so that a proxy overriding the setter also receives the
        // value.
        realmSet$macroDietType(UserMacroDietType.Standard.getValue());
    }

    @Override
    public int realmGet$activityLevelId() {
        return activityLevelId;
    }

    @Override
    public Boolean realmGet$appNotificationsEnabled() {
        return appNotificationsEnabled;
    }

    @Override
    public boolean realmGet$canCommentArticles() {
        return canCommentArticles;
    }

    @Override
    public Boolean realmGet$emailNotificationsEnabled() {
        return emailNotificationsEnabled;
    }

    @Override
    public int realmGet$macroDietType() {
        return macroDietType;
    }

    @Override
    public boolean realmGet$onboardingProcessDone() {
        return onboardingProcessDone;
    }

    @Override
    public String realmGet$preferredLocale() {
        return preferredLocale;
    }

    /**
     * Returns null when the flag has never been set.
     */
    @Override
    public Boolean realmGet$pushNotificationsEnabled() {
        return pushNotificationsEnabled;
    }

    @Override
    public boolean realmGet$unlimitedGroups() {
        return unlimitedGroups;
    }

    @Override
    public int realmGet$userExperienceLevelId() {
        return userExperienceLevelId;
    }

    @Override
    public boolean realmGet$waterSettingsCompleted() {
        return waterSettingsCompleted;
    }

    @Override
    public Boolean realmGet$weightLossChallenge() {
        return weightLossChallenge;
    }

    @Override
    public int realmGet$workoutGoalId() {
        return workoutGoalId;
    }

    @Override
    public void realmSet$activityLevelId(int value) {
        activityLevelId = value;
    }

    @Override
    public void realmSet$appNotificationsEnabled(Boolean value) {
        appNotificationsEnabled = value;
    }

    @Override
    public void realmSet$canCommentArticles(boolean value) {
        canCommentArticles = value;
    }

    @Override
    public void realmSet$emailNotificationsEnabled(Boolean value) {
        emailNotificationsEnabled = value;
    }

    @Override
    public void realmSet$macroDietType(int value) {
        macroDietType = value;
    }

    @Override
    public void realmSet$onboardingProcessDone(boolean value) {
        onboardingProcessDone = value;
    }

    @Override
    public void realmSet$preferredLocale(String value) {
        preferredLocale = value;
    }

    @Override
    public void realmSet$pushNotificationsEnabled(Boolean value) {
        pushNotificationsEnabled = value;
    }

    @Override
    public void realmSet$unlimitedGroups(boolean value) {
        unlimitedGroups = value;
    }

    @Override
    public void realmSet$userExperienceLevelId(int value) {
        userExperienceLevelId = value;
    }

    @Override
    public void realmSet$waterSettingsCompleted(boolean value) {
        waterSettingsCompleted = value;
    }

    /**
     * Accepts null, which clears the flag back to no value.
     */
    @Override
    public void realmSet$weightLossChallenge(Boolean value) {
        weightLossChallenge = value;
    }

    @Override
    public void realmSet$workoutGoalId(int value) {
        workoutGoalId = value;
    }

}
