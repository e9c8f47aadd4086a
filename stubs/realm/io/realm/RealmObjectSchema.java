/*
 * Keeps only each field's name and attribute set, not its type, so a schema here cannot be asked
 * for or checked against field types as Realm's can.
 */
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's (io.realm) RealmObjectSchema: one stored class, its fields with their
 * attributes, and its primary key, as a migration reads and changes it. Changes return the
 * schema, so they chain.
 */
public class RealmObjectSchema {

    private final String className;
    /** Field name to its attributes (a primitive field is always required). */
    private final Map<String, Set<FieldAttribute>> attributes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    private RealmObjectSchema put(String fieldName, Object type, FieldAttribute... attrs) {
        if (attributes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attrs));
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            set.add(FieldAttribute.REQUIRED);
        }
        attributes.put(fieldName, set);
        return this;
    }

    private Set<FieldAttribute> attrs(String fieldName) {
        Set<FieldAttribute> set = attributes.get(fieldName);
        if (set == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return set;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attrs) {
        return put(fieldName, fieldType, attrs);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return put(fieldName, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return put(fieldName, objectSchema);
    }

    /** A list of values, or of objects of a model class. */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> elementType) {
        return put(fieldName, elementType.getName());
    }

    public boolean hasField(String fieldName) {
        return attributes.containsKey(fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        attrs(fieldName);
        attributes.remove(fieldName);
        return this;
    }

    public boolean isRequired(String fieldName) {
        return attrs(fieldName).contains(FieldAttribute.REQUIRED);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (required) {
            attrs(fieldName).add(FieldAttribute.REQUIRED);
        } else {
            attrs(fieldName).remove(FieldAttribute.REQUIRED);
        }
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return attrs(fieldName).contains(FieldAttribute.INDEXED);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        // Realm throws IllegalStateException when the field already has an index. Here adding it
        // again is silently accepted.
        attrs(fieldName).add(FieldAttribute.INDEXED);
        return this;
    }

    public boolean isPrimaryKey(String fieldName) {
        return attrs(fieldName).contains(FieldAttribute.PRIMARY_KEY);
    }

    public boolean hasPrimaryKey() {
        for (Set<FieldAttribute> set : attributes.values()) {
            if (set.contains(FieldAttribute.PRIMARY_KEY)) {
                return true;
            }
        }
        return false;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (hasPrimaryKey()) {
            throw new IllegalStateException(className + " already has a primary key.");
        }
        attrs(fieldName).add(FieldAttribute.PRIMARY_KEY);
        return this;
    }
}
