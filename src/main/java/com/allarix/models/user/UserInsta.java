/*
 * Plain holder for one string id; it does not extend RealmObject, so Realm does not store it.
 */
package com.allarix.models.user;

public class UserInsta {
    public String id;

}
