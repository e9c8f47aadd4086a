/*
 * Persistent Realm model of one user's profile: identity and account flags, body measurements,
 * daily targets, social and notification counters, and links to other stored objects such as
 * stats, the meal plan, preferences and program lists. Every stored field has a
 * realmGet$/realmSet$ pair declared by UserRealmProxyInterface; on an unmanaged instance each one
 * just reads or writes its public field, while a managed proxy overrides them to reach the
 * database. Reading a public field directly is plain Java field access, so it bypasses those
 * overrides; the accessors are the path that works for both kinds of instance.
 */
package com.allarix.models.user;

import com.allarix.models.generic.AgeGroup;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmActivityLevel;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.generic.RealmWeekDays;
import com.allarix.models.recipes.IngredientMedia;
import com.allarix.models.workouts.WorkoutGoal;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserRealmProxyInterface;

import java.util.Date;

public class User extends RealmObject implements UserRealmProxyInterface {
    /**
     * Realm keeps id unique among stored User objects and will not let a managed object change it
     * after creation.
     */
    @PrimaryKey
    public int id;
    public String email;
    public String username;
    public String name;
    /**
     * isWebUser and isAgent are independent flags with no default beyond Java's false.
     */
    public boolean isWebUser;
    public boolean isAgent;
    public boolean onFire;
    public boolean isLoaded;
    /**
     * Object-typed fields such as this one are null on a new unmanaged User until a setter fills
     * them.
     */
    public RealmGender gender;
    public RealmActivityLevel activityLevel;
    /**
     * birthday1 and stepsLastDayUpdated are plain Dates with no default, so both are null until
     * set.
     */
    public Date birthday1;
    public Date stepsLastDayUpdated;
    public int workoutAuraLevel;
    public int mealAuraLevel;
    public AgeGroup ageGroup;
    /**
     * height, weight, targetWeight and startingWeight are stored without units or range checks;
     * the setters accept any double, including negative values.
     */
    public double height;
    public double weight;
    public double targetWeight;
    /**
     * targetWaterIsCalculated sits next to targetWaterLevel, but nothing in this class links the
     * two, so updating one leaves the other as it was.
     */
    public double targetWaterLevel;
    public boolean targetWaterIsCalculated;
    /**
     * waterCupSize is an int while targetWaterLevel is a double; no conversion between them
     * happens here.
     */
    public int waterCupSize;
    /**
     * targetSleepLevel, targetSteps and targetWorkouts are the only ints that the constructor
     * gives a non-zero default, -1.
     */
    public int targetSleepLevel;
    public int targetSteps;
    public int targetWorkouts;
    /**
     * stats and mealPlan each link to a single object, and setting a new one replaces the link.
     */
    public UserStats stats;
    public UserMealPlan mealPlan;
    public double startingWeight;
    public String personalDescription;
    public boolean showCompetition;
    public String nickname;
    public MediaList media;
    public int countryId;
    public IngredientMedia ingredientMedia;
    public boolean canUnreadChat;
    public UserPrefs preferences;
    public WorkoutGoal workoutGoal;
    /**
     * mealPrograms and workoutPrograms are separate lists of the same UserProgramID type; a list
     * field on an unmanaged User is null until its setter is called, while a managed proxy
     * supplies its own list.
     */
    public RealmList<UserProgramID> mealPrograms;
    public RealmList<UserProgramID> workoutPrograms;
    public UserWorkoutProgram workoutProgram;
    /**
     * roles holds Strings and roleIds holds Integers; the class does not keep the two lists the
     * same length or in step.
     */
    public RealmList<String> roles;
    public RealmList<Integer> roleIds;
    /**
     * weekStart and userWeekStart use two different types, RealmWeekDays and RealmWeekDayType;
     * each is read and written on its own, so the setter for one does not touch the other.
     */
    public RealmWeekDays weekStart;
    /**
     * These counters have no default and no bounds here; they start at 0 on an unmanaged object.
     */
    public int notificationsUnreadCount;
    public int friendCount;
    public int unreadFriendRequest;
    public int unreadGroupRequest;
    public int groupsCreated;
    public String freshchatIdentifier;
    public int experienceLevelId;
    public RealmWeekDayType userWeekStart;
    /**
     * age is stored as its own int next to birthday1; nothing here derives one from the other.
     */
    public int age;
    /**
     * friendsRequestCount sits beside unreadFriendRequest; the two are stored separately, and
     * nothing here keeps them equal.
     */
    public int friendsRequestCount;

