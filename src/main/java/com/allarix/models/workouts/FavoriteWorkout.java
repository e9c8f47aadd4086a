/*
 * Keeps a favorited workout as its own Realm object with its own set of workout fields, and stamps
 * it with the current time when it is constructed. toWorkout builds a Workout from it, copying
 * identity, metadata, media, categories and equipment but not the descriptive, calorie, stats or
 * trainer fields. isPaid reads the payment wrapper through its accessor and treats a missing one
 * as not paid.
 */
package com.allarix.models.workouts;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_FavoriteWorkoutRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The user can favorite workouts
 */
public class FavoriteWorkout extends RealmObject implements com_allarix_models_workouts_FavoriteWorkoutRealmProxyInterface {
    /**
     * Primary key, so Realm holds at most one favorite for each id. toWorkout copies it as the
     * Workout's id.
     */
    @PrimaryKey
    public int id;
    public String title;
    /**
     * Milliseconds since the epoch. The constructor sets it to the construction time, and
     * toWorkout does not copy it.
     */
    public long modifiedAt;
    public MediaList media;
    public int difficultyLevel;
    public int version;

    public int caloriesBurned;

    /**
     * Kept alongside the numeric caloriesBurned. toWorkout passes on neither value.
     */
    public String caloriesBurnedText;
    /**
     * Category ids stored as a Realm list of integers. toWorkout hands this same list object to
     * the Workout's setter.
     */
    public RealmList<Integer> catIds;
    public int lengthInSeconds;
    public WorkoutStats stats;
    public int weightGroupId;
    public double rating;
    public long ratingCount;
    public String workoutDescription;
    public String bodyFocus;
    public RealmList<WorkoutEquipment> equipment;
    public int experienceLevelId;
    public RealmBodyFocusType bodyFocusType;
    /**
     * Indexed for queries that filter or sort favorites by position. toWorkout copies it into the
     * Workout.
     */
    @Index public int position;
    public RealmContentPaymentType paymentType;
    public Trainer trainer;

    /**
     * After any proxy context is injected, modifiedAt is set to new Date().getTime(). A favorite
     * that is never given another timestamp therefore records when it was built, not 0.
     */
    public FavoriteWorkout() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$modifiedAt(new Date().getTime());
    }

    /**
     * True only when paymentType is set and unwraps to ContentPaymentType.Paid. A null paymentType
     * means not paid.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null &&
                realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Builds a new Workout and copies thirteen values into it: id, position, weightGroupId,
     * experienceLevelId, lengthInSeconds, paymentType, version, title, media, catIds, equipment,
     * rating and ratingCount. Description, difficulty, calories, stats, the body focus fields,
     * trainer and modifiedAt are left out, so the result carries less than the favorite.
     * Object-valued fields are passed as the references this favorite's getters return.
     */
    public Workout toWorkout() {
        final Workout w = new Workout();
        w.realmSet$id(realmGet$id());
        w.realmSet$position(realmGet$position());
        w.realmSet$weightGroupId(realmGet$weightGroupId());
        w.realmSet$experienceLevelId(realmGet$experienceLevelId());
        w.realmSet$lengthInSeconds(realmGet$lengthInSeconds());
        w.realmSet$paymentType(realmGet$paymentType());
        w.realmSet$version(realmGet$version());
        w.realmSet$title(realmGet$title());
        w.realmSet$media(realmGet$media());
        w.realmSet$catIds(realmGet$catIds());
        w.realmSet$equipment(realmGet$equipment());
        w.realmSet$rating(realmGet$rating());
        w.realmSet$ratingCount(realmGet$ratingCount());
        return w;
    }

    /**
     * These are the Realm proxy interface accessors. On a plain instance each reads or writes its
     * own field, and toWorkout and isPaid read through them.
     */
    @Override
    public int realmGet$id() { return id; }

    @Override
    public int realmGet$version() { return version; }

    @Override
    public String realmGet$title() { return title; }

    @Override
    public String realmGet$workoutDescription() { return workoutDescription; }

    @Override
    public int realmGet$difficultyLevel() { return difficultyLevel; }

    @Override
    public int realmGet$caloriesBurned() { return caloriesBurned; }

    @Override
    public RealmList realmGet$catIds() { return catIds; }

    @Override
    public int realmGet$lengthInSeconds() { return lengthInSeconds; }

    @Override
    public int realmGet$weightGroupId() { return weightGroupId; }

    @Override
    public double realmGet$rating() { return rating; }

    @Override
    public long realmGet$ratingCount() { return ratingCount; }

    @Override
    public RealmList realmGet$equipment() { return equipment; }

    @Override
    public int realmGet$experienceLevelId() { return experienceLevelId; }

    @Override
    public RealmBodyFocusType realmGet$bodyFocusType() { return bodyFocusType; }

    @Override
    public int realmGet$position() { return position; }

    @Override
    public RealmContentPaymentType realmGet$paymentType() { return paymentType; }

    @Override
    public WorkoutStats realmGet$stats() { return stats; }

    @Override
    public long realmGet$modifiedAt() { return modifiedAt; }

    @Override
    public MediaList realmGet$media() { return media; }

    @Override
    public void realmSet$id(int value) { id = value; }

    @Override
    public void realmSet$version(int value) { version = value; }

    @Override
    public void realmSet$title(String value) { title = value; }

    @Override
    public void realmSet$workoutDescription(String value) { workoutDescription = value; }

    @Override
    public void realmSet$difficultyLevel(int value) { difficultyLevel = value; }

    @Override
    public void realmSet$caloriesBurned(int value) { caloriesBurned = value; }

    @Override
    public void realmSet$catIds(RealmList value) { catIds = value; }

    @Override
    public void realmSet$lengthInSeconds(int value) { lengthInSeconds = value; }

    @Override
    public void realmSet$weightGroupId(int value) { weightGroupId = value; }

    @Override
    public void realmSet$rating(double value) { rating = value; }

    @Override
    public void realmSet$ratingCount(long value) { ratingCount = value; }

    @Override
    public void realmSet$equipment(RealmList value) { equipment = value; }

    @Override
    public void realmSet$experienceLevelId(int value) { experienceLevelId = value; }

    @Override
    public void realmSet$bodyFocusType(RealmBodyFocusType value) { bodyFocusType = value; }

    @Override
    public void realmSet$position(int value) { position = value; }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) { paymentType = value; }

    @Override
    public void realmSet$stats(WorkoutStats value) { stats = value; }

    @Override
    public void realmSet$modifiedAt(long value) { modifiedAt = value; }

    @Override
    public void realmSet$media(MediaList value) { media = value; }

    /**
     * Both the body focus text and the separate bodyFocusType wrapper are kept here, and toWorkout
     * passes on neither.
     */
    @Override
    public String realmGet$bodyFocus() { return bodyFocus; }

    @Override
    public void realmSet$bodyFocus(String value) { bodyFocus = value; }

    @Override
    public String realmGet$caloriesBurnedText() { return caloriesBurnedText; }

    @Override
    public void realmSet$caloriesBurnedText(String value) { caloriesBurnedText = value; }

    /**
     * The linked Trainer stays with the favorite, and toWorkout does not copy it.
     */
    @Override
    public Trainer realmGet$trainer() { return trainer; }

    @Override
    public void realmSet$trainer(Trainer value) { trainer = value; }
}
