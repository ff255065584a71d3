/*
 * Binds the details screen layout: a coordinator root, a collapsing toolbar holding the
 * item_details_header include, a relative layout holding the item_details_title_chapter include,
 * and a follow icon, container and recycler view found by id. The public constructor has
 * mapBindings fill an eight-slot array from the inflated tree, and the private constructor casts
 * those slots into fields, tags the root and calls invalidateAll(). Nothing is bound here
 * directly, so each pass clears this binding's own flags and hands invalidation, pending checks
 * and execution on to both included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailsActivityBindingImpl extends DetailsActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 to 2 are the tagged layout views, 3 and 4 the two includes, 5 to 7 the
        // views found by id below; the count must equal the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header include sits inside slot 1's view and its binding lands in slot 3; the next
        // call does the same for slot 2's view and slot 4.
        sIncludes.setIncludes(1, new String[]{"item_details_header"}, new int[]{3}, new int[]{R.layout.item_details_header});
        sIncludes.setIncludes(2, new String[]{"item_details_title_chapter"}, new int[]{4}, new int[]{R.layout.item_details_title_chapter});
        // Views that have ids but no expressions, keyed by id to their slot; moving an index here
        // requires moving the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFollow, 5);
        sViewsWithIds.put(R.id.rlDetailsContainer, 6);
        sViewsWithIds.put(R.id.recycler_view_details, 7);
    }

    /**
     * All bits set at start, so hasPendingBindings() is true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    public final TextLayoutBaseBinding includedTitleChapter;

    public DetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot layout set up in the static block; slot 3 becomes the base
        // class's includedHeader.
        super(bindingComponent, root, 1
                , (ChapterDetailBaseBinding) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[7]
                , (FrameLayout) bindings[6]
        );
        // included layouts report their pending bindings to this binding
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        // The title include is held in this subclass, while the header include is stored by the
        // base constructor.
        this.includedTitleChapter = (TextLayoutBaseBinding) bindings[4];
        if (this.includedTitleChapter != null) {
            setContainedBinding(this.includedTitleChapter);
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
        // Both includes are invalidated too, so the next pass rebinds them as well.
        includedHeader.invalidateAll();
        includedTitleChapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; pending work in either include also makes this binding
        // pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedTitleChapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Binds nothing itself; executeBindings() only clears its own flags and passes on to both
        // includes.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedTitleChapter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
