/*
 * Binds a RelativeLayout root that holds one TextView, found by R.id.status and placed at slot 1
 * of a two-slot array. The constructor hands that view to TextHolderBinding, then tags the root
 * and invalidates. mDirtyFlags, guarded by this object's lock, goes from -1 to 1 in the
 * constructor, to 0 once executeBindings runs, and back to 1 on each invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class StatusLayoutBinding extends TextHolderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
    }

    public long mDirtyFlags = -1L;

    public StatusLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatusLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed on; slot 0, the root, is used just to clear its tag.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1, then calls requestRebind() after releasing the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object asObject) {
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
