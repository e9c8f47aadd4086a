/*
 * Holds one workout's catalogue data as a Realm object, together with a per-user WorkoutUserData
 * record that tracks the download and favourite flags. The helper methods read and write state
 * through the realmGet$/realmSet$ accessor pairs rather than through the public fields. The
 * favourite and download setters create the user-data record on demand, and copy it into the same
 * Realm when the workout is managed. toFavoriteWorkout and toPlaylistWorkout carry most catalogue
 * fields over to other model types, and toFavoriteWorkouts applies the first conversion to a whole
 * list.
 */
package com.allarix.models.workouts;

import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.playlist.PlaylistWorkout;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Workout extends RealmObject implements com_allarix_models_workouts_WorkoutRealmProxyInterface {

    /**
     * Primary key, so within one Realm each stored Workout has a distinct id.
     */
    @PrimaryKey
    public int id;

    /**
     * Indexed so that queries filtering on position can use the index.
     */
    @Index
    public int position;

    public int weightGroupId;
    public int experienceLevelId;

    public int lengthInSeconds;
    /**
     * May be null, and isPaid then reports the workout as not paid.
     */
    public RealmContentPaymentType paymentType;

    public RealmBodyFocusType bodyFocusType;
    public String bodyFocus;

    public int version;
    public String title;

    public String featureTitle;

    public String workoutDescription;

    public WorkoutStats stats;

    public Trainer trainer;

    public int caloriesBurned;
    public String caloriesBurnedText;
    public int difficultyLevel;

    /**
     * Neither toFavoriteWorkout nor toPlaylistWorkout carries this list over.
     */
    public RealmList<WorkoutExercise> exercises;

    public MediaList media;

    public RealmList<Integer> catIds;

    public RealmList<WorkoutEquipment> equipment;

    public double rating;
    public long ratingCount;

    /**
     * Per-user state that may stay null until setDownloaded or setFavorite runs, so every reader
     * must treat null as "false".
     */
    public WorkoutUserData userData;

    public Workout() {
    }

    /**
     * Always returns a list and never null: a null input gives an empty list. Otherwise each
     * workout is converted in iteration order, so three workouts give three FavoriteWorkouts in
     * the same order. A null element inside the list would throw a NullPointerException when
     * toFavoriteWorkout is called on it.
     */
    public static List<FavoriteWorkout> toFavoriteWorkouts(List<Workout> workouts) {
        List<FavoriteWorkout> favoriteWorkouts = new ArrayList<>();
        if (workouts != null) {
            for (Workout workout : workouts) {
                favoriteWorkouts.add(workout.toFavoriteWorkout());
            }
        }
        return favoriteWorkouts;
    }

    /**
     * Creates userData only when it is missing. getRealm() is non-null for a managed workout, and
     * in that case copyToRealm stores the new record and returns the managed copy, which is the
     * one linked here. copyToRealm needs an open write transaction on that Realm. An unmanaged
     * workout just gets a plain new instance.
     */
    private void ensureUserData() {
        if (realmGet$userData() == null) {
            if (getRealm() != null) {
                realmSet$userData(getRealm().copyToRealm(new WorkoutUserData()));
            } else {
                realmSet$userData(new WorkoutUserData());
            }
        }
    }

    /**
     * Returns false both when userData is absent and when its flag is false, so a workout that has
     * never been flagged reads as not downloaded.
     */
    public boolean isDownloaded() {
        return realmGet$userData() != null && realmGet$userData().isDownloaded;
    }

    public void setDownloaded(boolean isDownloaded) {
        // Runs first so that the field write on the next line never meets a null userData. On a
        // managed workout this makes it a Realm write.
        ensureUserData();
        realmGet$userData().isDownloaded = isDownloaded;
    }

    public boolean isFavorite() {
        // Returns false when userData is absent, as isDownloaded does.
        return realmGet$userData() != null && realmGet$userData().isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        // Same ordering as setDownloaded: the record must exist before the flag is written.
        ensureUserData();
        realmGet$userData().isFavorite = isFavorite;
    }

    /**
     * True only when paymentType is set and its enum value is ContentPaymentType.Paid. A null
     * paymentType, or any other enum value, gives false.
     */
    public boolean isPaid() {
        return realmGet$paymentType()!=null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    public int getDifficultyImageResource() {
        // Applies the static level-to-icon mapping to this workout's stored difficultyLevel.
        return getDifficultyImageResource(realmGet$difficultyLevel());
    }

    /**
     * Maps levels 1 to 6 onto the matching mipmap icons. For example, level 3 returns
     * R.mipmap.ic_diff_3 and level 6 returns R.mipmap.ic_diff_6.
     */
    public static int getDifficultyImageResource(int difficultyLevel) {
        switch (difficultyLevel) {
            case 1:
                return R.mipmap.ic_diff_1;
            case 2:
                return R.mipmap.ic_diff_2;
            case 3:
                return R.mipmap.ic_diff_3;
            case 4:
                return R.mipmap.ic_diff_4;
            case 5:
                return R.mipmap.ic_diff_5;
            case 6:
                return R.mipmap.ic_diff_6;
            default:
                // Any level outside 1–6, such as 0 or 7, returns 0. 0 is not a valid Android
                // resource id, so callers need to check for it before using the value as an image.
                return 0;
        }
    }

    /**
     * Builds a new FavoriteWorkout by copying field after field through the accessors.
     * featureTitle, exercises and userData are not copied, so the result carries no download or
     * favourite state from this workout. References such as stats, trainer, media, catIds and
     * equipment are passed over as the same objects returned by this workout's getters.
     */
    public FavoriteWorkout toFavoriteWorkout() {
        FavoriteWorkout w = new FavoriteWorkout();
        w.realmSet$id(realmGet$id());
        w.realmSet$position(realmGet$position());
        w.realmSet$weightGroupId(realmGet$weightGroupId());
        w.realmSet$experienceLevelId(realmGet$experienceLevelId());
        w.realmSet$lengthInSeconds(realmGet$lengthInSeconds());
        w.realmSet$paymentType(realmGet$paymentType());
        w.realmSet$bodyFocusType(realmGet$bodyFocusType());
        w.realmSet$bodyFocus(realmGet$bodyFocus());
        w.realmSet$version(realmGet$version());
        w.realmSet$title(realmGet$title());
        w.realmSet$workoutDescription(realmGet$workoutDescription());
        w.realmSet$stats(realmGet$stats());
        w.realmSet$trainer(realmGet$trainer());
        w.realmSet$caloriesBurned(realmGet$caloriesBurned());
        w.realmSet$caloriesBurnedText(realmGet$caloriesBurnedText());
        w.realmSet$difficultyLevel(realmGet$difficultyLevel());
        w.realmSet$media(realmGet$media());
        w.realmSet$catIds(realmGet$catIds());
        w.realmSet$equipment(realmGet$equipment());
        w.realmSet$rating(realmGet$rating());
        w.realmSet$ratingCount(realmGet$ratingCount());
        return w;
    }

    /**
     * Assigns the public fields of a new PlaylistWorkout directly. The referenced objects and
     * lists (stats, trainer, media, catIds, equipment) are the same instances as this workout's,
     * not copies. As in toFavoriteWorkout, featureTitle, exercises and userData are left out.
     */
    public PlaylistWorkout toPlaylistWorkout() {
        PlaylistWorkout w = new PlaylistWorkout();
        w.id = realmGet$id();
        w.position = realmGet$position();
        w.weightGroupId = realmGet$weightGroupId();
        w.experienceLevelId = realmGet$experienceLevelId();
        w.lengthInSeconds = realmGet$lengthInSeconds();
        w.paymentType = realmGet$paymentType();
        w.bodyFocusType = realmGet$bodyFocusType();
        w.bodyFocus = realmGet$bodyFocus();
        w.version = realmGet$version();
        w.title = realmGet$title();
        w.workoutDescription = realmGet$workoutDescription();
        w.stats = realmGet$stats();
        w.trainer = realmGet$trainer();
        w.caloriesBurned = realmGet$caloriesBurned();
        w.caloriesBurnedText = realmGet$caloriesBurnedText();
        w.difficultyLevel = realmGet$difficultyLevel();
        w.media = realmGet$media();
        w.catIds = realmGet$catIds();
        w.equipment = realmGet$equipment();
        w.rating = realmGet$rating();
        w.ratingCount = realmGet$ratingCount();
        return w;
    }

    /**
     * The accessor pairs from here on only return or assign their backing field, with no checks or
     * derived values.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public int realmGet$weightGroupId() {
        return weightGroupId;
    }

    @Override
    public void realmSet$weightGroupId(int weightGroupId) {
        this.weightGroupId = weightGroupId;
    }

    @Override
    public int realmGet$experienceLevelId() {
        return experienceLevelId;
    }

    @Override
    public void realmSet$experienceLevelId(int experienceLevelId) {
        this.experienceLevelId = experienceLevelId;
    }

    @Override
    public int realmGet$lengthInSeconds() {
        return lengthInSeconds;
    }

    @Override
    public void realmSet$lengthInSeconds(int lengthInSeconds) {
        this.lengthInSeconds = lengthInSeconds;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public RealmBodyFocusType realmGet$bodyFocusType() {
        return bodyFocusType;
    }

    @Override
    public void realmSet$bodyFocusType(RealmBodyFocusType bodyFocusType) {
        this.bodyFocusType = bodyFocusType;
    }

    @Override
    public String realmGet$bodyFocus() {
        return bodyFocus;
    }

    @Override
    public void realmSet$bodyFocus(String bodyFocus) {
        this.bodyFocus = bodyFocus;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$featureTitle() {
        return featureTitle;
    }

    @Override
    public void realmSet$featureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    @Override
    public String realmGet$workoutDescription() {
        return workoutDescription;
    }

    @Override
    public void realmSet$workoutDescription(String workoutDescription) {
        this.workoutDescription = workoutDescription;
    }

    @Override
    public WorkoutStats realmGet$stats() {
        return stats;
    }

    @Override
    public void realmSet$stats(WorkoutStats stats) {
        this.stats = stats;
    }

    @Override
    public Trainer realmGet$trainer() {
        return trainer;
    }

    @Override
    public void realmSet$trainer(Trainer trainer) {
        this.trainer = trainer;
    }

    @Override
    public int realmGet$caloriesBurned() {
        return caloriesBurned;
    }

    @Override
    public void realmSet$caloriesBurned(int caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    @Override
    public String realmGet$caloriesBurnedText() {
        return caloriesBurnedText;
    }

    @Override
    public void realmSet$caloriesBurnedText(String caloriesBurnedText) {
        this.caloriesBurnedText = caloriesBurnedText;
    }

    @Override
    public int realmGet$difficultyLevel() {
        return difficultyLevel;
    }

    @Override
    public void realmSet$difficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    @Override
    public RealmList<WorkoutExercise> realmGet$exercises() {
        return exercises;
    }

    @Override
    public void realmSet$exercises(RealmList<WorkoutExercise> exercises) {
        this.exercises = exercises;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public RealmList<Integer> realmGet$catIds() {
        return catIds;
    }

    @Override
    public void realmSet$catIds(RealmList<Integer> catIds) {
        this.catIds = catIds;
    }

    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        return equipment;
    }

    @Override
    public void realmSet$equipment(RealmList<WorkoutEquipment> equipment) {
        this.equipment = equipment;
    }

    @Override
    public double realmGet$rating() {
        return rating;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public long realmGet$ratingCount() {
        return ratingCount;
    }

    @Override
    public void realmSet$ratingCount(long ratingCount) {
        this.ratingCount = ratingCount;
    }

    @Override
    public WorkoutUserData realmGet$userData() {
        return userData;
    }

    @Override
    public void realmSet$userData(WorkoutUserData userData) {
        this.userData = userData;
    }
}
