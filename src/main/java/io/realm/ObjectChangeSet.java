package io.realm;

/**
 * isFieldChanged takes a field name; isDeleted and getChangedFields take no arguments; a() is
 * isDeleted() under its other name.
 */
public interface ObjectChangeSet {

    boolean isDeleted();

    default boolean a() {
        return isDeleted();
    }

    boolean isFieldChanged(String fieldName);

    String[] getChangedFields();

}
