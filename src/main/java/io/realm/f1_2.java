/*
 * Declares one callback, a, which receives a q2_2 map together with a g1_2 change set keyed by K.
 */
package io.realm;

public interface f1_2<K, V> {
    void a(q2_2<K, V> map, g1_2<K> changeSet);
}
