/*
 * Binds a "viewed" section row: a root RelativeLayout, a heading text and a recycler view. The
 * public constructor maps the tree into three slots, and the private one casts them into the base
 * fields, tags the root and calls invalidateAll(). The binding cycle only sets and clears one
 * dirty bit, since no data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

public class ItemReadedBindingImpl extends ItemReadedBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 come from these ids; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTileAnimeViewed, 1);
        sViewsWithIds.put(R.id.recycler_view_readed, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemReadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no includes: the root plus the two views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemReadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the recycler view, is passed before slot 1, the text view, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit; executeBindings() is the only place that clears it.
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
