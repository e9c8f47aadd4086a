package io.realm;

/**
 * Accessors that GroupFeed implements for its stored fields.
 */
public interface a9 {

}
