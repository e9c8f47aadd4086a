package io.realm;

/**
 * Callback receiving an updated value together with its change set.
 */
public interface u1_2<T> {
    /**
     * changeSet describes what changed in model since the last call.
     */
    void a(T model,
           t1_2 changeSet);
}
