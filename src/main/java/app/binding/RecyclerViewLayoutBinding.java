/*
 * Binds a RelativeLayout root that wraps a RecyclerView. mapBindings fills a two-slot array with
 * the root at slot 0 and the RecyclerView found by R.id.recycler_view at slot 1, and only slot 1
 * is passed on to RecyclerBinding. mDirtyFlags, under this object's lock, is set to 1 by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class RecyclerViewLayoutBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the one the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the single id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object asObject) {
        // Ignores the variable and reports it as handled.
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
