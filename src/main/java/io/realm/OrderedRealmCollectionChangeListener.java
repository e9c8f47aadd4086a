package io.realm;

/**
 * Callback receiving an updated value together with its change set.
 */
public interface OrderedRealmCollectionChangeListener<T> {
    /**
     * changeSet describes what changed in model since the last call.
     */
    void onChange(T model,
           OrderedCollectionChangeSet changeSet);
}
