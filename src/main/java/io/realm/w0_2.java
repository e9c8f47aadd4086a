/*
 * Stores a Byte, Short, Integer or Long unchanged under the INTEGER RealmAny type, or takes the
 * long out of a NativeRealmAny. c() rebuilds a NativeRealmAny from the value read as a Number, and
 * equals compares instances by their long values.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

// Holds an integer-kind value, kept in its boxed form
@SuppressWarnings("UnusedDeclaration")
final class w0_2 extends x1_2 {

    w0_2(Byte value) {
        super(value, RealmAny.Type.INTEGER);
    }

    w0_2(Short value) {
        super(value, RealmAny.Type.INTEGER);
    }

    w0_2(Integer value) {
        super(value, RealmAny.Type.INTEGER);
    }

    w0_2(Long value) {
        super(value, RealmAny.Type.INTEGER);
    }

    w0_2(NativeRealmAny realmAnyValue) {
        super(realmAnyValue.asLong(), RealmAny.Type.INTEGER, realmAnyValue);
    }

    @Override
    protected NativeRealmAny c() {
        return new NativeRealmAny((Number) i(Number.class));
    }

    @Override
    public boolean equals(Object o) {
        // Only instances of exactly w0_2 can match. A held Byte 5 and a held Long 5 compare equal,
        // since both read as 5L.
        if (o == null || !w0_2.class.equals(o.getClass())) { return false; }

        f2_2 other = (f2_2) o;
        return i(Number.class).longValue() == other.i(Number.class).longValue();
    }
}
