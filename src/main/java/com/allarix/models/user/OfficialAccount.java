/*
 * Stores one user id as a Realm object keyed by that id, so each id is stored at most once.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OfficialAccount extends RealmObject {
    @PrimaryKey
    public int userId;
}
