/*
 * Abstract base binding for an anime item row that keeps the chapter text, the home item image and
 * the title as final fields, filled in by the subclass after it maps the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class ItemAnimeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView chapter;
    public final AppCompatImageView ivHomeItem;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views come from the subclass's slot array; the local field count goes straight to
     * ViewDataBinding.
     */
    public ItemAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView chapter, AspectRatioView imageView
            ,AppCompatImageView ivHomeItem, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapter = chapter;

        this.ivHomeItem = ivHomeItem;
        this.title = title;
    }
}
