package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class RecyclerViewLayoutBinding extends RecyclerBinding {

    /**
     * recycler_view takes slot 1. Slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerViewLayoutBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // There are 2 slots: the root and recycler_view.
        this(bindingComponent, root, j(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerViewLayoutBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the plain tag cleared above. Code holding only the root
        // view can get this binding back through it.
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
