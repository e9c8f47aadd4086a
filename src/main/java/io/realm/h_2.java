/*
 * Wraps a Boolean as a RealmAny value tagged BOOLEAN, built from a plain Boolean or read from a
 * NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class h_2 extends x1_2 {
    h_2(Boolean nativeValue) {
        super(nativeValue, c2_2.a_2.BOOLEAN);
    }

    h_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asBoolean(), c2_2.a_2.BOOLEAN, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny c() {
        return new NativeRealmAny(i(Boolean.class));
    }
}
