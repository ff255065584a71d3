/*
 * Abstract base for a loading-state layout with a progress bar, an error message and a retry
 * button. Subclasses pass in the views they have already cast, and this class exposes them as
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadingBinding extends ViewDataBinding {

  public static final int NO_CHILD_ID = 0;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView errorText;

  public AbstractLoadingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @androidx.annotation.NonNull Button retryButton, @NonNull ProgressBar loadingBar, @androidx.annotation.NonNull TextView errorText) {
    // The ViewDataBinding constructor must run before the fields are assigned. The argument order
    // (retry, loading, error) differs from the layout slot order the subclass maps.
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.loadingBar = loadingBar;
    this.errorText = errorText;
  }
}
