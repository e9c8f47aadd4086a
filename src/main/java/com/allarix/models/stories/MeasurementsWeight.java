package com.allarix.models.stories;

import io.realm.RealmObject;

/**
 * Boxed Double fields let a weight be null, which is not the same as a stored 0.
 */
public class MeasurementsWeight extends RealmObject{
    public Double startingWeight;
    public Double lastMonthWeight;
    public Double lastYearWeight;
    public Double lastWeekWeight;
    public Double currentWeight;
}
