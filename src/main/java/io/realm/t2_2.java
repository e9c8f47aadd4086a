package io.realm;

/**
 * Marker interface for model classes.
 */
interface t2_2 {
}
