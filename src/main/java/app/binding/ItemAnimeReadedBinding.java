/*
 * Keeps direct references to a card's chapter text, icon image and title text, filled at
 * construction from the views a subclass maps. The aspect-ratio view that is also passed in is not
 * kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

/**
 * Base binding for a recently read title's card with chapter, image and title views.
 */
public abstract class ItemAnimeReadedBinding extends ViewDataBinding {

    /**
     * Always 0, and nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    public final TextView chapter;
    public final ImageView ivHomeItem;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemAnimeReadedBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView chaperRead, AspectRatioView imageView
            ,ImageView ivHomeItem, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // chapter takes the chaperRead view; the AspectRatioView argument is not stored.
        this.chapter = chaperRead;

        this.ivHomeItem = ivHomeItem;
        this.title = title;
    }
}
