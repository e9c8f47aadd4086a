package io.realm;

/**
 * Options that change how an object graph is written into the realm.
 */
public enum u0_2 {

    /**
     * Flag in order to instruct Realm object graph import to check for same values
     * when setting field values
     */
    CHECK_SAME_VALUES_BEFORE_SET;
}
