/*
 * Stores a workout as one entry of a playlist in Realm, with its place given by the indexed
 * position field. It converts back to a Workout through toWorkout. isPaid and
 * getDifficultyImageResource derive their values from the stored payment wrapper and difficulty
 * level.
 */
package com.allarix.models.playlist;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutStats;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;

public class PlaylistWorkout extends RealmObject {

    public PlaylistWorkout() {
        super();
    }

    public Workout toWorkout() {
        // Only the listing fields are carried over. bodyFocus, bodyFocusType, caloriesBurned,
        // caloriesBurnedText, difficultyLevel, workoutDescription and stats stay at their defaults
        // on the new Workout. Object fields such as paymentType, media, catIds, equipment and
        // trainer are assigned by reference rather than duplicated.
        Workout w = new Workout();

        w.id = id;
        w.position = position;
        w.weightGroupId = weightGroupId;
        w.experienceLevelId = experienceLevelId;
        w.lengthInSeconds = lengthInSeconds;
        w.paymentType = paymentType;
        w.version = version;
        w.title = title;
        w.media = media;
        w.catIds = catIds;
        w.equipment = equipment;
        w.rating = rating;
        w.ratingCount = ratingCount;
        w.trainer = trainer;

        return w;
    }

    public int id;

    /**
     * Indexed for Realm queries and sorting by place in the playlist; realmSet$position below
     * updates it.
     */
    @Index
    public int position;

    public int weightGroupId;

    public int experienceLevelId;

    public int lengthInSeconds;

    public RealmContentPaymentType paymentType;

    public int version;

    public String title;

    public MediaList media;

    /**
     * Category ids as a Realm list of integers, handed to the Workout unchanged by toWorkout.
     */
    public RealmList<Integer> catIds;

    public RealmList<WorkoutEquipment> equipment;

    public double rating;

    public long ratingCount;

    public String bodyFocus;

    public Trainer trainer;

    public int caloriesBurned;

    public String caloriesBurnedText;

    public int difficultyLevel;

    public String workoutDescription;

    public RealmBodyFocusType bodyFocusType;

    public WorkoutStats stats;

    public int getDifficultyImageResource() {
        // Maps difficultyLevel to an image resource through Workout's shared lookup, so both
        // classes resolve the same image for a given level.
        return Workout.getDifficultyImageResource(difficultyLevel);
    }

    public boolean isPaid() {
        // A missing wrapper counts as not paid, as do Unknown and Free.
        return paymentType != null &&
                paymentType.getEnum() == ContentPaymentType.Paid;
    }

        public String realmGet$bodyFocus() {
                return bodyFocus;
        }

        public int realmGet$difficultyLevel() {
                return difficultyLevel;
        }

        public RealmList<WorkoutEquipment> realmGet$equipment() {
                return equipment;
        }

        public int realmGet$id() {
                return id;
        }

        public int realmGet$lengthInSeconds() {
                return lengthInSeconds;
        }

        public MediaList realmGet$media() {
                return media;
        }

        public int realmGet$position() {
                return position;
        }

        public double realmGet$rating() {
                return rating;
        }

        public String realmGet$title() {
                return title;
        }

        public Trainer realmGet$trainer() {
                return trainer;
        }

        public String realmGet$workoutDescription() {
                return workoutDescription;
        }

        public void realmSet$position(int position) {
                this.position = position;
        }
}
