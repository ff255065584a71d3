/*
 * A thin RootBinding subclass whose public constructor forwards both arguments unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_fav; only its root is bound.
 */
public class FragmentFavBinding extends RootBinding {

    public FragmentFavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
