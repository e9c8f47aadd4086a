package io.realm.exceptions;

/**
 * Stand-in for Realm's (io.realm) RealmException: a failed store operation.
 */
public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }

    public RealmException(String message, Throwable cause) {
        super(message, cause);
    }
}
