/*
 * Lets j3_2 read a native integer set, turning each stored long element at a given index into an
 * Integer and keeping null as null.
 */
package io.realm;

import io.realm.internal.OsSet;

class x0_2 extends j3_2<Integer> {
    private final OsSet osSet;

    x0_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
        this.osSet = osSet;
    }

    @Override
    protected Integer a(int nativeValue) {
        // integers are stored natively as longs
        Long l = (Long) osSet.L(nativeValue);
        return (l == null) ? null : l.intValue();
    }
}
