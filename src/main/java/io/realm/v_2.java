/*
 * Holds a Decimal128 as the DECIMAL128 kind of x1_2, built from a Decimal128 or from a
 * NativeRealmAny, and turns it back into a NativeRealmAny in c().
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

/**
 * Internal class wrapping a {@link org.bson.types.Decimal128} value.
 */
final class v_2 extends x1_2 {

    v_2(Decimal128 value) {
        super(value, c2_2.a_2.DECIMAL128);
    }

    @Override
    protected NativeRealmAny c() {
        return new NativeRealmAny(super.i(Decimal128.class));
    }

    v_2(NativeRealmAny value) {
        super(value.asDecimal128(), c2_2.a_2.DECIMAL128, value);
    }

}
