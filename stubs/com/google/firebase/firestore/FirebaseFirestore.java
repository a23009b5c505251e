package com.google.firebase.firestore;

import com.google.firebase.FirebaseStandIn;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Cloud Firestore: collections of documents held in FirebaseStandIn's memory. */
public class FirebaseFirestore {
    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }

    /** The documents of one collection by id, made when first written. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> documents(String collection) {
        return (Map<String, Map<String, Object>>) FirebaseStandIn.firestore.computeIfAbsent(collection, c -> new LinkedHashMap<>());
    }
}
