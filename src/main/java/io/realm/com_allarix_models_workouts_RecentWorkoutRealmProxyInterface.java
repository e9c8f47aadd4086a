/*
 * Accessor pairs Realm uses to read and write each stored RecentWorkout field. It holds all of
 * FavoriteWorkout's fields except modifiedAt, plus completion data: a completedAt date, a day id,
 * program days, a workout count, a type and feature title, an exercise list, user data, a user id
 * and user media. Getters come first, then setters, each set in alphabetical order.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.WorkoutStats;
import com.allarix.models.workouts.WorkoutUserData;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that RecentWorkout implements for its stored fields.
 */
public interface com_allarix_models_workouts_RecentWorkoutRealmProxyInterface {
    /**
     * bodyFocus and bodyFocusType are stored apart: one String, one linked object.
     */
    String realmGet$bodyFocus();
    RealmBodyFocusType realmGet$bodyFocusType();
    int realmGet$caloriesBurned();
    String realmGet$caloriesBurnedText();
    /**
     * catIds, equipment and exercises are raw RealmLists; the compiler does not check their
     * element types, so each read needs a cast.
     */
    RealmList realmGet$catIds();
    /**
     * completedAt is a Date and, being an object, can be null; the int fields cannot.
     */
    Date realmGet$completedAt();
    int realmGet$dayId();
    int realmGet$difficultyLevel();
    RealmList realmGet$equipment();
    RealmList realmGet$exercises();
    int realmGet$experienceLevelId();
    String realmGet$featureTitle();
    int realmGet$id();
    /**
     * Length is in whole seconds as an int.
     */
    int realmGet$lengthInSeconds();
    MediaList realmGet$media();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    int realmGet$programDays();
    double realmGet$rating();
    long realmGet$ratingCount();
    WorkoutStats realmGet$stats();
    String realmGet$title();
    Trainer realmGet$trainer();
    String realmGet$type();
    /**
     * userData is a linked WorkoutUserData object and may be null.
     */
    WorkoutUserData realmGet$userData();
    /**
     * userId is a plain int, not a link to a user object.
     */
    int realmGet$userId();
    MediaList realmGet$userMedia();
    int realmGet$version();
    int realmGet$weightGroupId();
    String realmGet$workoutDescription();
    /**
     * workouts holds an int, not a list of workouts.
     */
    int realmGet$workouts();
    void realmSet$bodyFocus(String bodyFocus);
    void realmSet$bodyFocusType(RealmBodyFocusType bodyFocusType);
    void realmSet$caloriesBurned(int caloriesBurned);
    void realmSet$caloriesBurnedText(String caloriesBurnedText);
    void realmSet$catIds(RealmList catIds);
    void realmSet$completedAt(Date completedAt);
    void realmSet$dayId(int dayId);
    void realmSet$difficultyLevel(int difficultyLevel);
    void realmSet$equipment(RealmList equipment);
    void realmSet$exercises(RealmList exercises);
    void realmSet$experienceLevelId(int experienceLevelId);
    void realmSet$featureTitle(String featureTitle);
    void realmSet$id(int id);
    void realmSet$lengthInSeconds(int lengthInSeconds);
    void realmSet$media(MediaList media);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$position(int position);
    void realmSet$programDays(int programDays);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$stats(WorkoutStats stats);
    void realmSet$title(String title);
    void realmSet$trainer(Trainer trainer);
    void realmSet$type(String type);
    void realmSet$userData(WorkoutUserData userData);
    void realmSet$userId(int userId);
    void realmSet$userMedia(MediaList userMedia);
    void realmSet$version(int version);
    void realmSet$weightGroupId(int weightGroupId);
    void realmSet$workoutDescription(String workoutDescription);
    void realmSet$workouts(int workouts);
}
