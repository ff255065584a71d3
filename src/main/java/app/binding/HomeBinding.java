/*
 * Holds the single list view of a layout, handed in by a subclass at construction, so callers
 * reach it without a lookup by id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_main (the home list); binding.FragmentMainBinding binds it.
 */
public abstract class HomeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
