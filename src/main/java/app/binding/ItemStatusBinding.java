package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

/**
 * Base binding for a status item with title, button, icon and status text.
 */
public abstract class ItemStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView title;
    public final Button button;
    public final ImageView imageView;
    public final TextView status;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView title, Button btnStatus
            ,AspectRatioView imageView, ImageView ivStatus
            ,TextView status
    ) {
        // imageView holds the ivStatus argument; the AspectRatioView argument is not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.button = btnStatus;
        this.imageView = ivStatus;
        this.status = status;
    }
}
