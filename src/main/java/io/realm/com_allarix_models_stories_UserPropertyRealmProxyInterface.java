/*
 * Getter and setter pairs for UserProperty's stored fields: an int id, a key string, creation and
 * update dates, and a raw properties RealmList whose element type the compiler does not check.
 */
package io.realm;

import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that UserProperty implements for its stored fields.
 */
public interface com_allarix_models_stories_UserPropertyRealmProxyInterface {
    Date realmGet$createdAt();
    int realmGet$id();
    String realmGet$key();
    RealmList realmGet$properties();
    Date realmGet$updatedAt();
    void realmSet$createdAt(Date createdAt);
    void realmSet$id(int id);
    void realmSet$key(String key);
    void realmSet$properties(RealmList properties);
    void realmSet$updatedAt(Date updatedAt);
}
