/*
 * Binds a layout whose root is a Toolbar, so mapBindings returns a single slot. mDirtyFlags, under
 * this object's lock, is set to 1 by invalidateAll and cleared by executeBindings; nothing else is
 * bound.
 */
package app.binding;

import android.view.View;

import bakaman.manga.comics.book.R;

public class ToolbarBinding extends ToolbarBaseBinding {

    public long mDirtyFlags = -1L;

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root view, which here is the Toolbar itself.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invalidating last means the rebind is requested only after the keyed tag is set.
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
