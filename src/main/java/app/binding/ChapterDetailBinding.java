/*
 * Binds the chapter detail card. mapBindings fills a seven-slot array with the CardView root at
 * slot 0 and six views located by id, and the constructor hands them to the base, which keeps only
 * the title and the description. mDirtyFlags, guarded by this object's lock, is set to 1 by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings; no variables or
 * observable fields take part.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class ChapterDetailBinding extends ChapterDetailBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.btPreChapter, 5);
        sViewsWithIds.put(R.id.btNextChapter, 6);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ChapterDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, plus the six ids in sViewsWithIds numbered 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChapterDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 is the next
        // button, 5 the previous button, 1 the aspect-ratio view, 2 the home image, 4 the status
        // view passed as descriptionText, and 3 the title.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[6], (android.widget.Button) bindings[5], (vn.talrolor.tranhtruyen.ui.customview.AspectRatioView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView) bindings[4], (android.widget.TextView) bindings[3]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; executing only marks the binding clean, so
            // hasPendingBindings becomes false.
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
        // Any index is accepted and the value is dropped.
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
