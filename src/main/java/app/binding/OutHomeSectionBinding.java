/*
 * Binds a home section laid out as a RelativeLayout root with a title, a view-more text and a
 * RecyclerView; mapBindings finds these by id and places them in a four-slot array. The
 * constructor passes them to AbstractRecyclerTextBinding in the order RecyclerView, title,
 * view-more text. The only state is mDirtyFlags under this object's lock: invalidateAll sets it to
 * 1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class OutHomeSectionBinding extends AbstractRecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleChapterOut, 1);
        sViewsWithIds.put(R.id.tvViewMore, 2);
        sViewsWithIds.put(R.id.rvOutHome, 3);
    }

    /**
     * Every bit is set at first. The constructor's call to invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public OutHomeSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, plus the three ids numbered 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OutHomeSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first as the RecyclerView, then slots 1 and 2 as the two TextViews, matching
        // the ids above.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the root is tagged, so the scheduled rebind runs on a finished binding.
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
