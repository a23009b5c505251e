package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a reference to one Firestore document. */
public class DocumentReference {
    final String collection;
    final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    /** A copy of the document as it is now; it does not exist when nothing is stored. */
    public Task<DocumentSnapshot> get() {
        Map<String, Object> fields = FirebaseFirestore.documents(collection).get(id);
        return Tasks.forResult(new DocumentSnapshot(fields == null ? null : new HashMap<>(fields)));
    }
}
