/*
 * Abstract base binding for a retry row that keeps the retry button, an image view and a frame
 * container as final fields, which the subclass passes in after it maps the layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRetryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button btRetry;
    public final AppCompatImageView pgIvView;
    public final FrameLayout retryContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored unchanged in the field of the same name; the local field count goes
     * to ViewDataBinding.
     */
    public ItemRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,Button btRetry
            ,AppCompatImageView pgIvView
            ,FrameLayout retryContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRetry = btRetry;
        this.pgIvView = pgIvView;
        this.retryContainer = retryContainer;
    }
}
