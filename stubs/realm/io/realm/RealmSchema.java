package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's (io.realm) RealmSchema: the stored classes by name, under the obfuscated
 * member names the migration calls (the real name is in each comment).
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /** get: the class of that name, or null when there is none. */
    public RealmObjectSchema h(String className) {
        return classes.get(className);
    }

    /** create */
    public RealmObjectSchema e(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** remove */
    public void u(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }
}
