package io.realm;

/**
 * Accessors that GroupMember implements for its stored fields.
 */
public interface c9 {

}
