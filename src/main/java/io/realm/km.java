/*
 * Declares getter/setter pairs for an id, a part number, a part title, a length in seconds, a
 * position, and a RealmList of GymPlanGroup entries.
 */
package io.realm;

import com.allarix.models.workouts.GymPlanGroup;

public interface km {
    int realmGet$id();
    int realmGet$partNumber();
    String realmGet$partTitle();
    int realmGet$lengthSeconds();
    int realmGet$position();
    RealmList<GymPlanGroup> realmGet$groups();
    void realmSet$id(int id);
    void realmSet$partNumber(int partNumber);
    void realmSet$partTitle(String partTitle);
    void realmSet$lengthSeconds(int lengthSeconds);
    void realmSet$position(int position);
    void realmSet$groups(RealmList<GymPlanGroup> groups);
}
