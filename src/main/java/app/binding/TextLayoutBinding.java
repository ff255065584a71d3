package app.binding;

import android.view.View;

import bakaman.manga.comics.book.R;

public class TextLayoutBinding extends TextLayoutBaseBinding {

    public long mDirtyFlags = -1L;

    public TextLayoutBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // This is a one-slot array holding the root. The layout root must be a TextView, and it
        // becomes textView.
        super(bindingComponent, root, 0, (android.widget.TextView) j(bindingComponent, root, 1, null, null)[DEFAULT_INDEX]);
        // Clears the plain tag only. The keyed dataBinding tag below is separate.
        this.textView.setTag(null);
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

    @Override
    public boolean m(int index, Object asObject) {
        return true;
    }
}
