/*
 * Keeps references to the notify screen's list, root layout and status text so callers can use
 * them without findViewById. A subclass passes the mapped views in, and the toolbar it also passes
 * is dropped.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that keeps the list, the root layout and the status text view.
 */
public abstract class ActivityNotifyBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final TextView tvStatusLoadingChina;

    public ActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,Toolbar myToolbarNotify, RecyclerView recyclerView
            ,RelativeLayout rootLayout, TextView tvStatusLoadingChina
    ) {
        // The Toolbar argument is accepted but kept in no field.
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvStatusLoadingChina = tvStatusLoadingChina;
    }
}
