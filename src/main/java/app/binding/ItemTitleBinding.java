/*
 * Abstract base binding for a title card that exposes the bound ItemAbout in the public item
 * field, which the subclass sets in setVariable and reads in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.anime.model.ItemAbout;

public abstract class ItemTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ItemAbout item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
