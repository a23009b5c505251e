package com.google.firebase.storage;

/**
 * Stand-in for Cloud Storage: files are kept in a folder on this machine, the system property
 * storage.dir, else java.io.tmpdir.
 */
public class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
