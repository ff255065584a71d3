// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): the tree's nodes and
// their conversion from and to the app's objects. A node is a Map of child nodes by key, a String,
// Boolean, Long or Double; null is an absent node. Maps are never changed once made, so a
// snapshot can hold a node as it is.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class DataTree {
    /** Children are ordered by key: integer keys first, by value, then the others as text. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = index(a), y = index(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    private DataTree() {
    }

    private static Integer index(String key) {
        return key.matches("0|[1-9][0-9]{0,8}") ? Integer.valueOf(key) : null;
    }

    private static Map<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    static Object get(Object node, String[] keys) {
        for (String key : keys) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A copy of current with node at keys[depth..]; the maps on the path are copied, no others. */
    static Object put(Object current, String[] keys, int depth, Object node) {
        if (depth == keys.length) return node;
        Map<String, Object> children = newNode();
        if (current instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) current).entrySet()) {
                children.put((String) child.getKey(), child.getValue());
            }
        }
        Object child = put(children.get(keys[depth]), keys, depth + 1, node);
        if (child == null) children.remove(keys[depth]);
        else children.put(keys[depth], child);
        return children.isEmpty() ? null : children;
    }

    static Object fromJson(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> children = newNode();
            Iterator<String> keys = ((JSONObject) json).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                putChild(children, key, fromJson(((JSONObject) json).opt(key)));
            }
            return children.isEmpty() ? null : children;
        }
        if (json instanceof JSONArray) {
            Map<String, Object> children = newNode();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                putChild(children, String.valueOf(i), fromJson(((JSONArray) json).opt(i)));
            }
            return children.isEmpty() ? null : children;
        }
        return json == JSONObject.NULL ? null : toNode(json);
    }

    /** The node that stands for value: maps and lists become child nodes, objects their bean properties. */
    static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float || value instanceof java.math.BigDecimal) {
            return ((Number) value).doubleValue();
        }
        // Any other Number, such as a Short, Byte or BigInteger, is stored as a long here, and a
        // BigDecimal above as a double; Firebase takes only Integer, Long, Float and Double and
        // throws a DatabaseException for the rest.
        if (value instanceof Number) return ((Number) value).longValue();
        // A Character is stored as a one-letter string here, where Firebase throws a
        // DatabaseException for it.
        if (value instanceof Character || value instanceof Enum) return value.toString();
        Map<String, Object> children = newNode();
        if (value instanceof Map) {
            // Keys of any type are turned into text here; Firebase throws a DatabaseException for
            // a Map whose keys are not Strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(children, String.valueOf(entry.getKey()), toNode(entry.getValue()));
            }
        } else if (value instanceof Collection) {
            // Any Collection is stored under keys 0, 1, 2 in iteration order, where Firebase
            // accepts only a List and throws for other collections.
            int i = 0;
            for (Object item : (Collection<?>) value) putChild(children, String.valueOf(i++), toNode(item));
        } else {
            boolean found = false;
            try {
                // Annotations such as @Exclude and @PropertyName are not read here or in
                // setProperty; Firebase leaves out @Exclude members and uses the @PropertyName
                // name.
                for (Method method : value.getClass().getMethods()) {
                    String name = propertyName(method);
                    if (name != null) {
                        found = true;
                        putChild(children, name, toNode(method.invoke(value)));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        found = true;
                        putChild(children, field.getName(), toNode(field.get(value)));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not serialize " + value.getClass().getName(), e);
            }
            if (!found) {
                throw new DatabaseException("No properties to serialize found on class " + value.getClass().getName());
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static void putChild(Map<String, Object> children, String key, Object node) {
        if (node != null) children.put(key, node);
    }

    /** getX() gives property x and isX() (boolean) gives x, as bean getters do; null for others. */
    private static String propertyName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class || method.getDeclaringClass().isInterface()) {
            return null;
        }
        String name = method.getName();
        Class<?> type = method.getReturnType();
        if (name.startsWith("get") && name.length() > 3 && type != void.class) {
            return decapitalize(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** node read as type; a bean is made with its no-argument constructor, then given each child. */
    static Object fromNode(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof WildcardType) return fromNode(node, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return plain(node);
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType
                ? ((ParameterizedType) type).getRawType() : type);
        if (raw == Object.class) return plain(node);
        if (raw == String.class && node instanceof String) return node;
        if ((raw == Boolean.class || raw == boolean.class) && node instanceof Boolean) return node;
        if (node instanceof Number) {
            Number number = (Number) node;
            // A long outside the int range wraps here, where Firebase throws a DatabaseException.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
        }
        if (raw.isEnum() && node instanceof String) return enumValue(raw, (String) node);
        if (!(node instanceof Map) || raw.isPrimitive() || raw == String.class || raw == Boolean.class
                || Number.class.isAssignableFrom(raw)) {
            throw new DatabaseException("Failed to convert a value of type " + node.getClass().getName() + " to " + raw.getName());
        }
        Map<?, ?> children = (Map<?, ?>) node;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> child : children.entrySet()) {
                map.put((String) child.getKey(), fromNode(child.getValue(), typeArgument(type, 1)));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) list.add(fromNode(child, typeArgument(type, 0)));
            return list;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> child : children.entrySet()) {
                setProperty(bean, (String) child.getKey(), child.getValue());
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + raw.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize " + raw.getName(), e);
        }
    }

    /** Through setKey(...) when there is one, else the field named key; a key with neither is skipped. */
    private static void setProperty(Object bean, String key, Object node) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(bean, fromNode(node, method.getGenericParameterTypes()[0]));
                return;
            }
        }
        // A key found in no class on the way up is dropped without notice, where Firebase logs a
        // warning for it.
        for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(key);
                if (Modifier.isStatic(field.getModifiers())) return;
                field.setAccessible(true);
                field.set(bean, fromNode(node, field.getGenericType()));
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }

    private static Type typeArgument(Type type, int i) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[i] : Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> type, String name) {
        return Enum.valueOf((Class) type, name);
    }

    /** node as plain values: a node whose keys are all integers becomes a List, other nodes Maps. */
    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> children = (Map<?, ?>) node;
        boolean isList = true;
        // Any node whose keys are all integers becomes a list here, padded with nulls; Firebase
        // makes a list only when more than half the indices up to the largest key hold values.
        for (Object key : children.keySet()) isList &= index((String) key) != null;
        if (!isList) return fromNode(node, Map.class);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<?, ?> child : children.entrySet()) {
            while (list.size() < index((String) child.getKey())) list.add(null);
            list.add(plain(child.getValue()));
        }
        return list;
    }
}
