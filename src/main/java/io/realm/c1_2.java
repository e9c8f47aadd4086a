/*
 * Realm set of Long values; it only passes its native set and realm to j3_2.
 */
package io.realm;

import io.realm.internal.OsSet;

class c1_2 extends j3_2<Long> {
    c1_2(final OsSet osSet, final BaseRealm realm) {
        super(osSet, realm);
    }
}
