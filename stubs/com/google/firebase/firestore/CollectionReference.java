package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for a Firestore collection. */
public class CollectionReference extends Query {
    CollectionReference(String collection) {
        super(collection, fields -> true);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(collection, id);
    }

    /** Stores a copy of data under a new id. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        FirebaseFirestore.documents(collection).put(id, new HashMap<>(data));
        // Done at once here, unlike Firestore, which finishes add when the server confirms.
        return Tasks.forResult(document(id));
    }
}
