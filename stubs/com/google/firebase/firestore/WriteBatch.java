package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a Firestore batch: its writes are kept and applied together on commit. */
public class WriteBatch {
    private final List<Runnable> writes = new ArrayList<>();

    public WriteBatch set(DocumentReference ref, Map<String, Object> data, SetOptions options) {
        Map<String, Object> copy = new HashMap<>(data);
        writes.add(() -> {
            Map<String, Map<String, Object>> docs = FirebaseFirestore.documents(ref.collection);
            Map<String, Object> old = docs.get(ref.id);
            // Top-level putAll; Firestore's merge also merges nested maps field by field.
            if (options.merge && old != null) old.putAll(copy);
            else docs.put(ref.id, copy);
        });
        return this;
    }

    public Task<Void> commit() {
        for (Runnable write : writes) write.run();
        return Tasks.forResult(null);
    }
}
