/*
 * Realm-stored country keyed by id, with a country code, a phone code, a title and an indexed
 * position for ordering.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class Country extends RealmObject {
    @PrimaryKey
    public int id;

    public String countryCode;

    public String phoneCode;

    @Index
    public int position;

    public String title;

    public Country() {

    }

    /**
     * Sets only id and title, leaving both codes null and position 0. The empty constructor above
     * remains available for Realm.
     */
    public Country(int countryId, String countryTitle) {
        id = countryId;
        title = countryTitle;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$title() {
        return title;
    }
}
