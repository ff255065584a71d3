/*
 * Abstract binding that stores the RecyclerView given by its subclass and passes the component,
 * root and observable field count to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_anime_reated (viewed and followed lists); binding.ActivityAnimeReatedBinding
 * binds it.
 */
public abstract class AnimeReatedBinding extends ViewDataBinding {

    /**
     * Final and set once, so it always refers to the view mapped at construction.
     */
    public final RecyclerView recyclerView;

    public AnimeReatedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
