/*
 * Binds the about layout, whose RelativeLayout root includes the title-chapter layout as a nested
 * binding and holds two views found by id. The static tables tell mapBindings where each view
 * lands in a four-slot array; the constructor casts those slots, registers the included binding
 * and marks everything dirty. mDirtyFlags is guarded by this object's lock: invalidateAll sets it
 * and executeBindings clears it, and executeBindings then also executes the included binding.
 * hasPendingBindings reports true when either this binding or the included one is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bakaman.manga.comics.book.R;

public class AboutBinding extends AboutBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the included title layout, and 2 and 3 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The layout at slot 0 includes item_details_title_chapter, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"item_details_title_chapter"}, new int[]{1}, new int[]{R.layout.item_details_title_chapter});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the about text and slot 3 the RecyclerView; the constructor casts them by
        // these numbers.
        sViewsWithIds.put(R.id.tvAboutApp, 2);
        sViewsWithIds.put(R.id.rvAbout, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the tables above: slot 1 is the included binding, slot 3 the
        // RecyclerView and slot 2 the TextView.
        super(bindingComponent, root, 1, (app.binding.TextLayoutBaseBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]);
        // the included title layout is contained in this binding
        if (titleChapterBinding != null) {
            setContainedBinding(titleChapterBinding);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Only this binding's flag is cleared here, so the included binding is executed as well to
        // clear its own pending state.
        executeBindingsOn(titleChapterBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flag is zero, a dirty included binding makes the whole binding
        // pending.
        if (titleChapterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag value differs from the single-view bindings. The included binding is then
            // reset by its own invalidateAll() before requestRebind().
            this.mDirtyFlags = 0x2L;
        }
        titleChapterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object asObject) {
        // Accepts and discards every variable, returning true for any index.
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
