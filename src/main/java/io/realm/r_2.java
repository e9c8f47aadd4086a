/*
 * Wraps a Date as a DATE-typed RealmAny, turning the held date into a NativeRealmAny on demand or
 * taking the date from an existing native value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

final class r_2 extends PrimitiveRealmAnyOperator {

    r_2(Date value) {
        super(value, RealmAny.Type.DATE);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(super.getValue(Date.class));
    }

    r_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDate(), RealmAny.Type.DATE, nativeRealmAny);
    }
}
