package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseStandIn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a Realtime Database query: one node, and at most limit of its children. */
public class Query {
    final List<String> path;
    private final int limit;

    Query(List<String> path, int limit) {
        this.path = path;
        this.limit = limit;
    }

    public Query limitToFirst(int limit) {
        return new Query(path, limit);
    }

    /** Reads the node now and, as the real database does, answers later on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value = FirebaseStandIn.database;
        for (String key : path) value = DataSnapshot.children(value).get(key);
        if (limit < Integer.MAX_VALUE && value != null) {
            Map<String, Object> first = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : DataSnapshot.children(value).entrySet()) {
                if (first.size() == limit) break;
                first.put(child.getKey(), child.getValue());
            }
            value = first;
        }
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
