/*
 * Declares accessors for five weight readings: starting, current, last week, last month and last
 * year.
 */
package io.realm;

public interface com_allarix_models_stories_MeasurementsWeightRealmProxyInterface {
    /**
     * Each reading is a boxed Double, so it may be null, and callers must check before unboxing to
     * avoid NullPointerException.
     */
    public Double realmGet$startingWeight();

    public Double realmGet$currentWeight();

    public Double realmGet$lastMonthWeight();

    public Double realmGet$lastWeekWeight();

    public Double realmGet$lastYearWeight();

    public void realmSet$startingWeight(Double d);

    public void realmSet$currentWeight(Double d);

    public void realmSet$lastMonthWeight(Double d);

    public void realmSet$lastWeekWeight(Double d);

    public void realmSet$lastYearWeight(Double d);
}
