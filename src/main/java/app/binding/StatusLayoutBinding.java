package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class StatusLayoutBinding extends TextHolderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The status view takes slot 1. Slot 0 is the RelativeLayout root.
        sViewsWithIds.put(R.id.status, 1);
    }

    public long mDirtyFlags = -1L;

    public StatusLayoutBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // There are 2 slots: the root plus status.
        this(bindingComponent, root, j(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatusLayoutBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // The TextView comes from slot 1, so the root is not the text view here.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * Sets the flag to 1, then calls l() after releasing the lock.
     */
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
