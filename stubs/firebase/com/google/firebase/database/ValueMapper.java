// Stand-in for the Firebase Realtime Database client: converts the app's values (maps, lists,
// boxed primitives, enums and plain objects with getters/setters or public fields) to the tree's
// form and back.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ValueMapper {

    private ValueMapper() {
    }

    // to the tree

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> out = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are turned into strings here, unlike the Firebase client, which
                // throws DatabaseException for maps whose keys are not strings.
                put(out, String.valueOf(e.getKey()), encode(e.getValue()));
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                put(out, String.valueOf(i++), encode(item));
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                put(out, String.valueOf(i), encode(Array.get(value, i)));
            }
        } else {
            encodeBean(value, out);
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> out, String key, Object value) {
        if (value != null) {
            out.put(key, value);
        }
    }

    private static void encodeBean(Object bean, Map<String, Object> out) {
        for (Method m : bean.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                    || m.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = m.getName();
            String property = null;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                property = name.substring(2);
            }
            if (property == null) {
                continue;
            }
            try {
                put(out, serializedName(property), encode(m.invoke(bean)));
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not serialize " + name, e);
            }
        }
        for (Field f : bean.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) {
                continue;
            }
            try {
                put(out, f.getName(), encode(f.get(bean)));
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Could not serialize " + f.getName(), e);
            }
        }
    }

    /** The property name of getFoo/setFoo/isFoo: the leading capitals in lower case. */
    private static String serializedName(String property) {
        char[] chars = property.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    // from the tree

    /** Maps become HashMaps, and maps keyed 0..n (mostly filled) become ArrayLists. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean allInts = true;
        for (Object k : map.keySet()) {
            String key = (String) k;
            if (!key.matches("0|[1-9][0-9]{0,8}")) {
                allInts = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(key));
        }
        if (allInts && max >= 0 && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toPlain(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            out.put((String) e.getKey(), toPlain(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T decode(Object node, Class<T> type) {
        return (T) decode(node, (Type) type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object decode(Object node, Type type) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = rawClass(type);
        if (node == null) {
            if (raw == boolean.class) {
                return false;
            }
            return raw.isPrimitive() ? decode(0L, raw) : null;
        }
        if (raw == Object.class) {
            return toPlain(node);
        }
        if (raw == String.class) {
            // Numbers and booleans become their string form here, unlike the Firebase client,
            // which throws DatabaseException when a non-string value is read as a String.
            return node instanceof Map ? fail(node, raw) : String.valueOf(node);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return node instanceof Boolean ? node : fail(node, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(node instanceof Number)) {
                return fail(node, raw);
            }
            Number n = (Number) node;
            if (raw == int.class || raw == Integer.class) {
                // A value outside the int range wraps silently here, unlike the Firebase client,
                // which throws DatabaseException for numbers out of the 32-bit range.
                return n.intValue();
            }
            if (raw == long.class || raw == Long.class) {
                return n.longValue();
            }
            if (raw == double.class || raw == Double.class) {
                return n.doubleValue();
            }
            if (raw == float.class || raw == Float.class) {
                return n.floatValue();
            }
            if (raw == short.class || raw == Short.class) {
                return n.shortValue();
            }
            if (raw == byte.class || raw == Byte.class) {
                return n.byteValue();
            }
            return n;
        }
        if (raw.isEnum()) {
            // An unknown name throws IllegalArgumentException from Enum.valueOf, unlike the
            // Firebase client, which throws DatabaseException.
            return Enum.valueOf((Class<Enum>) raw, String.valueOf(node));
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(node instanceof Map)) {
                return fail(node, raw);
            }
            Type valueType = typeArgument(type, 1);
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                out.put((String) e.getKey(), decode(e.getValue(), valueType));
            }
            return out;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Object plain = toPlain(node);
            Type itemType = typeArgument(type, 0);
            Collection<Object> out = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
            Collection<?> items = plain instanceof List ? (List<?>) plain
                    : plain instanceof Map ? ((Map<?, ?>) node).values() : null;
            if (items == null) {
                return fail(node, raw);
            }
            for (Object item : items) {
                out.add(decode(item, itemType));
            }
            return out;
        }
        if (!(node instanceof Map)) {
            return fail(node, raw);
        }
        return decodeBean((Map<?, ?>) node, raw);
    }

    private static Object decodeBean(Map<?, ?> node, Class<?> raw) {
        Object bean;
        try {
            Constructor<?> ctor = raw.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + raw.getName() + " does not define a no-argument constructor", e);
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method m : raw.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("set")
                    && m.getName().length() > 3 && m.getParameterTypes().length == 1) {
                setters.put(serializedName(m.getName().substring(3)), m);
            }
        }
        Map<String, Field> fields = new HashMap<>();
        for (Field f : raw.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                fields.put(f.getName(), f);
            }
        }
        for (Map.Entry<?, ?> e : node.entrySet()) {
            String key = (String) e.getKey();
            try {
                Method setter = setters.get(key);
                if (setter != null) {
                    setter.invoke(bean, decode(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = fields.get(key);
                // A key with no matching setter or field is dropped without notice, unlike the
                // Firebase client, which logs a warning for it.
                if (field != null) {
                    field.set(bean, decode(e.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set property " + key + " of " + raw.getName(), ex);
            }
        }
        return bean;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int i) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (i < args.length) {
                return args[i];
            }
        }
        return Object.class;
    }

    private static Object fail(Object node, Class<?> raw) {
        throw new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                + " to " + raw.getName());
    }
}
