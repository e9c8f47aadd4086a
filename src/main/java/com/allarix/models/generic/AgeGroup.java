/*
 * Realm-stored age group keyed by id, with a display title and an indexed position used for
 * ordering. Its accessors read or write each field directly.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class AgeGroup extends RealmObject {
    @PrimaryKey
    public int id;

    @Index
    public int position;

    public String title;

    public int realmGet$id() {
        return id;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
