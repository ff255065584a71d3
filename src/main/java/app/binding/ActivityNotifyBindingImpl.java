/*
 * Maps the inflated notify layout into a four-slot array and hands the views to the parent: the
 * root relative layout sits at 0 and three id-mapped views at 1 to 3. There are no variables or
 * includes. invalidateAll only sets a flag and schedules a rebind, and executeBindings only clears
 * it, so the binding serves to hold view references.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

/**
 * Binding for the notify layout of four slots, root at slot 0.
 */
public class ActivityNotifyBindingImpl extends ActivityNotifyBinding {

    /**
     * Slot numbers must stay below the 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar_notify, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tvStatusLoadingChina, 3);
    }

    /**
     * Every bit is set at creation, so pending work is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: toolbar, list, root, then status text.
        super(bindingComponent, root, 0
                ,(Toolbar) bindings[1]
                ,(RecyclerView) bindings[2] ,(RelativeLayout) bindings[0]
                ,(TextView) bindings[3]
        );
        // rootLayout is slot 0; its tag is cleared after the parent sets the field.
        this.rootLayout.setTag(null);
        // Stores this binding under the root's keyed dataBinding tag so the library can find it
        // from the view.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
