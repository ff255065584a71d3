/*
 * Gives the search screen direct handles to its loading spinner, result list and status text. Each
 * is stored under a field name that differs from its constructor parameter, and a subclass passes
 * the mapped views in at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_search: the loading spinner, the result list and the empty-result text.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final ProgressBar loadingView;
    public final RecyclerView recyclerViewSearch;
    public final TextView emptyView;

    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progessBarView, RecyclerView recyclerViewSearch, TextView tvStatusLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = progessBarView;
        this.recyclerViewSearch = recyclerViewSearch;
        this.emptyView = tvStatusLoading;
    }
}
