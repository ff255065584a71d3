/*
 * Data binding for fragment_main. The root and one RecyclerView are mapped into a two-slot array,
 * and the RecyclerView goes to HomeBinding's constructor. One dirty bit records whether a binding
 * pass is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeBinding;
import bakaman.manga.comics.book.R;

/**
 * Binding for fragment_main, the home list.
 */
public class FragmentMainBinding extends HomeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the bindings array is the recycler_view; index 0 holds the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Holds -1 until construction finishes. invalidateAll then sets it to 1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This is the last step of construction, so the binding is marked pending and a rebind is
        // requested before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; a pass only clears the flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
