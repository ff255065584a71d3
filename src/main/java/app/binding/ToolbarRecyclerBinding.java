/*
 * Abstract base binding for a toolbar-and-list layout that keeps the ad frame, the recycler view
 * and the root layout as final fields, filled by the subclass from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,FrameLayout adViewLayout, Toolbar myToolbar
            ,RecyclerView recyclerView, RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The adViewLayout argument is stored under the name frameLayout.
        this.frameLayout = adViewLayout;

        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
