// Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase): a path in
// the in-process tree. Writes apply at once; results and listeners come on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** pathString may hold several keys joined by '/'. */
    public DatabaseReference child(String pathString) {
        // No key is checked here; Firebase's child throws a DatabaseException for a path holding
        // '.', '#', '$', '[' or ']'.
        StringBuilder childPath = new StringBuilder(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) childPath.append('/').append(key);
        }
        return new DatabaseReference(database, childPath.toString());
    }

    /** Stores value (null removes the node); the task's listeners run on the main thread, as Task's do. */
    public Task<Void> setValue(Object value) {
        Object node = DataTree.toNode(value);
        synchronized (database) {
            database.root = DataTree.put(database.root, keys(), 0, node);
        }
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /** Nothing to do: the whole tree is always held here. */
    public void keepSynced(boolean keepSynced) {
    }

    private String[] keys() {
        return path.isEmpty() ? new String[0] : path.substring(1).split("/");
    }

    private DataSnapshot snapshot() {
        synchronized (database) {
            return new DataSnapshot(this, DataTree.get(database.root, keys()));
        }
    }
}
