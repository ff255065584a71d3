/*
 * Binds a layout whose root is a single TextView, which the one-slot mapped array yields as
 * textView. mDirtyFlags, under this object's lock, is set to 1 by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings is true only between those calls.
 */
package app.binding;

import android.view.View;

import bakaman.manga.comics.book.R;

public class TextLayoutBinding extends TextLayoutBaseBinding {

    public long mDirtyFlags = -1L;

    public TextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The TextView is slot DEFAULT_INDEX, 0, which is the root view itself.
        super(bindingComponent, root, 0, (android.widget.TextView) mapBindings(bindingComponent, root, 1, null, null)[DEFAULT_INDEX]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so requestRebind() sees the finished binding.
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
