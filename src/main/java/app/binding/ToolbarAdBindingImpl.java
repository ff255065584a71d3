/*
 * Binds a toolbar screen layout: a root RelativeLayout, a toolbar, a recycler view and a frame
 * layout for an ad view. The public constructor maps the tree into four slots, and the private one
 * passes them to ToolbarRecyclerBinding's constructor, clears the root's tag and calls
 * invalidateAll(). The binding cycle only sets and clears one dirty bit, because no data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

public class ToolbarAdBindingImpl extends ToolbarRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fl_ad_view, 3);
    }

    public long mDirtyFlags = -1L;

    public ToolbarAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots and no includes: the root plus the three views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes in as the ad frame and slot 0 as rootLayout, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[3], (Toolbar) bindings[1]
                ,(RecyclerView) bindings[2]
                ,(RelativeLayout) bindings[0]
        );
        // Slot 0 is reached through the rootLayout field, which the base constructor has just set.
        this.rootLayout.setTag(null);
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single pending bit; hasPendingBindings() is true until executeBindings() resets it.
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
