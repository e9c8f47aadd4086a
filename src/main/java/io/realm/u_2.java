/*
 * Specializes the k3_2 base for Decimal128 elements held in an OsSet. Bulk operations convert the
 * incoming collection with NativeRealmAnyCollection.f and pass it to b.r along with an OsSet.b_2
 * operation constant. Single-element add and lookup go straight to b.k and b.z.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nullable;

import org.bson.types.Decimal128;

class u_2 extends k3_2<Decimal128> {
    u_2(BaseRealm baseRealm, OsSet osSet, Class<Decimal128> cls) {
        super(baseRealm, osSet, cls);
    }

    @Override
    boolean D(Collection<?> collection) {
        return b.r(NativeRealmAnyCollection.f((Collection) collection), OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean G(@Nullable Object obj) {
        // Wraps the one value in a singleton list so it follows the same REMOVE_ALL path as a bulk
        // call. A non-null argument that is not a Decimal128 throws ClassCastException at the
        // cast.
        return b.r(NativeRealmAnyCollection.f((Collection) Collections.singletonList((Decimal128) obj)), OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean I(Collection<?> collection) {
        return b.r(NativeRealmAnyCollection.f((Collection) collection), OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean a(@Nullable Decimal128 decimal128) {
        return b.k(decimal128);
    }

    @Override
    boolean c(Collection<? extends Decimal128> collection) {
        return b.r(NativeRealmAnyCollection.f(collection), OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        return b.r(NativeRealmAnyCollection.f((Collection) collection), OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean j(@Nullable Object obj) {
        // A null argument skips the cast and is passed on as null. Any other object that is not a
        // Decimal128 throws ClassCastException.
        Decimal128 decimal128 = null;
        if (obj != null) {
            decimal128 = (Decimal128) obj;
        }
        return b.z(decimal128);
    }
}
