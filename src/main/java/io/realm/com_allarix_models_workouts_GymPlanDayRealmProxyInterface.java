/*
 * Accessor pairs Realm uses for a GymPlanDay: its text, day number, length, position, one Media
 * link and a typed list of GymPlanPart.
 */
package io.realm;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.GymPlanPart;
import io.realm.RealmList;

/**
 * Accessors that GymPlanDay implements for its stored fields.
 */
public interface com_allarix_models_workouts_GymPlanDayRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$description();
    void realmSet$description(String description);
    int realmGet$dayNumber();
    void realmSet$dayNumber(int dayNumber);
    RealmList<GymPlanPart> realmGet$parts();
    void realmSet$parts(RealmList<GymPlanPart> parts);
    /**
     * Boolean, not boolean: it may be null, and unboxing a null into a boolean throws
     * NullPointerException.
     */
    Boolean realmGet$isCompleted();
    void realmSet$isCompleted(Boolean isCompleted);
    int realmGet$lengthSeconds();
    void realmSet$lengthSeconds(int lengthSeconds);
    int realmGet$position();
    void realmSet$position(int position);
    Media realmGet$media();
    void realmSet$media(Media media);
}
