/*
 * Specialises u3_2 for values looked up by the class name c. Reads hand c and a row index to
 * baseRealm.R0. f and g turn the query pairs from b.x() and b.w() into d3_2 results, and g copies
 * its result into a HashSet. h reads the key's row index before writing, then returns what R0
 * yields for that index, or null when the index is -1.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import util.QueryPair;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Map operator whose values are Realm objects of the class named by {@code c}.
 *
 * @param <K> the type of the key element in the map.
 */
class g0_2<K> extends u3_2<K, f0_2> {
    /**
     * Class name of the values, passed by name to n2_2, d3_2 and R0 and returned by e.
     */
    private final String c;

    g0_2(BaseRealm baseRealm, OsMap osMap, String className) {
        super(baseRealm, osMap);
        this.c = className;
    }

    /**
     * Only the long in queryPair.second reaches OsResults.k; the Table half of the pair is not
     * read.
     */
    private <T> d3_2<T> j(BaseRealm baseRealm, QueryPair<Table, Long> queryPair, String className) {
        OsResults osResults = OsResults.k(baseRealm.p,
                queryPair.second);

        return new d3_2<>(baseRealm, osResults, className, false);
    }

    @Override
    public n2_2<f0_2> a(BaseRealm baseRealm) {
        return new n2_2<>(baseRealm, b, c);
    }

    @Override
    public Map.Entry<K, f0_2> b(BaseRealm baseRealm, long rowIndex, K key) {
        // The entry is a SimpleImmutableEntry, so calling setValue on it throws
        // UnsupportedOperationException.
        final f0_2 value = baseRealm.R0(f0_2.class, c, rowIndex);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    Class<f0_2> d() {
        return f0_2.class;
    }

    @Override
    String e() {
        return c;
    }


    @Override
    public Collection<f0_2> f() {
        return j(a, b.x(), c);
    }

    @Override
    public Set<K> g() {
        // Copying into a HashSet gives a snapshot of the keys, and any duplicates collapse to one
        // element.
        return new HashSet<>(j(a, b.w(), c));
    }

    @Override
    public f0_2 c(BaseRealm baseRealm, long rowIndex) {
        return baseRealm.R0(f0_2.class, c, rowIndex);
    }

    @Nullable
    @Override
    public f0_2 h(BaseRealm baseRealm, OsMap osMap,
                                 K key, @Nullable f0_2 value) {
        // The index is read before any write below; a result of -1 makes h return null.
        long rowIndex = osMap.l(key);
        if (value == null) {
            // null object, no need to add it to realm
            osMap.p(key, null);
        } else if (baseRealm.B1().n(c).A()) {
            long rowKey = osMap.f(key);
            o_2.g((b2_2) baseRealm, value, rowKey);
        } else {
            f0_2 managedObject = value;
            // When o_2.a returns true, the value is replaced by the result of o_2.c before its key
            // is taken; otherwise the passed object is used as is.
            if (o_2.a(baseRealm, value, c, "dictionary")) {
                managedObject = (f0_2) o_2.c(baseRealm, value);
            }
            // The object key comes from the chain a().g().T() on the object, and osMap.r stores it
            // under the key.
            long objKey = managedObject.a().g().T();
            osMap.r(key, objKey);
        }
        if (rowIndex == -1L) {
            return null;
        }
        return baseRealm.R0(f0_2.class, c, rowIndex);
    }
}
