package io.realm;

/**
 * Stand-in for Realm's (io.realm) DynamicRealm, as a migration sees it: the holder of the stored
 * schema.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    public DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
