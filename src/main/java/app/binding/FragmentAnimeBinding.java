/*
 * Keeps only the included title binding. The list and the view-more text are passed in by a
 * subclass but not stored, so callers reach the title only through its own binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for item_recycleview_anime: an included title, a "view more" text and a list.
 */
public abstract class FragmentAnimeBinding extends ViewDataBinding {

    public final TextLayoutBaseBinding titleChapterBinding;

    public FragmentAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvAnimeHome, TextLayoutBaseBinding titleChapterBinding, TextView tvViewMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleChapterBinding = titleChapterBinding;
    }
}
