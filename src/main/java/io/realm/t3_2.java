package io.realm;

import io.realm.internal.OsSet;

/**
 * Holds {@code String} values of a native {@link OsSet}.
 */
class t3_2 extends j3_2<String> {

    t3_2(OsSet set, BaseRealm realm) {
        super(set, realm);
    }
}
