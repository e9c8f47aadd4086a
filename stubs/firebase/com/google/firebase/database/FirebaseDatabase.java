// Stand-in for the Firebase Realtime Database client: one database per process, kept in memory.
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {

    static final String URL = "https://default.firebaseio.local";

    private static FirebaseDatabase instance;

    private final Repo repo = new Repo();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, DatabaseReference.split(path));
    }

    /**
     * Calling this after the database is in use does not throw here, unlike Firebase.
     */
    public void setPersistenceEnabled(boolean enabled) {
        // the tree lives in memory for the life of the process either way
    }
}
