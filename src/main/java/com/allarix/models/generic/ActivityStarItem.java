package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Rank and value for one metric over 7 days, 30 days and all time.
 */
public class ActivityStarItem extends RealmObject {
    @PrimaryKey
    public int id;
    public int rank30Days;
    public int rank7Days;
    public int rankAll;
    public double value30Days;
    public double value7Days;
    public double valueAll;

}
