package io.realm;

/**
 * Accessors that UserProgramID implements for its stored fields.
 */
public interface oj {
    int realmGet$id();
    void realmSet$id(int id);
}
