/*
 * Data binding for item_gay_adapter. Four views are looked up into a five-slot array and passed,
 * in slot order, to ItemGayAdapterBaseBinding. The class then keeps only a one-bit pending flag,
 * since no variables or observables are bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.binding.ItemGayAdapterBaseBinding;
import bakaman.manga.comics.book.R;
import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

/**
 * Binding for item_gay_adapter, a title row with cover, title and chapter.
 */
public class ItemGayAdapterBinding extends ItemGayAdapterBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 follow the base constructor's parameter order: title_text, backdrop,
        // icon_view, subtitle_text. Renumbering one here means changing the casts in the private
        // constructor to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.backdrop, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemGayAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemGayAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails at construction if a layout view's type differs from what its slot expects,
        // for example if backdrop is not an AspectRatioView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AspectRatioView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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

    @Override
    public void executeBindings() {
        // nothing is bound; a pass only clears the flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
