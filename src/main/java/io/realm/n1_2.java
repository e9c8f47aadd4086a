/*
 * Number element version of the k3_2 set wrapper that hands each element to b as a long.
 * Single-element methods convert a non-null Number with longValue and pass null through unchanged.
 * Bulk methods build a NativeRealmAnyCollection through i and pass it to b.r with a REMOVE_ALL,
 * RETAIN_ALL, ADD_ALL or CONTAINS_ALL mode.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

class n1_2 extends k3_2<Number> {
    n1_2(BaseRealm realm, OsSet osSet, Class<Number> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean D(Collection<?> collection) {
        // The raw cast drops the wildcard so the collection fits NativeRealmAnyCollection.i.
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean G(@Nullable Object o) {
        // Null is handled in its own branch because calling longValue on it would throw
        // NullPointerException.
        if (o == null) {
            return b.T(null);
        } else {
            // longValue truncates any fraction, so 2.9 is passed as 2, and two Numbers that differ
            // only after the point reach b as the same long.
            return b.T(((Number) o).longValue());
        }
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean a(@Nullable Number value) {
        if (value == null) {
            return b.f(null);
        } else {
            // The same truncation applies here, so 2.9 becomes 2 before it reaches b.f.
            return b.f(value.longValue());
        }
    }

    @Override
    boolean c(Collection<? extends Number> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i(collection);
        return b.r(realmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean j(@Nullable Object o) {
        // The argument is converted to Long the same way as in G and a, so a Double 3.7 is looked
        // up as 3.
        Long aLong = (o == null) ? null : Long.valueOf(((Number) o).longValue());
        return b.v(aLong);
    }
}
