/*
 * Only forwards to RootBinding, which maps the single root slot and marks the binding pending.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_jp; only its root is bound.
 */
public class FragmentJpBinding extends RootBinding {

    public FragmentJpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
