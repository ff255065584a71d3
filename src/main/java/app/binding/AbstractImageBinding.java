/*
 * Abstract base for a data-binding class whose layout has an image view. The constructor only
 * forwards the component, root view and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {

  public static final int NO_CHILD_ID = 0;

  public AbstractImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull AppCompatImageView fab) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
