/*
 * Binds an anime list item: a CardView root, an aspect-ratio image, a home item image, and chapter
 * and title texts. The public constructor maps the tree into five slots, and the private one casts
 * them into the base constructor's arguments, tags the root and calls invalidateAll(). Nothing is
 * bound from data, so the binding cycle only sets and clears one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import bakaman.manga.comics.book.R;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public class ItemAnimeBindingImpl extends ItemAnimeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from these ids; slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.chapter, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemAnimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots and no includes: the root plus the four views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAnimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from the static block, so slot 3 (chapter) is passed
        // first and slot 4 (title) last.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (AspectRatioView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[4]
        );
        ((CardView) bindings[0]).setTag(null);
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit, so hasPendingBindings() is true until executeBindings() clears it.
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
