package io.realm;

/**
 * Marker interface for model classes.
 */
public interface RealmModel {
}
