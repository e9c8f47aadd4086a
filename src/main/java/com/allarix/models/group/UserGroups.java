/*
 * Keeps a Realm list of groups under a user id that serves as the primary key. The constructor
 * starts the list empty, so it is not null after creation.
 */
package com.allarix.models.group;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserGroups extends RealmObject {

    @PrimaryKey
    public int userId;

    public RealmList<UserGroup> groups;

    public UserGroups() {
        groups = new RealmList<>();
    }

    public RealmList<UserGroup> realmGet$groups() {
        return groups;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
