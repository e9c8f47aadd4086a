/*
 * Declares getters, then setters in the same alphabetical order, for six fields. datetime is a
 * String rather than a Date, timeSpent is a long, itemIsSending a boolean, and type a
 * RealmGenericUserStatsType object.
 */
package io.realm;

import com.allarix.models.generic.RealmGenericUserStatsType;

/**
 * Accessors that GenericUserStats implements for its stored fields.
 */
public interface com_allarix_models_generic_GenericUserStatsRealmProxyInterface {
    String realmGet$datetime();
    int realmGet$id();
    boolean realmGet$itemIsSending();
    String realmGet$screenIdentifier();
    long realmGet$timeSpent();
    RealmGenericUserStatsType realmGet$type();
    void realmSet$datetime(String datetime);
    void realmSet$id(int id);
    void realmSet$itemIsSending(boolean itemIsSending);
    void realmSet$screenIdentifier(String screenIdentifier);
    void realmSet$timeSpent(long timeSpent);
    void realmSet$type(RealmGenericUserStatsType type);
}
