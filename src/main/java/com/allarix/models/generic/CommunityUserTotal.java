/*
 * Realm-stored aggregate pairing a list of users with a steps total. totalSteps is a boxed Double,
 * so it can be null.
 */
package com.allarix.models.generic;

import com.allarix.models.user.User;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CommunityUserTotal extends RealmObject {

    public Double totalSteps;
    public RealmList<User> users;

    public Double realmGet$totalSteps() {
        return totalSteps;
    }
}
