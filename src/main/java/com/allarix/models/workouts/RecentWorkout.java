/*
 * Stores a recently done workout as a Realm object whose public fields are reached through the
 * realmGet$/realmSet$ pairs of the generated proxy interface. On a plain instance those accessors
 * just touch the fields; when the instance is a managed proxy, the constructor attaches the Realm
 * context and the proxy's overrides of the accessors read and write the stored row instead. isPaid
 * decides paid status from the type string and the payment type. toFavoriteWorkout reads a subset
 * of the fields through the getters and writes them into a new FavoriteWorkout through its
 * setters.
 */
package com.allarix.models.workouts;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_RecentWorkoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RecentWorkout extends RealmObject implements com_allarix_models_workouts_RecentWorkoutRealmProxyInterface {

    public int id;
    public int position;
    public int weightGroupId;
    public int experienceLevelId;
    /**
     * Duration in seconds, carried unchanged into favourites.
     */
    public int lengthInSeconds;
    /**
     * Realm-storable wrapper around ContentPaymentType; isPaid unwraps it with getEnum and treats
     * null as not paid.
     */
    public RealmContentPaymentType paymentType;
    public RealmBodyFocusType bodyFocusType;
    public String bodyFocus;
    public int version;
    public String title;
    public String featureTitle;
    /**
     * Compared against "playlist" in isPaid, which calls equals on it, so it must be non-null
     * before isPaid runs.
     */
    public String type;
    public String workoutDescription;
    public Trainer trainer;
    public WorkoutStats stats;
    public int caloriesBurned;
    public String caloriesBurnedText;
    public int difficultyLevel;
    public MediaList media;
    public MediaList userMedia;
    public RealmList<WorkoutEquipment> equipment;
    public RealmList<Integer> catIds;
    public RealmList<WorkoutExercise> exercises;
    public WorkoutUserData userData;
    public int workouts;
    public int programDays;
    public double rating;
    public long ratingCount;
    public int dayId;
    public int userId;
    /**
     * Completion time, kept only on recent entries; toFavoriteWorkout does not pass it on.
     */
    public Date completedAt;

    public RecentWorkout() {
        // Managed proxies need the Realm object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A type equal to "playlist" makes the workout paid whatever the payment type; otherwise it is
     * paid only when paymentType is set and unwraps to ContentPaymentType.Paid. For example, type
     * "playlist" with a null paymentType gives true, and any other type with a null paymentType
     * gives false.
     */
    public boolean isPaid() {
        return realmGet$type().equals("playlist") || (realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid);
    }


    /**
     * Builds a fresh FavoriteWorkout and sets 21 of the 31 fields on it; featureTitle, type,
     * userMedia, exercises, userData, workouts, programDays, dayId, userId and completedAt are not
     * set here.
     */
    public FavoriteWorkout toFavoriteWorkout() {
        FavoriteWorkout favoriteWorkout = new FavoriteWorkout();
        // Values are read through realmGet$ rather than the fields, so that when this object is a
        // managed proxy they come from the database instead of the plain Java fields.
        favoriteWorkout.realmSet$id(realmGet$id());
        favoriteWorkout.realmSet$position(realmGet$position());
        favoriteWorkout.realmSet$weightGroupId(realmGet$weightGroupId());
        favoriteWorkout.realmSet$experienceLevelId(realmGet$experienceLevelId());
        favoriteWorkout.realmSet$lengthInSeconds(realmGet$lengthInSeconds());
        favoriteWorkout.realmSet$paymentType(realmGet$paymentType());
        favoriteWorkout.realmSet$bodyFocusType(realmGet$bodyFocusType());
        favoriteWorkout.realmSet$bodyFocus(realmGet$bodyFocus());
        favoriteWorkout.realmSet$version(realmGet$version());
        favoriteWorkout.realmSet$title(realmGet$title());
        favoriteWorkout.realmSet$workoutDescription(realmGet$workoutDescription());
        // Stats, trainer, media and the catIds and equipment lists are handed over as the same
        // references; this method does not clone them.
        favoriteWorkout.realmSet$stats(realmGet$stats());
        favoriteWorkout.realmSet$trainer(realmGet$trainer());
        favoriteWorkout.realmSet$caloriesBurned(realmGet$caloriesBurned());
        favoriteWorkout.realmSet$caloriesBurnedText(realmGet$caloriesBurnedText());
        favoriteWorkout.realmSet$difficultyLevel(realmGet$difficultyLevel());
        favoriteWorkout.realmSet$media(realmGet$media());
        favoriteWorkout.realmSet$catIds(realmGet$catIds());
        favoriteWorkout.realmSet$equipment(realmGet$equipment());
        favoriteWorkout.realmSet$rating(realmGet$rating());
        favoriteWorkout.realmSet$ratingCount(realmGet$ratingCount());
        return favoriteWorkout;
    }

    /**
     * Plain field accessors; a Realm proxy subclass overrides each one to read the stored row,
     * which is why the other methods call these instead of reading fields directly.
     */
    @Override
    public String realmGet$bodyFocus() {
        return bodyFocus;
    }

    @Override
    public RealmBodyFocusType realmGet$bodyFocusType() {
        return bodyFocusType;
    }

    @Override
    public int realmGet$caloriesBurned() {
        return caloriesBurned;
    }

    @Override
    public String realmGet$caloriesBurnedText() {
        return caloriesBurnedText;
    }

    /**
     * Returns the raw RealmList type the proxy interface declares; its elements are the Integer
     * values of catIds.
     */
    @Override
    public RealmList realmGet$catIds() {
        return catIds;
    }

    @Override
    public Date realmGet$completedAt() {
        return completedAt;
    }

    @Override
    public int realmGet$dayId() {
        return dayId;
    }

    @Override
    public int realmGet$difficultyLevel() {
        return difficultyLevel;
    }

    @Override
    public RealmList realmGet$equipment() {
        return equipment;
    }

    @Override
    public RealmList realmGet$exercises() {
        return exercises;
    }

    @Override
    public int realmGet$experienceLevelId() {
        return experienceLevelId;
    }

    @Override
    public String realmGet$featureTitle() {
        return featureTitle;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lengthInSeconds() {
        return lengthInSeconds;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$programDays() {
        return programDays;
    }

    @Override
    public double realmGet$rating() {
        return rating;
    }

    @Override
    public long realmGet$ratingCount() {
        return ratingCount;
    }

    @Override
    public WorkoutStats realmGet$stats() {
        return stats;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public Trainer realmGet$trainer() {
        return trainer;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public WorkoutUserData realmGet$userData() {
        return userData;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public MediaList realmGet$userMedia() {
        return userMedia;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public int realmGet$weightGroupId() {
        return weightGroupId;
    }

    @Override
    public String realmGet$workoutDescription() {
        return workoutDescription;
    }

    @Override
    public int realmGet$workouts() {
        return workouts;
    }

    /**
     * Plain setters; on a managed proxy the overriding setter writes to the database, which
     * requires an open Realm write transaction.
     */
    @Override
    public void realmSet$bodyFocus(String bodyFocus) {
        this.bodyFocus = bodyFocus;
    }

    @Override
    public void realmSet$bodyFocusType(RealmBodyFocusType bodyFocusType) {
        this.bodyFocusType = bodyFocusType;
    }

    @Override
    public void realmSet$caloriesBurned(int caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    @Override
    public void realmSet$caloriesBurnedText(String caloriesBurnedText) {
        this.caloriesBurnedText = caloriesBurnedText;
    }

    /**
     * Stores the list reference as given, with no element copy at this level.
     */
    @Override
    public void realmSet$catIds(RealmList catIds) {
        this.catIds = catIds;
    }

    /**
     * Only set on recent entries; no other method in this class reads completedAt.
     */
    @Override
    public void realmSet$completedAt(Date completedAt) {
        this.completedAt = completedAt;
    }

    @Override
    public void realmSet$dayId(int dayId) {
        this.dayId = dayId;
    }

    @Override
    public void realmSet$difficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    @Override
    public void realmSet$equipment(RealmList equipment) {
        this.equipment = equipment;
    }

    @Override
    public void realmSet$exercises(RealmList exercises) {
        this.exercises = exercises;
    }

    @Override
    public void realmSet$experienceLevelId(int experienceLevelId) {
        this.experienceLevelId = experienceLevelId;
    }

    @Override
    public void realmSet$featureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lengthInSeconds(int lengthInSeconds) {
        this.lengthInSeconds = lengthInSeconds;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$programDays(int programDays) {
        this.programDays = programDays;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$ratingCount(long ratingCount) {
        this.ratingCount = ratingCount;
    }

    @Override
    public void realmSet$stats(WorkoutStats stats) {
        this.stats = stats;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trainer(Trainer trainer) {
        this.trainer = trainer;
    }

    /**
     * Setting "playlist" here makes isPaid return true regardless of paymentType.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userData(WorkoutUserData userData) {
        this.userData = userData;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userMedia(MediaList userMedia) {
        this.userMedia = userMedia;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public void realmSet$weightGroupId(int weightGroupId) {
        this.weightGroupId = weightGroupId;
    }

    @Override
    public void realmSet$workoutDescription(String workoutDescription) {
        this.workoutDescription = workoutDescription;
    }

    /**
     * Like programDays and dayId, this value stays on the recent entry and is not copied into
     * favourites.
     */
    @Override
    public void realmSet$workouts(int workouts) {
        this.workouts = workouts;
    }

}
