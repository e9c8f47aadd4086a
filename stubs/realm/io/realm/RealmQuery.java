package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's (io.realm) RealmQuery: conditions on field names (dotted names follow links
 * and lists), read by reflection from the stored objects of one class or from one list.
 * Conditions are joined with AND; or() joins the next one with OR (AND binds closer). sort,
 * distinct and limit apply in the order they were called.
 */
public class RealmQuery<E> {

    private final Class<E> clazz;
    /** The rows to query, or null for all stored objects of clazz. */
    private final List<E> source;
    /** OR of groups, each group the AND of its conditions. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final List<java.util.function.UnaryOperator<List<E>>> steps = new ArrayList<>();
    private boolean orNext;

    RealmQuery(Class<E> clazz, List<E> source) {
        this.clazz = clazz;
        this.source = source;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        if (orNext) {
            groups.add(new ArrayList<>());
            orNext = false;
        }
        groups.get(groups.size() - 1).add(row -> {
            for (Object v : values(row, field)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String field, Object value) {
        return add(field, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        return add(field, v -> !same(v, value));
    }

    public RealmQuery<E> in(String field, Object[] values) {
        return add(field, v -> {
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String field, String value) {
        return add(field, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> greaterThan(String field, Object value) {
        return add(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> or() {
        orNext = true;
        return this;
    }

    /** The list (or string) field holds at least one element. */
    public RealmQuery<E> isNotEmpty(String field) {
        return add(field, v -> v != null && !"".equals(v));
    }

    // ---- ordering

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        Comparator<E> byField = Comparator.comparing(row -> first(row, field), RealmQuery::compareNullsFirst);
        Comparator<E> c = order.getValue() ? byField : byField.reversed();
        steps.add(rows -> {
            rows.sort(c);
            return rows;
        });
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        steps.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                if (seen.add(key(first(row, field)))) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // A limit of 0 gives no rows here, whereas Realm's limit throws IllegalArgumentException
        // for any limit below 1.
        steps.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    // ---- results

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, clazz, false);
    }

    /** The rows are there at once; listeners added to the results are told once, as Realm does. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this, clazz, true);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    /** The largest value: a Long for whole-number fields, a Double for the others, null when none. */
    public Number max(String field) {
        Number max = null;
        for (E row : run()) {
            Object v = first(row, field);
            if (v instanceof Number && (max == null || compare(v, max) > 0)) {
                max = (Number) v;
            }
        }
        if (max instanceof Double || max instanceof Float) {
            return max.doubleValue();
        }
        return max == null ? null : max.longValue();
    }

    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (E row : source != null ? new ArrayList<>(source) : Realm.all(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        for (java.util.function.UnaryOperator<List<E>> step : steps) {
            rows = step.apply(rows);
        }
        return rows;
    }

    /** A query with the same conditions and steps plus one more sort, for RealmResults.sort. */
    RealmQuery<E> sorted(String field, Sort order) {
        RealmQuery<E> q = new RealmQuery<>(clazz, source);
        q.groups.clear();
        q.groups.addAll(groups);
        q.steps.addAll(steps);
        return q.sort(field, order);
    }

    private boolean matches(Object row) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> p : group) {
                if (!p.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    // ---- values

    /** The values a (dotted) field name reaches from row; a list on the way fans out. */
    static List<Object> values(Object row, String path) {
        List<Object> values = new ArrayList<>();
        values.add(row);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : values) {
                if (o == null) {
                    continue;
                }
                Field f = Realm.field(o.getClass(), name);
                Object v = Realm.read(f, o);
                if (v instanceof Collection) {
                    next.addAll((Collection<?>) v);
                } else {
                    next.add(v);
                }
            }
            values = next;
        }
        return values;
    }

    private static Object first(Object row, String field) {
        List<Object> values = values(row, field);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean same(Object v, Object value) {
        if (v == null || value == null) {
            return v == value;
        }
        if (v instanceof Number && value instanceof Number) {
            return compare(v, value) == 0;
        }
        return v.equals(value);
    }

    private static Object key(Object v) {
        if (v instanceof Number && !(v instanceof Double || v instanceof Float)) {
            return ((Number) v).longValue();
        }
        return v instanceof Number ? (Object) ((Number) v).doubleValue() : v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    private static int compareNullsFirst(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return compare(a, b);
    }
}
