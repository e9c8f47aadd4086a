package io.realm;

/**
 * isFieldChanged takes a field name; isDeleted and getChangedFields take no arguments.
 */
public interface ObjectChangeSet {

    boolean isDeleted();

    boolean isFieldChanged(String fieldName);

    /**
     * isFieldChanged checks one name, while this lists every changed one.
     */
    String[] getChangedFields();

}
