/*
 * Accessor pairs Realm uses to read and write each stored FavoriteWorkout field: descriptive text,
 * difficulty, calories, length, rating, category id and equipment lists, and links to body-focus,
 * payment, stats, media and trainer objects. The last three pairs sit after the rest but work the
 * same way.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.WorkoutStats;
import io.realm.RealmList;

/**
 * Accessors that FavoriteWorkout implements for its stored fields.
 */
public interface com_allarix_models_workouts_FavoriteWorkoutRealmProxyInterface {
    int realmGet$id();
    int realmGet$version();
    String realmGet$title();
    String realmGet$workoutDescription();
    int realmGet$difficultyLevel();
    int realmGet$caloriesBurned();
    /**
     * Raw RealmList; the element type of the category ids is not checked by the compiler.
     */
    RealmList realmGet$catIds();
    int realmGet$lengthInSeconds();
    int realmGet$weightGroupId();
    /**
     * The rating average and its count are kept apart; nothing here recomputes one from the other.
     */
    double realmGet$rating();
    long realmGet$ratingCount();
    RealmList realmGet$equipment();
    int realmGet$experienceLevelId();
    /**
     * bodyFocusType is a linked object, separate from the String bodyFocus declared further down;
     * each has its own stored value.
     */
    RealmBodyFocusType realmGet$bodyFocusType();
    int realmGet$position();
    RealmContentPaymentType realmGet$paymentType();
    WorkoutStats realmGet$stats();
    /**
     * modifiedAt here is a long, unlike the String modifiedAt of WorkoutProgram.
     */
    long realmGet$modifiedAt();
    MediaList realmGet$media();
    void realmSet$id(int value);
    void realmSet$version(int value);
    void realmSet$title(String value);
    void realmSet$workoutDescription(String value);
    void realmSet$difficultyLevel(int value);
    void realmSet$caloriesBurned(int value);
    void realmSet$catIds(RealmList value);
    void realmSet$lengthInSeconds(int value);
    void realmSet$weightGroupId(int value);
    void realmSet$rating(double value);
    void realmSet$ratingCount(long value);
    void realmSet$equipment(RealmList value);
    void realmSet$experienceLevelId(int value);
    void realmSet$bodyFocusType(RealmBodyFocusType value);
    void realmSet$position(int value);
    void realmSet$paymentType(RealmContentPaymentType value);
    void realmSet$stats(WorkoutStats value);
    void realmSet$modifiedAt(long value);
    void realmSet$media(MediaList value);
    String realmGet$bodyFocus();
    void realmSet$bodyFocus(String value);
    /**
     * The text form of calories is a separate String from the int caloriesBurned.
     */
    String realmGet$caloriesBurnedText();
    void realmSet$caloriesBurnedText(String value);
    Trainer realmGet$trainer();
    void realmSet$trainer(Trainer value);
}
