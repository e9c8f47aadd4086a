/*
 * Float element version of the k3_2 set wrapper. Each bulk method turns its Java collection into a
 * NativeRealmAnyCollection through h and makes one call to b.r with an OsSet.b_2 mode: REMOVE_ALL,
 * RETAIN_ALL, ADD_ALL or CONTAINS_ALL. Each single-element method casts its argument to Float and
 * passes it straight to one method of b.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

class m0_2 extends k3_2<Float> {
    m0_2(BaseRealm realm, OsSet osSet, Class<Float> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean D(Collection<?> collection) {
        // The raw cast drops the wildcard so the argument can be handed to h; c needs no cast
        // because its parameter is already typed Collection<? extends Float>.
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.h((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean G(@Nullable Object o) {
        // A non-Float argument throws ClassCastException at this cast rather than yielding false.
        return b.R((Float) o);
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.h((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean a(@Nullable Float value) {
        return b.d(value);
    }

    @Override
    boolean c(Collection<? extends Float> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.h(collection);
        return b.r(realmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.h((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean j(@Nullable Object o) {
        // A non-null argument that is not a Float throws ClassCastException here rather than
        // returning false.
        Float f = o == null ? null : (Float) o;
        return b.u(f);
    }
}
