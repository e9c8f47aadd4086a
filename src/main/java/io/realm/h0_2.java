package io.realm;

import io.realm.internal.OsSet;

/**
 * Returns the elements of a set as dynamic objects of the given class.
 */
class h0_2 extends j3_2<DynamicRealmObject> {

    private final String g;

    private final OsSet osSet;

    /**
     * The class name is stored as given and applies to every element fetched.
     */
    h0_2(OsSet set, BaseRealm realm, String className) {
        super(set, realm);
        this.g = className;
        this.osSet = set;
    }

    @Override
    protected DynamicRealmObject a(int index) {
        long objKey = osSet.J(index);
        // Each element is looked up by its key under that one class name.
        DynamicRealmObject obj = d.R0(DynamicRealmObject.class, g, objKey);
        return obj;
    }
}
