/*
 * All behaviour comes from RootBinding. The public constructor exists so callers can build it with
 * a component and a root view.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_header_slidder; only its root is bound.
 */
public class ItemHeaderSlidderBinding extends RootBinding {

    public ItemHeaderSlidderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
