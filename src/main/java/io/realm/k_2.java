/*
 * Specialises k3_2 for Byte elements held in an OsSet. The method a delegates to b.b and j to b.v.
 * Removing one value and every bulk operation pass through NativeRealmAnyCollection.i into the
 * same b.r call, and only the OsSet.b_2 constant differs.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nullable;

class k_2 extends k3_2<Byte> {
    k_2(BaseRealm realm, OsSet osSet, Class<Byte> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean a(@Nullable Byte value) {
        return b.b(value);
    }

    /**
     * A non-Byte argument throws ClassCastException at the cast, and longValue keeps the sign, so
     * (byte) -1 becomes -1L.
     */
    @Override
    boolean j(@Nullable Object value) {
        // Byte values are stored natively as longs
        Long l = value == null ? null : ((Byte) value).longValue();
        return b.v(l);
    }

    @Override
    boolean G(@Nullable Object value) {
        // Wrapping the single value in a one-element set lets it reuse the bulk removal path; a
        // non-Byte argument fails the cast with ClassCastException.
        return b.r(NativeRealmAnyCollection.i(Collections.singleton((Byte) value)), OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean i(Collection<?> c) {
        return b.r(NativeRealmAnyCollection.i(c), OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean c(Collection<? extends Byte> c) {
        return b.r(NativeRealmAnyCollection.i(c), OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean I(Collection<?> c) {
        return b.r(NativeRealmAnyCollection.i(c), OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean D(Collection<?> c) {
        return b.r(NativeRealmAnyCollection.i(c), OsSet.b_2.REMOVE_ALL);
    }
}
