package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * The position is indexed so lists can be sorted by display order.
 */
public class AgeGroup extends RealmObject {
    @PrimaryKey
    public int id;

    @Index
    public int position;

    public String title;

}
