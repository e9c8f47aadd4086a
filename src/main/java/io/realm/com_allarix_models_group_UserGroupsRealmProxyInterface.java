/*
 * Declares a getter and setter for an int user id and for a RealmList of UserGroup entries.
 */
package io.realm;

import com.allarix.models.group.UserGroup;

public interface com_allarix_models_group_UserGroupsRealmProxyInterface {
    RealmList<UserGroup> realmGet$groups();
    int realmGet$userId();
    void realmSet$groups(RealmList<UserGroup> groups);
    void realmSet$userId(int userId);
}
