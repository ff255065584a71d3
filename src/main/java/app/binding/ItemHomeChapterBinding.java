package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class ItemHomeChapterBinding extends ItemStatusBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is the root view, so these ids
     * take 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.chapterTxt, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemHomeChapterBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // The size 6 is the root plus the five mapped ids. Adding an id means raising it.
        this(bindingComponent, root, j(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemHomeChapterBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.Button) bindings[5], (vn.talrolor.tranhtruyen.ui.customview.AspectRatioView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, after the keyed tag is set, so l() sees a finished binding.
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
