package com.google.firebase.database;

import java.util.Collections;

/** Stand-in for the Realtime Database: one JSON tree held in FirebaseStandIn's memory. */
public class FirebaseDatabase {
    /** The URL names a hosted database; the stand-in serves its one tree for any URL. */
    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }
}
