// Stand-in for the Firebase Realtime Database client: a query on a location of the in-memory tree
// (ordering, range and limit), evaluated against the tree on every write.
package com.google.firebase.database;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {

    private static final int BY_PRIORITY = 0;
    private static final int BY_KEY = 1;
    private static final int BY_VALUE = 2;
    private static final int BY_CHILD = 3;

    /** Bound key sentinels: before or after every key. */
    private static final String MIN_KEY = "[MIN_NAME]";
    private static final String MAX_KEY = "[MAX_NAME]";

    final Repo repo;
    final List<String> path;

    /**
     * Priorities are never stored, so index() gives null for every child, and this default order
     * falls back to keys alone.
     */
    private int orderBy = BY_PRIORITY;
    private List<String> orderPath = Collections.emptyList();
    private boolean hasStart;
    private Object startValue;
    private String startKey;
    private boolean hasEnd;
    private Object endValue;
    private String endKey;
    private int limit = -1;
    private boolean limitLast;

    Query(Repo repo, List<String> path) {
        this.repo = repo;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    List<String> getPath() {
        return path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    private Query copy() {
        Query q = new Query(repo, path);
        q.orderBy = orderBy;
        q.orderPath = orderPath;
        q.hasStart = hasStart;
        q.startValue = startValue;
        q.startKey = startKey;
        q.hasEnd = hasEnd;
        q.endValue = endValue;
        q.endKey = endKey;
        q.limit = limit;
        q.limitLast = limitLast;
        return q;
    }

    public Query orderByChild(String childPath) {
        Query q = copy();
        // A second orderBy call just replaces the first, unlike the Firebase client, which throws
        // IllegalArgumentException when orderBy calls are combined.
        q.orderBy = BY_CHILD;
        q.orderPath = DatabaseReference.split(childPath);
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderBy = BY_KEY;
        return q;
    }

    public Query orderByValue() {
        Query q = copy();
        q.orderBy = BY_VALUE;
        return q;
    }

    public Query limitToLast(int n) {
        Query q = copy();
        // n is not checked: 0 gives no children and a negative n means no limit, unlike the
        // Firebase client, which throws IllegalArgumentException for a limit that is not positive.
        q.limit = n;
        q.limitLast = true;
        return q;
    }

    public Query limitToFirst(int n) {
        Query q = copy();
        q.limit = n;
        q.limitLast = false;
        return q;
    }

    private Query start(Object value, String key) {
        Query q = copy();
        q.hasStart = true;
        q.startValue = value;
        q.startKey = key == null ? MIN_KEY : key;
        return q;
    }

    private Query end(Object value, String key) {
        Query q = copy();
        q.hasEnd = true;
        q.endValue = value;
        q.endKey = key == null ? MAX_KEY : key;
        return q;
    }

    public Query startAt(String value) {
        return start(value, null);
    }

    public Query startAt(String value, String key) {
        return start(value, key);
    }

    public Query startAt(double value) {
        return start(value, null);
    }

    public Query startAt(double value, String key) {
        return start(value, key);
    }

    public Query startAt(boolean value) {
        return start(value, null);
    }

    public Query endAt(String value) {
        return end(value, null);
    }

    public Query endAt(String value, String key) {
        return end(value, key);
    }

    public Query endAt(double value) {
        return end(value, null);
    }

    public Query endAt(double value, String key) {
        return end(value, key);
    }

    public Query endAt(boolean value) {
        return end(value, null);
    }

    public Query equalTo(String value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(String value, String key) {
        return start(value, key).end(value, key);
    }

    public Query equalTo(double value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(boolean value) {
        return start(value, null).end(value, null);
    }

    public void keepSynced(boolean keepSynced) {
        // the whole tree is in memory already
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.add(new Repo.Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.add(new Repo.Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.add(new Repo.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.remove(this, listener);
    }

    // evaluation

    private boolean filtered() {
        return hasStart || hasEnd || limit >= 0;
    }

    /** What a value listener on this query sees of the node at its location. */
    Object view(Object node) {
        if (!filtered()) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children(node)) {
            out.put(e.getKey(), e.getValue());
        }
        return out.isEmpty() ? null : out;
    }

    /** The children of a node that fall in this query, in its order. */
    List<Map.Entry<String, Object>> children(Object node) {
        List<Map.Entry<String, Object>> list = new ArrayList<>();
        if (!(node instanceof Map)) {
            return list;
        }
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            String key = (String) e.getKey();
            Object index = index(key, e.getValue());
            if (hasStart && compareToBound(index, key, startValue, startKey) < 0) {
                continue;
            }
            if (hasEnd && compareToBound(index, key, endValue, endKey) > 0) {
                continue;
            }
            list.add(new AbstractMap.SimpleImmutableEntry<>(key, e.getValue()));
        }
        list.sort((a, b) -> {
            int c = orderBy == BY_KEY ? 0 : compareValues(index(a.getKey(), a.getValue()), index(b.getKey(), b.getValue()));
            return c != 0 ? c : compareKeys(a.getKey(), b.getKey());
        });
        if (limit >= 0 && list.size() > limit) {
            list = limitLast ? new ArrayList<>(list.subList(list.size() - limit, list.size()))
                    : new ArrayList<>(list.subList(0, limit));
        }
        return list;
    }

    private Object index(String key, Object value) {
        switch (orderBy) {
            case BY_KEY:
                return key;
            case BY_VALUE:
                return value;
            case BY_CHILD:
                return Repo.getIn(value, orderPath);
            default:
                return null;
        }
    }

    private int compareToBound(Object index, String key, Object boundValue, String boundKey) {
        if (orderBy == BY_KEY) {
            // Any bound is turned into a string here, so orderByKey().startAt(5.0) compares keys
            // with "5.0", unlike the Firebase client, which throws IllegalArgumentException for a
            // bound that is not a string under orderByKey.
            return compareKeys(key, String.valueOf(boundValue));
        }
        int c = compareValues(index, boundValue);
        if (c != 0) {
            return c;
        }
        if (MIN_KEY.equals(boundKey)) {
            return 1;
        }
        if (MAX_KEY.equals(boundKey)) {
            return -1;
        }
        return compareKeys(key, boundKey);
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        if (v instanceof Number) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        return 5;
    }

    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (ra == 3) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (ra == 4) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    /** Keys that are 32-bit integers come first, in numeric order; then the rest as strings. */
    static int compareKeys(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }
}
