/*
 * Binds the anime fragment layout: a root RelativeLayout, an included item_details_title_chapter
 * layout, a "view more" text and a recycler view. The constructors map the inflated tree into four
 * slots, cast them into the base fields, tag the root and call invalidateAll(). Only the included
 * title binding has real work, so invalidation, pending checks and execution all end in a call on
 * titleChapterBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

public class FragmentAnimeBindingImpl extends FragmentAnimeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root RelativeLayout, 1 the included title layout, 2 and 3 the views
        // by id; the size must equal the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives inside slot 0's view, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"item_details_title_chapter"}, new int[]{1}, new int[]{R.layout.item_details_title_chapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvViewMore, 2);
        sViewsWithIds.put(R.id.rvAnimeHome, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentAnimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAnimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 reaches the base class as titleChapterBinding, which the null check below then
        // reads.
        super(bindingComponent, root, 1
                ,(RecyclerView) bindings[3], (TextLayoutBaseBinding) bindings[1]
                ,(TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // the included title layout reports its pending bindings to this binding
        if (this.titleChapterBinding != null) {
            setContainedBinding(this.titleChapterBinding);
        }
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so the next pass rebinds it.
        titleChapterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending even when its own flags are 0.
        if (titleChapterBinding.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the include after this binding's own flags are cleared.
        executeBindingsOn(titleChapterBinding);
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
