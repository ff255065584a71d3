/*
 * Binds a layout whose only view is its FrameLayout root. mapBindings returns a one-slot array,
 * and the constructor stores slot 0 as frameLayout, clears that view's tag and tags the root with
 * this binding. mDirtyFlags, under this object's lock, is set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.view.View;

import bakaman.manga.comics.book.R;

public class FrameLayoutBinding extends BaseLayoutBinding {

    // views
    public final android.widget.FrameLayout frameLayout;

    public long mDirtyFlags = -1L;

    public FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no include or id tables, since only the root is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, after the fields and keyed tag are set, so requestRebind() runs on a finished
        // binding.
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
        // Schedules executeBindings, which only clears the flag.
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
