/*
 * Declares a realmGet$/realmSet$ pair for every persisted workout field, each setter taking the
 * type its getter returns. The fields mix primitives (int, double, long), strings, single linked
 * objects (Trainer, MediaList, WorkoutStats, payment and body-focus types, WorkoutUserData) and
 * RealmList collections. The int, long and double getters cannot return null, while the strings
 * and object references can.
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

public interface com_allarix_models_workouts_WorkoutRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public int realmGet$lengthInSeconds();
    public void realmSet$lengthInSeconds(int value);
    public int realmGet$difficultyLevel();
    public void realmSet$difficultyLevel(int value);
    public int realmGet$experienceLevelId();
    public void realmSet$experienceLevelId(int value);
    public String realmGet$featureTitle();
    public void realmSet$featureTitle(String value);
    /**
     * caloriesBurned is an int, and a separate caloriesBurnedText string is declared further down;
     * neither accessor pair is tied to the other.
     */
    public int realmGet$caloriesBurned();
    public void realmSet$caloriesBurned(int value);
    /**
     * catIds is the only list here that holds boxed Integer values; equipment and exercises hold
     * model objects.
     */
    public RealmList<Integer> realmGet$catIds();
    public void realmSet$catIds(RealmList<Integer> value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$workoutDescription();
    public void realmSet$workoutDescription(String value);
    /**
     * bodyFocus is a plain string, separate from the bodyFocusType object declared further down.
     */
    public String realmGet$bodyFocus();
    public void realmSet$bodyFocus(String value);
    public RealmList<WorkoutEquipment> realmGet$equipment();
    public void realmSet$equipment(RealmList<WorkoutEquipment> value);
    public Trainer realmGet$trainer();
    public void realmSet$trainer(Trainer value);
    /**
     * rating is a double, while its ratingCount companion is a long.
     */
    public double realmGet$rating();
    public void realmSet$rating(double value);
    public long realmGet$ratingCount();
    public void realmSet$ratingCount(long value);
    public String realmGet$caloriesBurnedText();
    public void realmSet$caloriesBurnedText(String value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
    public WorkoutStats realmGet$stats();
    public void realmSet$stats(WorkoutStats value);
    public RealmList<WorkoutExercise> realmGet$exercises();
    public void realmSet$exercises(RealmList<WorkoutExercise> value);
    public int realmGet$weightGroupId();
    public void realmSet$weightGroupId(int value);
    public RealmContentPaymentType realmGet$paymentType();
    public void realmSet$paymentType(RealmContentPaymentType value);
    public RealmBodyFocusType realmGet$bodyFocusType();
    public void realmSet$bodyFocusType(RealmBodyFocusType value);
    public WorkoutUserData realmGet$userData();
    public void realmSet$userData(WorkoutUserData value);
}
