/*
 * Shared base for root-only layouts. mapBindings with one slot and no view-id table returns just
 * the root, whose tag is cleared before setRootTag. The dirty flag then works as in the other
 * bindings: invalidateAll sets it and executeBindings clears it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout of which only the root is bound: no views, no variables.
 */
public abstract class RootBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table, so bindings[0], the root, is the only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Subclass constructors only forward here, so every root-only binding starts out pending.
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
