package io.realm.exceptions;

/**
 * Stand-in for Realm's (io.realm) RealmError: an unrecoverable error of the store.
 */
public class RealmError extends Error {

    public RealmError(String message) {
        super(message);
    }
}
