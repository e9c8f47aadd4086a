// Stand-in for the Firebase Realtime Database client: the database tree kept in memory in this
// process, written copy-on-write, and the listeners it notifies on the main thread after each write.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

final class Repo {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Random random = new SecureRandom();
    private long lastPushTime;
    private final int[] lastRandChars = new int[12];

    /** Map of String to node, or a String/Long/Double/Boolean leaf, or null; never changed in place. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        volatile boolean active = true;
        boolean delivered;
        Object lastView;
        List<Map.Entry<String, Object>> lastChildren = new ArrayList<>();

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }
    }

    synchronized Object get(List<String> path) {
        return getIn(root, path);
    }

    static Object getIn(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Writes every value (already encoded) at its path, then notifies the listeners once. */
    void write(Map<List<String>, Object> updates, Runnable after) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<List<String>, Object> e : updates.entrySet()) {
                root = setIn(root, e.getKey(), 0, e.getValue());
            }
            for (Registration reg : new ArrayList<>(registrations)) {
                collect(reg, events);
            }
        }
        if (after != null) {
            events.add(after);
        }
        post(events);
    }

    private static Object setIn(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) e.getKey(), e.getValue());
            }
        }
        String key = path.get(i);
        Object child = setIn(copy.get(key), path, i + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    void add(Registration reg) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            registrations.add(reg);
            collect(reg, events);
        }
        post(events);
    }

    synchronized void remove(Query query, Object listener) {
        for (Registration reg : new ArrayList<>(registrations)) {
            if ((reg.valueListener == listener || reg.childListener == listener)
                    && (query == null || reg.query.getPath().equals(query.getPath()))) {
                reg.active = false;
                registrations.remove(reg);
            }
        }
    }

    private void collect(final Registration reg, List<Runnable> events) {
        final Query query = reg.query;
        Object node = getIn(root, query.getPath());

        if (reg.valueListener != null) {
            final Object view = query.view(node);
            if (reg.delivered && Objects.equals(view, reg.lastView)) {
                return;
            }
            reg.delivered = true;
            reg.lastView = view;
            if (reg.once) {
                registrations.remove(reg);
            }
            // Only onDataChange is ever posted, and onCancelled is never called in this stub,
            // unlike the Firebase client, which calls it when a read is refused.
            events.add(() -> {
                if (reg.active) {
                    if (reg.once) {
                        reg.active = false;
                    }
                    reg.valueListener.onDataChange(new DataSnapshot(query.getRef(), view, query));
                }
            });
            return;
        }

        final List<Map.Entry<String, Object>> now = query.children(node);
        Map<String, Object> before = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : reg.lastChildren) {
            before.put(e.getKey(), e.getValue());
        }
        Map<String, Object> after = new HashMap<>();
        for (Map.Entry<String, Object> e : now) {
            after.put(e.getKey(), e.getValue());
        }
        reg.lastChildren = now;
        final ChildEventListener listener = reg.childListener;
        final DatabaseReference ref = query.getRef();

        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!after.containsKey(e.getKey())) {
                final DataSnapshot snap = new DataSnapshot(ref.child(e.getKey()), e.getValue(), null);
                events.add(() -> {
                    if (reg.active) {
                        listener.onChildRemoved(snap);
                    }
                });
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now) {
            final String prev = previous;
            final DataSnapshot snap = new DataSnapshot(ref.child(e.getKey()), e.getValue(), null);
            if (!before.containsKey(e.getKey())) {
                events.add(() -> {
                    if (reg.active) {
                        listener.onChildAdded(snap, prev);
                    }
                });
            } else if (!Objects.equals(before.get(e.getKey()), e.getValue())) {
                events.add(() -> {
                    if (reg.active) {
                        listener.onChildChanged(snap, prev);
                    }
                });
            }
            previous = e.getKey();
        }
    }

    private static void post(List<Runnable> events) {
        if (events.isEmpty()) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable r : events) {
            main.post(r);
        }
    }

    /** A chronologically ordered unique key: 8 characters of time, then 12 random characters. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;

        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        StringBuilder key = new StringBuilder(20).append(time);

        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        }
        for (int c : lastRandChars) {
            key.append(PUSH_CHARS.charAt(c));
        }
        return key.toString();
    }
}
