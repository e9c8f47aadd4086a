/*
 * Specializes j3_2 for Float elements, passing the OsSet and realm straight to its constructor.
 */
package io.realm;

import io.realm.internal.OsSet;

class o0_2 extends j3_2<Float> {

    o0_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
