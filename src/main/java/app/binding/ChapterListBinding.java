/*
 * Binding for the chapter list layout, a RelativeLayout root that holds a RecyclerView. No
 * variables or expressions are bound. The dirty flags therefore only track whether a first, empty
 * binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

public class ChapterListBinding extends AbstractRecyclerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the RecyclerView's id to slot 1 so mapBindings can find it without a binding tag. Slot
    // 0 is left for the root.
    sViewsWithIds.put(R.id.recycler_chapter, 1);
  }

  public long mDirtyFlags = -1L;

  public ChapterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((RecyclerView) bindings[1]));
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Returns true for any id and stores nothing.
    return true;
  }

  // no observable fields are registered
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view needs updating, so the pass only clears the pending bit that invalidateAll set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
