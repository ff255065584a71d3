/*
 * Binds a layout whose root is the RecyclerView itself, so mapping yields a single slot.
 * mDirtyFlags, under this object's lock, is set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.view.View;

import bakaman.manga.comics.book.R;

public class RecyclerLayoutBinding extends RecyclerHolderBinding {

    public long mDirtyFlags = -1L;

    public RecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inline in the super call because only slot DEFAULT_INDEX, the root, is
        // needed from the array.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[DEFAULT_INDEX]);
        // Clears the binding tag on the root; the next line then sets the keyed dataBinding tag.
        this.recyclerView.setTag(null);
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
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