    public User() {
        // On a managed proxy realm$injectObjectContext() must run first, because the defaults
        // below go through accessors that the proxy overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each call writes one independent field, so their order among themselves does not matter;
        // on an unmanaged User the targets then read -1 instead of 0.
        realmSet$targetSleepLevel(-1);
        realmSet$targetSteps(-1);
        realmSet$targetWorkouts(-1);
        // These three flags are already false on a new unmanaged object; setting them here also
        // writes false through the accessors.
        realmSet$isLoaded(false);
        realmSet$showCompetition(false);
        realmSet$canUnreadChat(false);
    }

    //region getters

    @Override
    public int realmGet$id() {
        // Each getter below returns its field as it is, with no copy, no null check and no default
        // substituted.
        return id;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public boolean realmGet$isWebUser() {
        return isWebUser;
    }

    @Override
    public boolean realmGet$isAgent() {
        return isAgent;
    }

    @Override
    public boolean realmGet$onFire() {
        return onFire;
    }

    /**
     * Reads false on a new User because the constructor sets it.
     */
    @Override
    public boolean realmGet$isLoaded() {
        return isLoaded;
    }

    @Override
    public RealmGender realmGet$gender() {
        return gender;
    }

    @Override
    public Date realmGet$birthday1() {
        return birthday1;
    }

    @Override
    public Date realmGet$stepsLastDayUpdated() {
        return stepsLastDayUpdated;
    }

    @Override
    public int realmGet$workoutAuraLevel() {
        return workoutAuraLevel;
    }

    @Override
    public int realmGet$mealAuraLevel() {
        return mealAuraLevel;
    }

    @Override
    public AgeGroup realmGet$ageGroup() {
        return ageGroup;
    }

    @Override
    public double realmGet$height() {
        return height;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public double realmGet$targetWeight() {
        return targetWeight;
    }

    @Override
    public int realmGet$waterCupSize() {
        return waterCupSize;
    }

    /**
     * Returns -1 until a target is stored, because that is the constructor's default.
     */
    @Override
    public int realmGet$targetSleepLevel() {
        return targetSleepLevel;
    }

    @Override
    public int realmGet$targetSteps() {
        return targetSteps;
    }

    @Override
    public int realmGet$targetWorkouts() {
        return targetWorkouts;
    }

    @Override
    public UserStats realmGet$stats() {
        return stats;
    }

    @Override
    public UserMealPlan realmGet$mealPlan() {
        return mealPlan;
    }

    @Override
    public double realmGet$startingWeight() {
        return startingWeight;
    }

    @Override
    public String realmGet$personalDescription() {
        return personalDescription;
    }

    @Override
    public boolean realmGet$showCompetition() {
        return showCompetition;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public int realmGet$countryId() {
        return countryId;
    }

    @Override
    public IngredientMedia realmGet$ingredientMedia() {
        return ingredientMedia;
    }

    @Override
    public boolean realmGet$canUnreadChat() {
        return canUnreadChat;
    }

    @Override
    public UserPrefs realmGet$preferences() {
        return preferences;
    }

    @Override
    public WorkoutGoal realmGet$workoutGoal() {
        return workoutGoal;
    }

    /**
     * Returns the list object itself, so adding to it changes this User's list; on an unmanaged
     * User it is null until realmSet$mealPrograms runs.
     */
    @Override
    public RealmList<UserProgramID> realmGet$mealPrograms() {
        return mealPrograms;
    }

    @Override
    public RealmList<UserProgramID> realmGet$workoutPrograms() {
        return workoutPrograms;
    }

    @Override
    public UserWorkoutProgram realmGet$workoutProgram() {
        return workoutProgram;
    }

    @Override
    public RealmList<String> realmGet$roles() {
        return roles;
    }

    @Override
    public RealmList<Integer> realmGet$roleIds() {
        return roleIds;
    }

    @Override
    public RealmWeekDays realmGet$weekStart() {
        return weekStart;
    }

    @Override
    public int realmGet$notificationsUnreadCount() {
        return notificationsUnreadCount;
    }

    @Override
    public int realmGet$friendCount() {
        return friendCount;
    }

    @Override
    public int realmGet$unreadFriendRequest() {
        return unreadFriendRequest;
    }

    @Override
    public int realmGet$unreadGroupRequest() {
        return unreadGroupRequest;
    }

    @Override
    public int realmGet$groupsCreated() {
        return groupsCreated;
    }

    @Override
    public double realmGet$targetWaterLevel() {
        return targetWaterLevel;
    }

    @Override
    public boolean realmGet$targetWaterIsCalculated() {
        return targetWaterIsCalculated;
    }

    @Override
    public String realmGet$freshchatIdentifier() {
        return freshchatIdentifier;
    }

    @Override
    public int realmGet$experienceLevelId() {
        return experienceLevelId;
    }

    /**
     * The typed day can be read as realmGet$userWeekStart().getEnum() after a null check, since
     * the link itself can be null.
     */
    @Override
    public RealmWeekDayType realmGet$userWeekStart() {
        return userWeekStart;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public int realmGet$friendsRequestCount() {
        return friendsRequestCount;
    }

    @Override
    public RealmActivityLevel realmGet$activityLevel() {
        return activityLevel;
    }
//endregion

    //region setters

    @Override
    public void realmSet$id(int id) {
        // Each setter stores its argument unchecked; Date and list arguments are kept by
        // reference, so later changes by the caller show through on an unmanaged User.
        this.id = id;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$isWebUser(boolean isWebUser) {
        this.isWebUser = isWebUser;
    }

    @Override
    public void realmSet$isAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    @Override
    public void realmSet$onFire(boolean onFire) {
        this.onFire = onFire;
    }

    @Override
    public void realmSet$isLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    @Override
    public void realmSet$gender(RealmGender gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$birthday1(Date birthday1) {
        this.birthday1 = birthday1;
    }

    @Override
    public void realmSet$stepsLastDayUpdated(Date stepsLastDayUpdated) {
        this.stepsLastDayUpdated = stepsLastDayUpdated;
    }

    @Override
    public void realmSet$workoutAuraLevel(int workoutAuraLevel) {
        this.workoutAuraLevel = workoutAuraLevel;
    }

    @Override
    public void realmSet$mealAuraLevel(int mealAuraLevel) {
        this.mealAuraLevel = mealAuraLevel;
    }

    @Override
    public void realmSet$ageGroup(AgeGroup ageGroup) {
        this.ageGroup = ageGroup;
    }

    @Override
    public void realmSet$height(double height) {
        this.height = height;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }

    @Override
    public void realmSet$targetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    @Override
    public void realmSet$waterCupSize(int waterCupSize) {
        this.waterCupSize = waterCupSize;
    }

    /**
     * Passing -1 restores the constructor's default for this target.
     */
    @Override
    public void realmSet$targetSleepLevel(int targetSleepLevel) {
        this.targetSleepLevel = targetSleepLevel;
    }

    @Override
    public void realmSet$targetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    @Override
    public void realmSet$targetWorkouts(int targetWorkouts) {
        this.targetWorkouts = targetWorkouts;
    }

    @Override
    public void realmSet$stats(UserStats stats) {
        this.stats = stats;
    }

    @Override
    public void realmSet$mealPlan(UserMealPlan mealPlan) {
        this.mealPlan = mealPlan;
    }

    @Override
    public void realmSet$startingWeight(double startingWeight) {
        this.startingWeight = startingWeight;
    }

    @Override
    public void realmSet$personalDescription(String personalDescription) {
        this.personalDescription = personalDescription;
    }

    @Override
    public void realmSet$showCompetition(boolean showCompetition) {
        this.showCompetition = showCompetition;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$countryId(int countryId) {
        this.countryId = countryId;
    }

    @Override
    public void realmSet$ingredientMedia(IngredientMedia ingredientMedia) {
        this.ingredientMedia = ingredientMedia;
    }

    @Override
    public void realmSet$canUnreadChat(boolean canUnreadChat) {
        this.canUnreadChat = canUnreadChat;
    }

    @Override
    public void realmSet$preferences(UserPrefs preferences) {
        this.preferences = preferences;
    }

    @Override
    public void realmSet$workoutGoal(WorkoutGoal workoutGoal) {
        this.workoutGoal = workoutGoal;
    }

    /**
     * Setters for list fields replace the whole list reference rather than copying elements into
     * the existing list.
     */
    @Override
    public void realmSet$workoutPrograms(RealmList<UserProgramID> workoutPrograms) {
        this.workoutPrograms = workoutPrograms;
    }

    @Override
    public void realmSet$workoutProgram(UserWorkoutProgram workoutProgram) {
        this.workoutProgram = workoutProgram;
    }

    @Override
    public void realmSet$mealPrograms(RealmList<UserProgramID> mealPrograms) {
        this.mealPrograms = mealPrograms;
    }

    @Override
    public void realmSet$roles(RealmList<String> roles) {
        this.roles = roles;
    }

    @Override
    public void realmSet$roleIds(RealmList<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    @Override
    public void realmSet$weekStart(RealmWeekDays weekStart) {
        this.weekStart = weekStart;
    }

    @Override
    public void realmSet$notificationsUnreadCount(int notificationsUnreadCount) {
        this.notificationsUnreadCount = notificationsUnreadCount;
    }

    @Override
    public void realmSet$friendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    @Override
    public void realmSet$unreadFriendRequest(int unreadFriendRequest) {
        this.unreadFriendRequest = unreadFriendRequest;
    }

    @Override
    public void realmSet$unreadGroupRequest(int unreadGroupRequest) {
        this.unreadGroupRequest = unreadGroupRequest;
    }

    @Override
    public void realmSet$groupsCreated(int groupsCreated) {
        this.groupsCreated = groupsCreated;
    }

    @Override
    public void realmSet$targetWaterLevel(double targetWaterLevel) {
        this.targetWaterLevel = targetWaterLevel;
    }

    @Override
    public void realmSet$targetWaterIsCalculated(boolean targetWaterIsCalculated) {
        this.targetWaterIsCalculated = targetWaterIsCalculated;
    }

    @Override
    public void realmSet$freshchatIdentifier(String freshchatIdentifier) {
        this.freshchatIdentifier = freshchatIdentifier;
    }

    @Override
    public void realmSet$experienceLevelId(int experienceLevelId) {
        this.experienceLevelId = experienceLevelId;
    }

    /**
     * Takes a RealmWeekDayType wrapper, not a WeekDayType; build one with new
     * RealmWeekDayType(value) or with setEnum.
     */
    @Override
    public void realmSet$userWeekStart(RealmWeekDayType userWeekStart) {
        this.userWeekStart = userWeekStart;
    }

    @Override
    public void realmSet$activityLevel(RealmActivityLevel activityLevel) {
        this.activityLevel = activityLevel;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$friendsRequestCount(int friendsRequestCount) {
        this.friendsRequestCount = friendsRequestCount;
    }

    //endregion
}
