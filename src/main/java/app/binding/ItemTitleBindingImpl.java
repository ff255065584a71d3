/*
 * Binds an ItemAbout's title into a text view inside a CardView. Dirty bit 0x1 marks a new item
 * set through setVariable and bit 0x2 marks a full rebind from invalidateAll(); executeBindings()
 * takes both bits at once and writes the title whenever either is set. Only variable id 2 is
 * accepted.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import bakaman.manga.comics.book.R;

public class ItemTitleBindingImpl extends ItemTitleBinding {

    public long mDirtyFlags = -1L;
    public final AppCompatTextView title;

    public ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No ids or includes: mapBindings finds the two tagged views, the CardView in slot 0 and
        // the title text in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((CardView) bindings[0]).setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        // Clears the layout tag now that the view is held in a field.
        this.title.setTag(null);
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a full rebind; executeBindings() tests mask 0x3, so this bit or the item bit 0x1
            // updates the text.
            mDirtyFlags = 0x2L;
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
        boolean handled;
        // variable id 2 carries the bound item
        if (2 == variableId) {
            this.item = (app.anime.model.ItemAbout) variable;
            synchronized (this) {
                // Bit 0x1 marks the item as changed since the last executeBindings().
                mDirtyFlags |= 0x1L;
            }
            synchronized (this) {}
            // Schedules executeBindings(), so several variable changes before the next frame share
            // one pass.
            requestRebind();
            handled = true;
        } else {
            // Any other id returns false, so the caller learns the variable does not belong to
            // this layout.
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setVariable() during the pass sets a
        // fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass uses one reference.
        app.anime.model.ItemAbout item = this.item;
        java.lang.String itemTitle = null;

        // Example: after setVariable(2, item) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the title
        // is written; a pass with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemTitle null, and that null is passed on to setText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
                }
        }
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
