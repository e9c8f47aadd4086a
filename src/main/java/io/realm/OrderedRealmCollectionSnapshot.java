/*
 * Wraps an OsResults as a fixed ordered collection. The constructors hand osResults.m() to the
 * v1_2 base, and size() asks the base once and then serves the stored count. isLoaded() and load()
 * always report true, and isFrozen() always reports false. freeze, the four sort overloads and the
 * deprecated y0 query method each throw the UnsupportedOperationException built by k, which names
 * the method and points the caller back to the collection the snapshot came from.
 */
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.Locale;

/**
 * Ordered collection snapshot that caches its size after the first read and
 * rejects sorting, querying and freezing.
 */
public class OrderedRealmCollectionSnapshot<E> extends v1_2<E> {

    /**
     * Cached size. -1 means "not read yet", a value no real size can take, so the first size()
     * call replaces it.
     */
    private int y = -1;

    OrderedRealmCollectionSnapshot(BaseRealm baseRealm, OsResults osResults, Class<E> classSpec) {
        super(baseRealm, osResults.m(), classSpec);
    }

    OrderedRealmCollectionSnapshot(BaseRealm baseRealm, OsResults osResults, String className) {
        super(baseRealm, osResults.m(), className);
    }

    @Override
    public int size() {
        // Only the first call reaches the base class. Later calls return the stored count even if
        // the base would now report a different one.
        if (y == -1) {
            y = super.size();
        }
        return y;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean w() {
        return super.w();
    }

    @Override
    public boolean load() {
        return true;
    }

    // A snapshot serves as its own snapshot
    @Override
    public OrderedRealmCollectionSnapshot<E> u1() {
        app.resources2.I();
        return this;
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    @Override
    public boolean I() {
        app.resources2.L();
        UncheckedRow row = g.r();
        // The && chain means g.o() runs only for a row that exists and is still valid; otherwise
        // the result is false.
        return row != null && row.isValid() && g.o();
    }

    @Override
    public boolean G() {
        app.resources2.L();
        UncheckedRow row = g.A();
        return row != null && row.isValid() && g.p();
    }

    @Override
    public void R(int location) {
        app.resources2.L();
        // A row that is no longer valid is skipped without error rather than passed to g.n.
        if (g.v(location).isValid()) {
            g.n(location);
        }
    }

    @Override
    public OrderedRealmCollection<E> freeze() {
        throw k("freeze");
    }

    @Override
    public RealmResults<E> z1(String fieldName, Sort sortOrder) {
        throw k("sort");
    }

    @Override
    public RealmResults<E> C(String fieldName) {
        throw k("sort");
    }

    @Override
    public RealmResults<E> U0(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        throw k("sort");
    }

    @Override
    public RealmResults<E> R0(String[] fieldNames, Sort[] sortOrders) {
        throw k("sort");
    }

    @Deprecated
    @Override
    public RealmQuery<E> y0() {
        throw k("where");
    }

    /*
     * Specialized unsupported operations for the snapshot
     */
    private UnsupportedOperationException k(String methodName) {
            // The name fills both placeholders, so k("sort") yields "'sort()' is not supported by
            // OrderedRealmCollectionSnapshot. Call 'sort()' on the original 'RealmCollection'
            // instead."; Locale.US keeps the formatting fixed.
            return new UnsupportedOperationException(String.format(Locale.US,
                    "'%s()' is not supported by OrderedRealmCollectionSnapshot. " +
                            "Call '%s()' on the original 'RealmCollection' instead.",
                    methodName,
                    methodName));
    }
}
