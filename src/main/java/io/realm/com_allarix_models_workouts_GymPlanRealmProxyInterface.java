/*
 * Accessor pairs Realm uses for a GymPlan: id, neighbouring plan ids, a title, totals, week
 * number, a Media link and its days.
 */
package io.realm;

import com.allarix.models.generic.Media;
import io.realm.RealmList;

/**
 * Accessors that GymPlan implements for its stored fields.
 */
public interface com_allarix_models_workouts_GymPlanRealmProxyInterface {
    int realmGet$id();
    /**
     * previousId and nextId are Strings although id itself is an int.
     */
    String realmGet$previousId();
    String realmGet$nextId();
    String realmGet$weightUpdateTitle();
    int realmGet$totalDays();
    int realmGet$lengthSeconds();
    int realmGet$weekNo();
    Media realmGet$media();
    /**
     * Raw RealmList, so the day type is unchecked and readers cast.
     */
    RealmList realmGet$days();
    void realmSet$id(int value);
    void realmSet$previousId(String value);
    void realmSet$nextId(String value);
    void realmSet$weightUpdateTitle(String value);
    void realmSet$totalDays(int value);
    void realmSet$lengthSeconds(int value);
    void realmSet$weekNo(int value);
    void realmSet$media(Media value);
    void realmSet$days(RealmList value);
}
