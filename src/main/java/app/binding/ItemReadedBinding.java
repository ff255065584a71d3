/*
 * Holds no view references. The list and title view passed to the constructor are dropped, so this
 * class only forwards the root and the field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for item_home_header (the recently read row); no caller reads its views.
 */
public abstract class ItemReadedBinding extends ViewDataBinding {

    public ItemReadedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerViewReaded, TextView tvTileAnimeViewed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
