/*
 * Short element view over an OsSet that reads each element by index and converts it from the
 * stored Long.
 */
package io.realm;

import io.realm.internal.OsSet;

class m3_2 extends j3_2<Short> {

    /**
     * A reference to the OsSet is kept here as well as in the superclass so that a can read
     * elements directly.
     */
    private final OsSet osSet;

    m3_2(OsSet osShortSet, BaseRealm baseRealm) {
        super(osShortSet, baseRealm);
        this.osSet = osShortSet;
    }

    @Override
    protected Short a(int index) {
        Object value = osSet.L(index);
        // The value is cast to Long and narrowed. A stored value outside short range wraps, so
        // 40000 becomes -25536; null passes through as null.
        return value == null ? null : ((Long) value).shortValue();
    }
}
