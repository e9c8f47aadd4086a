/*
 * Binds j3_2 to Decimal128 elements and passes the OsSet and realm on to its constructor
 * unchanged.
 */
package io.realm;

import io.realm.internal.OsSet;

import org.bson.types.Decimal128;

class w_2 extends j3_2<Decimal128> {
    w_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
