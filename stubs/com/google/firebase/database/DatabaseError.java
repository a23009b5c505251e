package com.google.firebase.database;

/** Stand-in for a Realtime Database error; the in-memory stand-in never cancels a read. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
