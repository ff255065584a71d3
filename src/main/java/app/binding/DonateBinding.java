/*
 * Binds the donate layout. mapBindings places the RelativeLayout root at slot 0 and four views
 * found by id in slots 1 to 4, and the constructor passes them to DonateBaseBinding in that
 * class's parameter order. mDirtyFlags, guarded by this object's lock, is the only state:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class DonateBinding extends DonateBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_donate, 1);
        sViewsWithIds.put(R.id.momo, 2);
        sViewsWithIds.put(R.id.zalopay, 3);
        sViewsWithIds.put(R.id.tvPaypal, 4);
    }

    public long mDirtyFlags = -1L;

    public DonateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DonateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 2 and 3 the image views, and 1 and 4 the text views, reordered to
        // fit the base constructor.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
        // rootLayout is slot 0, so this clears the root's binding tag once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the root is tagged, so the requested rebind runs on a finished binding.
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
        // Returns true for any index without storing the value.
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
