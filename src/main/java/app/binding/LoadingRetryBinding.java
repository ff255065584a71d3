/*
 * Binding for a loading panel in a LinearLayout, made of a progress bar, an error text and a retry
 * button. It binds no variables. The flags only track the initial pass, and the views are handed
 * to AbstractLoadingBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bakaman.manga.comics.book.R;

public class LoadingRetryBinding extends AbstractLoadingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.text_view_error, 2);
    sViewsWithIds.put(R.id.button_retry, 3);
  }

  public long mDirtyFlags = -1L;

  public LoadingRetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed, one for the root and one for each view found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LoadingRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the superclass parameters: slot 3 is the retry button, slot 1
    // is the progress bar and slot 2 is the error text.
    super(bindingComponent, root, 0, ((Button) bindings[3]), ((ProgressBar) bindings[1]), ((TextView) bindings[2]));
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so every id is accepted without storing anything.
    return true;
  }

  // no observable fields are registered
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The only work here is clearing the pending bit. The views are changed directly by whatever
      // code holds them.
      mDirtyFlags = 0;
    }
  }
}
