package app.binding;

import android.view.View;

import bakaman.manga.comics.book.R;

public class ToolbarBinding extends ToolbarBaseBinding {

    public long mDirtyFlags = -1L;

    public ToolbarBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // This is a one-slot array where slot 0 is the root. The root must be a Toolbar, or the
        // cast throws.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) j(bindingComponent, root, 1, null, null)[0]);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        l();
    }

    /**
     * Ignores both arguments and always returns true.
     */
    @Override
    public boolean m(int index, Object asObject) {
        return true;
    }
}
