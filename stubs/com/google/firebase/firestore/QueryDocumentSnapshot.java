package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for a document found by a query, which always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(Map<String, Object> fields) {
        super(fields);
    }
}
