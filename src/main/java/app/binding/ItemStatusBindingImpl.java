/*
 * Binds an inflated status card by mapping it into six slots, the root card at 0 and five
 * id-mapped views at 1 to 5. The views are handed to the parent in its own parameter order, not in
 * slot order. With no variables or observed fields, the binding tracks only one dirty flag.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class ItemStatusBindingImpl extends ItemStatusBinding {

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

    /**
     * Every bit is set at creation, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root plus the five mapped ids. Adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.Button) bindings[5], (vn.talrolor.tranhtruyen.ui.customview.AspectRatioView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, after the keyed tag is set, so requestRebind() sees a finished binding.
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
        // Accepts every variable id and keeps nothing, always reporting the call as handled.
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
