/*
 * Binds the search fragment layout: a root RelativeLayout, a results recycler view, a progress bar
 * and a loading status text. The public constructor maps the tree into four slots and the private
 * one casts them into the base fields, tags the root and calls invalidateAll(). No values are
 * bound, so the binding cycle only sets and clears a single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_search, 1);
        sViewsWithIds.put(R.id.progessBarView, 2);
        sViewsWithIds.put(R.id.tvStatusLoading, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Null includes, because the layout has none; four slots are the root and the three views
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never handles one.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit, so hasPendingBindings() stays true until executeBindings() clears it.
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
        // Clearing the bit is the whole pass, since no view takes a bound value.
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
