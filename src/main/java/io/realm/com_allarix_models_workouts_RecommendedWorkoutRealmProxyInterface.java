/*
 * Accessor pairs Realm uses for a RecommendedWorkout: day, workout id, title, length, payment type
 * and a MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

/**
 * Accessors that RecommendedWorkout implements for its stored fields.
 */
public interface com_allarix_models_workouts_RecommendedWorkoutRealmProxyInterface {
    /**
     * day is a long, the only non-int number here.
     */
    long realmGet$day();
    void realmSet$day(long day);
    /**
     * Refers to a workout by int id rather than by a linked object.
     */
    int realmGet$workoutId();
    void realmSet$workoutId(int workoutId);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$lengthInSeconds();
    void realmSet$lengthInSeconds(int lengthInSeconds);
    RealmContentPaymentType realmGet$paymentType();
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
}
