/*
 * Turns each OsSet row into a c2_2 element when it is read.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAny;

/**
 * Set holding elements of type {@link c2_2}.
 */
class g2_2 extends j3_2<c2_2> {

    private final OsSet osSet;

    g2_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
        this.osSet = osSet;
    }

    @Override
    protected c2_2 a(int rowIndex) {
        // The raw value at rowIndex from osSet.I is wrapped in NativeRealmAny, then passed with d
        // to f2_2.d, and the result becomes the new c2_2.
        NativeRealmAny nativeRealmAny = new NativeRealmAny(osSet.I(rowIndex));
        return new c2_2(f2_2.d(d, nativeRealmAny));
    }
}
