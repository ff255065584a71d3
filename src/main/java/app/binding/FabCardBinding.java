/*
 * Binding for a CardView that holds one image view. No variables are bound, so the flag only
 * records whether the initial binding pass is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bakaman.manga.comics.book.R;

public class FabCardBinding extends AbstractImageBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image view is found by id into slot 1, and the root CardView takes slot 0.
    sViewsWithIds.put(R.id.fab, 1);
  }

  public long mDirtyFlags = -1L;

  public FabCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings uses two slots and no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FabCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((AppCompatImageView) bindings[1]));
    ((CardView) bindings[0]).setTag(null);
    // setRootTag lets the root view be looked up back to this binding.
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
      // Nothing is bound, so clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
