/*
 * Keeps a user's weight readings in Realm: the starting, current, and week-, month- and year-old
 * weights. Each is a boxed Double, so any of them can be null. The realmGet$ and realmSet$ methods
 * read and write the fields directly, with no checks or conversion.
 */
package com.allarix.models.stories;

import io.realm.RealmObject;

public class MeasurementsWeight extends RealmObject{
    /**
     * Boxed Double, so a null here is a legal value and callers must check before unboxing.
     */
    public Double startingWeight;
    public Double lastMonthWeight;
    public Double lastYearWeight;
    public Double lastWeekWeight;
    public Double currentWeight;

    public Double realmGet$currentWeight() {
        return currentWeight;
    }

    public Double realmGet$lastMonthWeight() {
        return lastMonthWeight;
    }

    public Double realmGet$lastWeekWeight() {
        return lastWeekWeight;
    }

    public Double realmGet$lastYearWeight() {
        return lastYearWeight;
    }

    public Double realmGet$startingWeight() {
        return startingWeight;
    }

    public void realmSet$currentWeight(Double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void realmSet$lastMonthWeight(Double lastMonthWeight) {
        this.lastMonthWeight = lastMonthWeight;
    }

    public void realmSet$lastWeekWeight(Double lastWeekWeight) {
        this.lastWeekWeight = lastWeekWeight;
    }

    public void realmSet$lastYearWeight(Double lastYearWeight) {
        this.lastYearWeight = lastYearWeight;
    }

    public void realmSet$startingWeight(Double startingWeight) {
        this.startingWeight = startingWeight;
    }
}
