/*
 * Accessor pairs Realm uses for a WorkoutEquipment: id, position, title, an amount, a weight and a
 * MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that WorkoutEquipment implements for its stored fields.
 */
public interface com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$position();
    void realmSet$position(int position);
    String realmGet$title();
    void realmSet$title(String title);
    /**
     * amount and weight are both doubles, so fractional values are kept.
     */
    double realmGet$amount();
    void realmSet$amount(double amount);
    double realmGet$weight();
    void realmSet$weight(double weight);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
}
