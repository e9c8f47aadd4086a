package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import util.QueryPair;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Map operator whose values are of the class {@code d}.
 *
 * @param <K> the type of the key element in the map.
 * @param <V> the type of the value element in the map.
 */
class g3_2<K, V> extends u3_2<K, V> {
    /**
     * Key class, used when the key set is built as a primitive-typed result.
     */
    protected final Class<K> c;
    protected final Class<V> d;

    g3_2(BaseRealm baseRealm, OsMap osMap, Class<K> keyClass, Class<V> valueClass) {
        super(baseRealm, osMap);
        this.c = keyClass;
        this.d = valueClass;
    }

    /**
     * Query results are typed by Java class here; isPrimitive decides how each row is read back.
     */
    private <T> d3_2<T> i(BaseRealm baseRealm, QueryPair<Table, Long> queryPair, boolean isPrimitive, Class<T> clazz) {
        OsResults osResults = OsResults.k(baseRealm.p,
                queryPair.second);

        return new d3_2<>(baseRealm, osResults, clazz, isPrimitive);
    }


    @Override
    public n2_2<V> a(BaseRealm baseRealm) {
        return new n2_2<>(baseRealm, b, d);
    }

    @Override
    Class<V> d() {
        return d;
    }

    @Override
    String e() {
        // The simple name, not the full class name, is reported as the value type.
        return d.getSimpleName();
    }


    @Override
    public Collection<V> f() {
        // Values count as primitive unless o_2.e accepts the value class.
        final boolean isPrimitive = !o_2.e(d);
        return i(a, b.x(), isPrimitive, d);
    }

    @Override
    public Set<K> g() {
        // Keys are always read as primitive values and copied into a HashSet, so duplicates
        // collapse and later map changes are not reflected.
        return new HashSet<>(i(a, b.w(), true, c));
    }

}
