package io.realm;

import io.realm.internal.OsMap;

/**
 * Byte-valued map wrapper that passes Byte.class and the BYTE tag of r2_2.k_2, together with the
 * caller's converter, to r0_2.
 */
class m_2<K> extends r0_2<K, Byte> {

    m_2(BaseRealm baseRealm, OsMap osMap, u3_2<K, Byte> converter) {
        super(Byte.class, baseRealm, osMap, converter, r2_2.k_2.BYTE);
    }

    @Override
    Byte s(Object value) {
        // The stored value is cast to Long and narrowed, so a value outside -128 to 127 wraps; 200
        // becomes -56. A null value would throw NullPointerException here.
        return ((Long) value).byteValue();
    }

}
