/*
 * Realm-stored statistic keyed by id that holds a value and a rank for three windows: the last 7
 * days, the last 30 days and all time. Ranks are ints and values are doubles. Each realmGet$ or
 * realmSet$ method only reads or writes the field of the same name. ActivityStar refers to three
 * of these.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActivityStarItem extends RealmObject {
    @PrimaryKey
    public int id;
    public int rank30Days;
    public int rank7Days;
    public int rankAll;
    /**
     * Values are doubles, so fractional totals keep their decimals, while ranks stay whole
     * numbers.
     */
    public double value30Days;
    public double value7Days;
    public double valueAll;

    public int realmGet$rank30Days() {
        return rank30Days;
    }

    public int realmGet$rank7Days() {
        return rank7Days;
    }

    public int realmGet$rankAll() {
        return rankAll;
    }

    public double realmGet$value30Days() {
        return value30Days;
    }

    public double realmGet$value7Days() {
        return value7Days;
    }

    public double realmGet$valueAll() {
        return valueAll;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$rank30Days(int rank30Days) {
        this.rank30Days = rank30Days;
    }

    public void realmSet$rank7Days(int rank7Days) {
        this.rank7Days = rank7Days;
    }

    public void realmSet$rankAll(int rankAll) {
        this.rankAll = rankAll;
    }

    public void realmSet$value30Days(double value30Days) {
        this.value30Days = value30Days;
    }

    public void realmSet$value7Days(double value7Days) {
        this.value7Days = value7Days;
    }

    public void realmSet$valueAll(double valueAll) {
        this.valueAll = valueAll;
    }
}
