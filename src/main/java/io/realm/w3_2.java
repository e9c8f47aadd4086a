/*
 * A set of UUID values kept in the OsSet b. Each bulk operation turns the Java collection into a
 * NativeRealmAnyCollection and passes it to b.r with the matching operation: ADD_ALL,
 * CONTAINS_ALL, RETAIN_ALL or REMOVE_ALL. Single add, contains and remove calls go straight to
 * b.j, b.y and b.X.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.UUID;

import javax.annotation.Nullable;

class w3_2 extends k3_2<UUID> {
    w3_2(BaseRealm baseRealm, OsSet osSet, Class<UUID> valueClass) {
        super(baseRealm, osSet, valueClass);
    }

    @Override
    boolean c(Collection<? extends UUID> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.n(collection);
        return b.r(realmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.n((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.n((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean D(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.n((Collection) collection);
        return b.r(realmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean a(@Nullable UUID item) {
        boolean wasAdded;
        wasAdded = b.j(item);
        return wasAdded;
    }

    @Override
    boolean j(@Nullable Object object) {
        // null passes through as null; any other object that is not a UUID throws
        // ClassCastException at the cast.
        UUID value = object == null ? null : (UUID) object;
        return b.y(value);
    }

    @Override
    boolean G(@Nullable Object object) {
        // There is no separate null test, but casting null yields null, so null still reaches b.X;
        // an object that is not a UUID throws ClassCastException.
        UUID value = (UUID) object;
        return b.X(value);
    }
}
