package storage;

import java.util.Map;

/** A store of typed values by key that also tracks which entries still have to be synced. */
public interface KeyValueStore<K> {

    /**
     * Each put and remove reports its result as a boolean.
     */
    boolean putString(K key, String value);

    boolean putInt(K key, int value);

    boolean putFloat(K key, float value);

    boolean putBoolean(K key, boolean value);

    boolean remove(K key);

    /** The entries not yet synced, by key. */
    Map<K, Object> getPending();

    /**
     * A synced key should then leave the map returned by getPending.
     */
    void markSynced(K key);
}
