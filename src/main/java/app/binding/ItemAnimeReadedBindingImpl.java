/*
 * Maps an inflated card into five slots, the root card at 0 and four id-mapped views at 1 to 4,
 * and passes them to the parent in the parent's parameter order. No variables are bound and
 * nothing is written to views. The dirty flag therefore only records whether a rebind was
 * requested since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bakaman.manga.comics.book.R;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

/**
 * Binding for a recently read title's card with four views; no variables are bound.
 */
public class ItemAnimeReadedBindingImpl extends ItemAnimeReadedBinding {

    /**
     * A slot number of 5 or more would not fit the array sized in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.chaperRead, 4);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemAnimeReadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root card plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAnimeReadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent takes chapter text first, then image, icon and title, not slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (AspectRatioView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding under the root's keyed dataBinding tag so the library can look it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit, cleared only by executeBindings().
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
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset; nothing is written to views.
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
