/*
 * Holds one stored entry that can describe either a workout or a recipe: shared fields such as
 * title, media and position, fields copied only by the workout conversions (trainer, equipment,
 * exercises, rating), and fields copied only by toRecipe (meal type and its text). Each
 * to-conversion method builds a fresh object with new and copies a fixed subset of fields into it
 * through its realmSet$ accessors; fields it does not name keep that type's defaults. isPaid and
 * getDifficultyImageResource derive display values from stored fields. UserProgramDay deduplicates
 * these entries on id, not on programItemId.
 */
package com.allarix.models.user;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.Ingredient;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserProgramDayItemRealmProxyInterface;

public class UserProgramDayItem extends RealmObject implements com_allarix_models_user_UserProgramDayItemRealmProxyInterface {
    /**
     * Kept beside id; none of the conversions below copy it, and UserProgramDay groups entries by
     * id instead.
     */
    public int programItemId;
    public int id;
    /**
     * Indexed by Realm for queries on position; every conversion carries it over to the new
     * object.
     */
    @Index
    public int position;
    public int lengthInSeconds;
    /**
     * Text form kept alongside bodyFocusType; only bodyFocusType is copied into workouts.
     */
    public String bodyFocus;
    public RealmBodyFocusType bodyFocusType;
    public String title;
    public String subtitle;
    public Trainer trainer;
    public int caloriesBurned;
    public String caloriesBurnedText;
    public int difficultyLevel;
    public MediaList media;
    /**
     * These entries are what UserProgramDay.getAllEquipment merges across items by id and weight.
     */
    public RealmList<WorkoutEquipment> equipment;
    public RealmList<WorkoutExercise> exercises;
    public RealmList<Ingredient> ingredients;
    /**
     * rating is a double and ratingCount a long; both pass unchanged into either workout type.
     */
    public double rating;
    public long ratingCount;
    public RealmContentPaymentType paymentType;
    public String additionalDescription;
    public String mealType;
    public String mealTypeText;

    /**
     * Lets Realm attach its object context when this is a managed proxy; instances built with new
     * skip the call.
     */
    public UserProgramDayItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delegates to the static Workout helper with the stored level, so items and workouts map a
     * level to the same image resource.
     */
    public int getDifficultyImageResource() {
        return Workout.getDifficultyImageResource(
                realmGet$difficultyLevel()
        );
    }


    /**
     * A null payment type counts as not paid; otherwise the result is true only when the wrapped
     * enum equals ContentPaymentType.Paid, so any other value also gives false.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Builds a new FavoriteWorkout from id, position, length, body focus type, title, trainer,
     * calories and their text, difficulty, media, equipment and rating figures; unlike toWorkout
     * it leaves exercises unset, and neither method copies subtitle, payment type, ingredients or
     * the additional description.
     */
    public FavoriteWorkout toFavoriteWorkout() {
        FavoriteWorkout workout = new FavoriteWorkout();
        workout.realmSet$id(realmGet$id());
        workout.realmSet$position(realmGet$position());
        workout.realmSet$lengthInSeconds(realmGet$lengthInSeconds());
        workout.realmSet$bodyFocusType(realmGet$bodyFocusType());
        workout.realmSet$title(realmGet$title());
        workout.realmSet$trainer(realmGet$trainer());
        workout.realmSet$caloriesBurned(realmGet$caloriesBurned());
        workout.realmSet$caloriesBurnedText(realmGet$caloriesBurnedText());
        workout.realmSet$difficultyLevel(realmGet$difficultyLevel());
        workout.realmSet$media(realmGet$media());
        workout.realmSet$equipment(realmGet$equipment());
        workout.realmSet$rating(realmGet$rating());
        workout.realmSet$ratingCount(realmGet$ratingCount());
        return workout;
    }

    /**
     * Copies the same fields as toFavoriteWorkout plus the exercises list, so a caller that needs
     * the exercises must use this method.
     */
    public Workout toWorkout() {
        Workout workout = new Workout();
        workout.realmSet$id(realmGet$id());
        workout.realmSet$position(realmGet$position());
        workout.realmSet$lengthInSeconds(realmGet$lengthInSeconds());
        workout.realmSet$bodyFocusType(realmGet$bodyFocusType());
        workout.realmSet$title(realmGet$title());
        workout.realmSet$trainer(realmGet$trainer());
        workout.realmSet$caloriesBurned(realmGet$caloriesBurned());
        workout.realmSet$caloriesBurnedText(realmGet$caloriesBurnedText());
        workout.realmSet$difficultyLevel(realmGet$difficultyLevel());
        workout.realmSet$media(realmGet$media());
        workout.realmSet$equipment(realmGet$equipment());
        workout.realmSet$rating(realmGet$rating());
        workout.realmSet$ratingCount(realmGet$ratingCount());
        workout.realmSet$exercises(realmGet$exercises());
        return workout;
    }

    /**
     * Fills a new Recipe with only id, position, meal type and its text, title and media;
     * ingredients, calories, trainer and the other workout fields are not carried over.
     */
    public Recipe toRecipe() {
        Recipe recipe = new Recipe();
        recipe.realmSet$id(realmGet$id());
        recipe.realmSet$position(realmGet$position());
        recipe.realmSet$mealType(realmGet$mealType());
        recipe.realmSet$mealTypeText(realmGet$mealTypeText());
        recipe.realmSet$title(realmGet$title());
        recipe.realmSet$media(realmGet$media());
        return recipe;
    }

    /**
     * This and each accessor below implement the Realm proxy interface: unmanaged instances read
     * or write the field directly, while a managed proxy overrides them.
     */
    @Override
    public String realmGet$additionalDescription() {
        return additionalDescription;
    }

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

    @Override
    public int realmGet$difficultyLevel() {
        return difficultyLevel;
    }

    /**
     * Returns a raw RealmList, so a caller that iterates it with a typed loop must cast, as
     * UserProgramDay.getAllEquipment does.
     */
    @Override
    public RealmList realmGet$equipment() {
        return equipment;
    }

    @Override
    public RealmList realmGet$exercises() {
        return exercises;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList<Ingredient> realmGet$ingredients() {
        return ingredients;
    }

    @Override
    public int realmGet$lengthInSeconds() {
        return lengthInSeconds;
    }

    @Override
    public String realmGet$mealType() {
        return mealType;
    }

    @Override
    public String realmGet$mealTypeText() {
        return mealTypeText;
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
    public int realmGet$programItemId() {
        return programItemId;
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
    public String realmGet$subtitle() {
        return subtitle;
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
    public void realmSet$additionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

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

    @Override
    public void realmSet$difficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked when assigning.
     */
    @Override
    public void realmSet$equipment(RealmList equipment) {
        this.equipment = equipment;
    }

    @Override
    public void realmSet$exercises(RealmList exercises) {
        this.exercises = exercises;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$ingredients(RealmList ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public void realmSet$lengthInSeconds(int lengthInSeconds) {
        this.lengthInSeconds = lengthInSeconds;
    }

    @Override
    public void realmSet$mealType(String mealType) {
        this.mealType = mealType;
    }

    @Override
    public void realmSet$mealTypeText(String mealTypeText) {
        this.mealTypeText = mealTypeText;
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
    public void realmSet$programItemId(int programItemId) {
        this.programItemId = programItemId;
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
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trainer(Trainer trainer) {
        this.trainer = trainer;
    }

}
