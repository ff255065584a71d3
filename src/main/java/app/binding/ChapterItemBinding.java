/*
 * Binds a chapter list item. The CardView root and four views found by id go into a five-slot
 * array, which the constructor casts and hands to ItemChapterBaseBinding. The only state is
 * mDirtyFlags under this object's lock: invalidateAll sets it to 1, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class ChapterItemBinding extends ItemChapterBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.chapter, 4);
    }

    public long mDirtyFlags = -1L;

    public ChapterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChapterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes chapterText, slot 1 the aspect-ratio view, slot 2 the home image (stored
        // by the base as imageView) and slot 3 titleText.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (vn.talrolor.tranhtruyen.ui.customview.AspectRatioView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.TextView) bindings[3]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so requestRebind() sees a fully built binding; afterwards mDirtyFlags stays 1
        // until the scheduled executeBindings clears it.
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
        // Every variable index is accepted and the value is discarded.
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
