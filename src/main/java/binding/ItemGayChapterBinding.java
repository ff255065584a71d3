/*
 * Forwards to RootBinding's protected constructor, so the one-slot mapping and the initial rebind
 * request happen there.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_gay_chapter; only its root is bound.
 */
public class ItemGayChapterBinding extends RootBinding {

    public ItemGayChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
