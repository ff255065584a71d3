/*
 * Binds one AnimeItem to a card: the card shows the item's name, and its colors follow the
 * selected flag. setVariable stores the item, and invalidateAll requests a full refresh. Both set
 * bits in mDirtyFlags and call requestRebind. executeBindings then takes those bits under the
 * lock, clears them, and writes the title, text color and card background in a single pass. Every
 * method that touches mDirtyFlags locks on this.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bakaman.manga.comics.book.R;
import app.anime.model.AnimeItem;

public class CardItemBinding extends CardItemBaseBinding {

    @NonNull
    public final CardView mboundView0;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh was requested. The start
     * value of -1 counts as pending until the constructor resets it.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root CardView and slot 1 is the title
        // TextView. No ids map is passed, so both views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView) bindings[1]));
        this.tvTitle.setTag(null);
        this.mboundView0 = ((CardView) bindings[0]);
        this.mboundView0.setTag(null);
        // setTag(null) above clears the binding tags from the views. The root then gets this
        // binding's tag, and the constructor calls invalidateAll last so the first rebind sees
        // views that are already mapped.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits instead of adding to them. The 0x3 test in
            // executeBindings still passes, so everything is rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the bound item
        if (1 == variableId) {
            this.mViewModel = ((AnimeItem) variable);
            synchronized (this) {
                // The bit is ORed in so that a pending 0x2 refresh is kept.
                mDirtyFlags |= 0x1L;
            }
            synchronized (this) {
                // no property-change callbacks are notified
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        boolean viewModelSelected = false;
        AnimeItem viewModel = mViewModel;
        int androidxCardviewWidgetCardViewBackgroundColorDiscLightcolorWhiteDiscDarkcolorBlack = 0;
        int androidxCardviewWidgetCardViewBackgroundColorSelectedAndroidxCardviewWidgetCardViewBackground = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the title null and selected false. The card then gets a white
            // background, black text and no title.
            if (viewModel != null) {
                viewModelTitle = viewModel.name;
                viewModelSelected = viewModel.selected;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Selected gives a colorPrimary background, and unselected gives white.
            androidxCardviewWidgetCardViewBackgroundColorSelectedAndroidxCardviewWidgetCardViewBackground = (viewModelSelected) ? ContextCompat.getColor(this.mboundView0.getContext(), R.color.colorPrimary) : ContextCompat.getColor(this.mboundView0.getContext(), R.color.white);
            // The text color is the opposite: white on a selected card and black otherwise, so it
            // contrasts with the background chosen above.
            androidxCardviewWidgetCardViewBackgroundColorDiscLightcolorWhiteDiscDarkcolorBlack = (viewModelSelected) ? ContextCompat.getColor(this.mboundView0.getContext(), R.color.white) : ContextCompat.getColor(this.mboundView0.getContext(), R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            this.tvTitle.setTextColor(androidxCardviewWidgetCardViewBackgroundColorDiscLightcolorWhiteDiscDarkcolorBlack);
            this.mboundView0.setCardBackgroundColor(androidxCardviewWidgetCardViewBackgroundColorSelectedAndroidxCardviewWidgetCardViewBackground);
        }
    }
}
