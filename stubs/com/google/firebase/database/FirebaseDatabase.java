// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served):
// one tree kept in this process, no server. Setting: the system property firebase.database.json,
// the path of a JSON file whose object is the tree's starting content, read when the instance is
// first made.
package com.google.firebase.database;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    public static final String JSON_PROPERTY = "firebase.database.json";

    private static FirebaseDatabase instance;

    /** The whole tree (see DataTree); null while it is empty. */
    Object root;
    private boolean used;

    /**
     * Works with no FirebaseApp set up, whereas Firebase's getInstance throws an
     * IllegalStateException when the default FirebaseApp has not been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            FirebaseDatabase database = new FirebaseDatabase();
            String path = System.getProperty(JSON_PROPERTY);
            if (path != null && !path.isEmpty()) {
                try {
                    String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
                    database.root = DataTree.fromJson(new JSONObject(json));
                } catch (IOException | JSONException e) {
                    throw new DatabaseException("Cannot load " + JSON_PROPERTY + " file " + path + ": " + e);
                }
            }
            instance = database;
        }
        return instance;
    }

    public synchronized DatabaseReference getReference() {
        used = true;
        return new DatabaseReference(this, "");
    }

    /** The tree lives as long as the process either way; only the call's order is checked. */
    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        if (used) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
    }
}
