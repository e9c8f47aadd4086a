/*
 * Declares getter/setter pairs for twenty-two fields that put workout data and meal data on one
 * type. The workout data covers calories burned, difficulty, body focus, trainer, length, rating,
 * exercises and equipment; the meal data covers meal type and text and ingredients. Alongside
 * these sit id, media, title, subtitle, program item id, position and payment type. Blank lines
 * group the getters by topic, and the setters follow in the same order.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.Ingredient;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;

public interface com_allarix_models_user_UserProgramDayItemRealmProxyInterface {
    int realmGet$id();
    MediaList realmGet$media();
    String realmGet$title();
    String realmGet$subtitle();

    int realmGet$caloriesBurned();
    String realmGet$caloriesBurnedText();

    int realmGet$difficultyLevel();
    /**
     * Body focus is declared twice, as this String and as the RealmBodyFocusType reference below,
     * and each form has its own setter.
     */
    String realmGet$bodyFocus();
    Trainer realmGet$trainer();
    /**
     * Length is kept in seconds here, unlike the minute-based preparation length in the recipe
     * interfaces.
     */
    int realmGet$lengthInSeconds();

    /**
     * rating is a double, so a value such as 4.5 fits, while ratingCount is a long whole-number
     * count.
     */
    double realmGet$rating();
    long realmGet$ratingCount();
    String realmGet$additionalDescription();
    RealmBodyFocusType realmGet$bodyFocusType();

    String realmGet$mealType();
    String realmGet$mealTypeText();

    /**
     * programItemId is a second int id, separate from id and set through its own setter.
     */
    int realmGet$programItemId();
    int realmGet$position();

    RealmContentPaymentType realmGet$paymentType();

    RealmList<WorkoutExercise> realmGet$exercises();
    RealmList<WorkoutEquipment> realmGet$equipment();

    /**
     * This list uses the Ingredient type, not the RecipeIngredient type of the video recipe
     * interface.
     */
    RealmList<Ingredient> realmGet$ingredients();

    void realmSet$id(int id);
    void realmSet$media(MediaList media);
    void realmSet$title(String title);
    void realmSet$subtitle(String subtitle);
    void realmSet$caloriesBurned(int caloriesBurned);
    void realmSet$caloriesBurnedText(String caloriesBurnedText);
    void realmSet$difficultyLevel(int difficultyLevel);
    void realmSet$bodyFocus(String bodyFocus);
    void realmSet$trainer(Trainer trainer);
    void realmSet$lengthInSeconds(int lengthInSeconds);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$additionalDescription(String additionalDescription);
    void realmSet$bodyFocusType(RealmBodyFocusType bodyFocusType);
    void realmSet$mealType(String mealType);
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$programItemId(int programItemId);
    void realmSet$position(int position);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$exercises(RealmList<WorkoutExercise> exercises);
    void realmSet$equipment(RealmList<WorkoutEquipment> equipment);
    void realmSet$ingredients(RealmList<Ingredient> ingredients);
}
