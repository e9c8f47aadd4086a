// Stand-in for the Firebase Realtime Database client: a location in the in-memory tree; writes
// change the tree and notify the listeners on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path);
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        // Path segments are not checked here, so keys containing characters such as '.', '#', '$',
        // '[' or ']' are accepted, unlike the Firebase client, which throws a DatabaseException
        // for them.
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference child(String childPath) {
        List<String> keys = new ArrayList<>(path);
        keys.addAll(split(childPath));
        return new DatabaseReference(repo, keys);
    }

    public DatabaseReference push() {
        return child(repo.pushKey());
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(repo, path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(repo, Collections.<String>emptyList());
    }

    public Task<Void> setValue(Object value) {
        return setValue(value, null);
    }

    public Task<Void> setValue(Object value, CompletionListener listener) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        updates.put(path, ValueMapper.encode(value));
        repo.write(updates, completion(listener));
        // The task is already complete when it is returned, unlike the Firebase client, whose task
        // finishes only once the server confirms the write.
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null, null);
    }

    public Task<Void> removeValue(CompletionListener listener) {
        return setValue(null, listener);
    }

    /** Each key is a path below this location, written together with the others. */
    public Task<Void> updateChildren(Map<String, Object> children) {
        return updateChildren(children, null);
    }

    public Task<Void> updateChildren(Map<String, Object> children, CompletionListener listener) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children.entrySet()) {
            List<String> keys = new ArrayList<>(path);
            keys.addAll(split(e.getKey()));
            updates.put(keys, ValueMapper.encode(e.getValue()));
        }
        repo.write(updates, completion(listener));
        return Tasks.forResult(null);
    }

    private Runnable completion(CompletionListener listener) {
        return listener == null ? null : () -> listener.onComplete(null, this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).repo == repo
                && ((DatabaseReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return FirebaseDatabase.URL + "/" + String.join("/", path);
    }
}
