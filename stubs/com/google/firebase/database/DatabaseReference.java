package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for a reference to one node of the Realtime Database. */
public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, Integer.MAX_VALUE);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(childPath);
    }
}
