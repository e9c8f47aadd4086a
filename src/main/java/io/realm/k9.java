package io.realm;

import com.allarix.models.group.UserGroup;

/**
 * Accessor contract for a model holding a user id and that user's groups.
 */
public interface k9 {
    RealmList<UserGroup> realmGet$groups();
    int realmGet$userId();
    void realmSet$groups(RealmList<UserGroup> groups);
    void realmSet$userId(int userId);
}
