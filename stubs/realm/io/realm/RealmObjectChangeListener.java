package io.realm;

/**
 * Stand-in for Realm's (io.realm) RealmObjectChangeListener: told, after a commit, that an object
 * changed (which fields) or was deleted.
 */
public interface RealmObjectChangeListener<T extends RealmModel> {

    void onChange(T object, ObjectChangeSet changeSet);
}
