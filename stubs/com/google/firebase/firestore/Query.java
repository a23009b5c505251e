package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/** Stand-in for a Firestore query: the documents of one collection that pass every filter. */
public class Query {
    final String collection;
    private final Predicate<Map<String, Object>> filter;

    Query(String collection, Predicate<Map<String, Object>> filter) {
        this.collection = collection;
        this.filter = filter;
    }

    public Query whereEqualTo(String field, Object value) {
        // Missing fields equal null here, unlike Firestore.
        return new Query(collection, filter.and(fields -> Objects.equals(fields.get(field), value)));
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        // Insertion order here; Firestore orders results by document id.
        for (Map.Entry<String, Map<String, Object>> doc : FirebaseFirestore.documents(collection).entrySet()) {
            if (filter.test(doc.getValue())) found.add(new QueryDocumentSnapshot(new HashMap<>(doc.getValue())));
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
