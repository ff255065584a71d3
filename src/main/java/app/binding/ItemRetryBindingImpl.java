/*
 * Binds a retry row: a root RelativeLayout, an image view, a frame layout and a retry button. The
 * public constructor maps the tree into four slots, and the private one casts them into the base
 * fields, tags the root and calls invalidateAll(). No data is bound, so the binding cycle only
 * sets and clears one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import bakaman.manga.comics.book.R;

public class ItemRetryBindingImpl extends ItemRetryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_item, 1);
        sViewsWithIds.put(R.id.pg_ivView, 2);
        sViewsWithIds.put(R.id.bt_retry, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots and no includes: the root plus the three views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not id names: slot 1 (iv_home_item) becomes pgIvView and slot
        // 2 (pg_ivView) becomes retryContainer.
        super(bindingComponent, root, 0
                ,(Button) bindings[3]
                ,(AppCompatImageView) bindings[1] ,(FrameLayout) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit; hasPendingBindings() is true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
