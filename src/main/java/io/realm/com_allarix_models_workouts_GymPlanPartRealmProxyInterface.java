/*
 * Accessor pairs Realm uses for a GymPlanPart: title, position, length, part number and its list
 * of GymPlanGroup, each of which holds its own workout list.
 */
package io.realm;

import com.allarix.models.workouts.GymPlanGroup;
import io.realm.RealmList;

/**
 * Accessors that GymPlanPart implements for its stored fields.
 */
public interface com_allarix_models_workouts_GymPlanPartRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$partTitle();
    void realmSet$partTitle(String partTitle);
    int realmGet$position();
    void realmSet$position(int position);
    int realmGet$lengthSeconds();
    /**
     * The parameter is named seconds, but it sets lengthSeconds.
     */
    void realmSet$lengthSeconds(int seconds);
    int realmGet$partNumber();
    void realmSet$partNumber(int partNumber);
    RealmList<GymPlanGroup> realmGet$groups();
    void realmSet$groups(RealmList<GymPlanGroup> groups);
}
