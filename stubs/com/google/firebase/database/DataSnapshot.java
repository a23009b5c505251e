package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for a Realtime Database read: a key and the value under it (map, list or scalar). */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** A node's children by key; a list's children have the keys "0", "1", ... */
    static Map<String, Object> children(Object value) {
        Map<String, Object> children = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : new TreeMap<>((Map<?, ?>) value).entrySet()) children.put((String) e.getKey(), e.getValue());
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) children.put(String.valueOf(i), list.get(i));
        }
        return children;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** The value when it is of that class, else null. */
    public <T> T getValue(Class<T> valueType) {
        return valueType.isInstance(value) ? valueType.cast(value) : null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(path, children(value).get(path));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : children(value).entrySet()) list.add(new DataSnapshot(e.getKey(), e.getValue()));
        return list;
    }
}
