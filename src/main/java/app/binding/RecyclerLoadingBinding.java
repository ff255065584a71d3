/*
 * Binding for a RelativeLayout that holds a RecyclerView and a loading status text. It binds no
 * variables, so the flags only mark the initial pass. The root layout is passed to
 * AbstractRecyclerTextBinding as its titleView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

public class RecyclerLoadingBinding extends AbstractRecyclerTextBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    // The RecyclerView goes to slot 1 and the status text to slot 2. Slot 0 is the root.
    sViewsWithIds.put(R.id.tvStatusLoadingChina, 2);
  }

  public long mDirtyFlags = -1L;

  public RecyclerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RelativeLayout-based superclass constructor runs here, which stores slot 0 (the root) in
    // titleView. That makes the RelativeLayout cast on the next line valid.
    super(bindingComponent, root, 0, ((RecyclerView) bindings[1]), ((RelativeLayout) bindings[0]), ((TextView) bindings[2]));
    ((RelativeLayout) this.titleView).setTag(null);
    // The tag is cleared before setRootTag, so the root carries only this binding's tag.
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
      // No expressions exist, so the pass just clears the bit that invalidateAll set.
      mDirtyFlags = 0;
    }
  }
}
