/*
 * Abstract base binding for a status row that holds a chapter text, a button, an image and a title
 * as final fields, which a subclass passes in after mapping the layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

/**
 * Base binding for the crawler's row (item_crawler_adapter): cover, title, chapter and button.
 */
public abstract class ItemStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView chapterTxt;
    public final Button button;
    public final ImageView imageView;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments and fields are matched by position, not by name: button gets btnStatus, and the
     * imageView field gets ivStatus, not the AspectRatioView parameter called imageView.
     */
    public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView chapterTxt, Button btnStatus
            ,AspectRatioView imageView, ImageView ivStatus
            ,TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterTxt = chapterTxt;
        this.button = btnStatus;
        this.imageView = ivStatus;
        this.title = title;
    }
}
