/*
 * Adds nothing to RootBinding. Its constructor only forwards, so mapping, tagging and the initial
 * invalidate all happen there.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the screen shell that BaseActivity fills (its views are found by id).
 */
public class ActivityBaseBinding extends RootBinding {

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
