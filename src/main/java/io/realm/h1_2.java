/*
 * Holds one g1_2 given at construction and answers a(), b(), c() and isEmpty() with that
 * instance's results, adding no state or checks of its own.
 */
package io.realm;

/**
 * Forwards every call to the wrapped instance.
 */
class h1_2<K> implements g1_2<K> {

    private final g1_2<K> a;
    h1_2(g1_2<K> delegate) {
        this.a = delegate;
    }

    @Override
    public K[] a() {
        return a.a();
    }

    @Override
    public K[] b() {
        return a.b();
    }

    @Override
    public K[] c() {
        return a.c();
    }

    @Override
    public boolean isEmpty() {
        return a.isEmpty();
    }
}
