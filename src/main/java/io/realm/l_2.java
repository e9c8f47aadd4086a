/*
 * Byte view over a native set: a(index) reads the stored element as a Long and narrows it, keeping
 * null as null.
 */
package io.realm;

import io.realm.internal.OsSet;

class l_2 extends j3_2<Byte> {

    private final OsSet osSet;

    l_2(OsSet osSet, BaseRealm baseRealm) {
        super(osSet, baseRealm);
        this.osSet = osSet;
    }

    @Override
    protected Byte a(int index) {
        Object result = osSet.L(index);
        if (result == null) { return null; }
        else return ((Long) result).byteValue();
    }

}
