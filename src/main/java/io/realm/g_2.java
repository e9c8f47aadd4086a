/*
 * Handles Boolean elements for k3_2 by forwarding every operation to the inherited field b. Bulk
 * methods wrap the incoming collection with NativeRealmAnyCollection.d and call b.r with the
 * matching OsSet.b_2 mode: ADD_ALL, REMOVE_ALL, RETAIN_ALL or CONTAINS_ALL. Single-element methods
 * pass one Boolean to b.a, b.O or b.s.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

class g_2 extends k3_2<Boolean> {
    g_2(BaseRealm realm, OsSet osSet, Class<Boolean> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean D(Collection<?> collection) {
        // The raw Collection cast lets a Collection<?> be handed to NativeRealmAnyCollection.d;
        // element types are not checked here.
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    /**
     * A null argument casts without error and reaches b.O as null.
     */
    @Override
    boolean G(@Nullable Object object) {
        // A non-Boolean argument fails the cast.
        return b.O((Boolean) object);
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean a(@Nullable Boolean object) {
        // The argument is already typed Boolean, so null reaches b.a unchanged.
        return b.a(object);
    }

    @Override
    boolean c(Collection<? extends Boolean> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean j(@Nullable Object object) {
        // As in G, a non-Boolean argument throws ClassCastException at the cast, while null passes
        // through to b.s.
        return b.s((Boolean) object);
    }
}
