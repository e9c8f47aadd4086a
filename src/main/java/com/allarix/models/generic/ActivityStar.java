package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Groups the three ranked activity metrics for one record, keyed by id.
 */
public class ActivityStar extends RealmObject {
    @PrimaryKey
    public int id;
    public ActivityStarItem steps;
    public ActivityStarItem workoutMinutes;
    public ActivityStarItem workoutPoints;

}
