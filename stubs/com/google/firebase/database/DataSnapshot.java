// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): a copy of one
// node of the in-process tree, read into the app's classes by their bean properties.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase's DataSnapshot, this one has no getKey, exists, child or getRef.
 */
public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object node;

    DataSnapshot(DatabaseReference reference, Object node) {
        this.reference = reference;
        this.node = node;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(reference.child((String) child.getKey()), child.getValue()));
            }
        }
        return children;
    }

    /** Null when the node is absent; throws DatabaseException when it can't be read as valueType. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) DataTree.fromNode(node, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        ParameterizedType indicator = (ParameterizedType) typeIndicator.getClass().getGenericSuperclass();
        return (T) DataTree.fromNode(node, indicator.getActualTypeArguments()[0]);
    }
}
