package io.realm;

import io.realm.internal.OsSet;

import java.util.ArrayList;

// Set of Realm objects, resolved from the object keys stored in the set
class w2_2<T extends RealmModel> extends j3_2<T> {
    private final Class<T> g;
    private final OsSet h;

    w2_2(OsSet osSet, BaseRealm baseRealm, Class<T> clazz) {
        super(osSet, baseRealm);
        this.g = clazz;
        this.h = osSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T a(int index) {
        // Builds the element from objIndex and the class kept in g, with no excluded fields.
        long objIndex = h.J(index);
        return (T) d.J0(g, objIndex, false, new ArrayList<>());
    }
}
