/*
 * Pairs of realmGet$ and realmSet$ methods, one pair per stored field of a workout-style model; in
 * every pair the get type equals the set parameter type. Scalar fields use int, long, double,
 * String and Date, while related models are held either singly or in a RealmList.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.models.workouts.WorkoutStats;
import com.allarix.models.workouts.WorkoutUserData;

import java.util.Date;

public interface tm {
    int realmGet$id();
    void realmSet$id(int value);
    int realmGet$version();
    void realmSet$version(int value);
    int realmGet$userId();
    void realmSet$userId(int value);
    int realmGet$position();
    void realmSet$position(int value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$type();
    void realmSet$type(String value);
    int realmGet$lengthInSeconds();
    void realmSet$lengthInSeconds(int value);
    /**
     * rating is the only double field in the interface.
     */
    double realmGet$rating();
    void realmSet$rating(double value);
    int realmGet$caloriesBurned();
    void realmSet$caloriesBurned(int value);
    String realmGet$caloriesBurnedText();
    void realmSet$caloriesBurnedText(String value);
    /**
     * catIds is a RealmList of boxed Integer values rather than of model objects, unlike exercises
     * and equipment.
     */
    RealmList<Integer> realmGet$catIds();
    void realmSet$catIds(RealmList<Integer> value);
    String realmGet$bodyFocus();
    void realmSet$bodyFocus(String value);
    RealmList<WorkoutExercise> realmGet$exercises();
    void realmSet$exercises(RealmList<WorkoutExercise> value);
    /**
     * ratingCount is the only long field.
     */
    long realmGet$ratingCount();
    void realmSet$ratingCount(long value);
    /**
     * stats and userData are single objects of other model types, and their setters replace them
     * as a whole.
     */
    WorkoutStats realmGet$stats();
    void realmSet$stats(WorkoutStats value);
    WorkoutUserData realmGet$userData();
    void realmSet$userData(WorkoutUserData value);
    /**
     * userMedia and media are two separate MediaList fields.
     */
    MediaList realmGet$userMedia();
    void realmSet$userMedia(MediaList value);
    int realmGet$weightGroupId();
    void realmSet$weightGroupId(int value);
    int realmGet$workouts();
    void realmSet$workouts(int value);
    int realmGet$difficultyLevel();
    void realmSet$difficultyLevel(int value);
    String realmGet$workoutDescription();
    void realmSet$workoutDescription(String value);
    int realmGet$experienceLevelId();
    void realmSet$experienceLevelId(int value);
    MediaList realmGet$media();
    void realmSet$media(MediaList value);
    RealmList<WorkoutEquipment> realmGet$equipment();
    void realmSet$equipment(RealmList<WorkoutEquipment> value);
    /**
     * completedAt is the only Date field.
     */
    Date realmGet$completedAt();
    void realmSet$completedAt(Date value);
    /**
     * bodyFocusType and paymentType hold model objects, while bodyFocus above is a plain String.
     */
    RealmBodyFocusType realmGet$bodyFocusType();
    void realmSet$bodyFocusType(RealmBodyFocusType value);
    RealmContentPaymentType realmGet$paymentType();
    void realmSet$paymentType(RealmContentPaymentType value);
    String realmGet$featureTitle();
    void realmSet$featureTitle(String value);
    Trainer realmGet$trainer();
    void realmSet$trainer(Trainer value);
    int realmGet$programDays();
    void realmSet$programDays(int value);
    int realmGet$dayId();
    void realmSet$dayId(int value);
}
