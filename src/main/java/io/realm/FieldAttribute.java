/*
 * Lists three column attributes: indexed, primary key and required.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
