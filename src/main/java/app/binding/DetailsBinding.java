/*
 * Binding for the details screen. The screen is a CoordinatorLayout with an app bar, a collapsing
 * toolbar and a RecyclerView, and it includes two child layouts with their own bindings. This
 * binding binds nothing itself. invalidateAll, hasPendingBindings and executeBindings each handle
 * their own flag and then pass the call on to both included bindings, so the whole tree refreshes
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailsBinding extends AbstractDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1 (the AppBarLayout) holds the title-chapter include, whose binding goes into slot 4.
    // On the next line, slot 2 (the collapsing toolbar) holds the header include, whose binding
    // goes into slot 3.
    sIncludes.setIncludes(1, new String[]{"item_details_title_chapter"}, new int[]{4}, new int[]{R.layout.item_details_title_chapter});
    sIncludes.setIncludes(2, new String[]{"item_details_header"}, new int[]{3}, new int[]{R.layout.item_details_header});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id into slot 5, which makes six slots in all.
    sViewsWithIds.put(R.id.recycler_view_details, 5);
  }

  @Nullable
  public final TextLayoutBaseBinding titleChapterBinding;

  public long mDirtyFlags = -1L;

  public DetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, ((ChapterDetailBaseBinding) bindings[3]), ((RecyclerView) bindings[5]));
    // Linking each child binding makes it follow this binding's lifecycle owner and rebinding.
    setContainedBinding(this.headerBinding);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    this.titleChapterBinding = ((TextLayoutBaseBinding) bindings[4]);
    setContainedBinding(this.titleChapterBinding);
    ((CollapsingToolbarLayout) bindings[2]).setTag(null);
    setRootTag(root);
    // This runs after both child fields are assigned, because invalidateAll dereferences them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // This assumes both included bindings exist. A layout missing either include would fail here.
    headerBinding.invalidateAll();
    titleChapterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child bindings are checked only after this binding's own flag turns out to be clear.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (titleChapterBinding.hasPendingBindings()) {
        return true;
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
      mDirtyFlags = 0;
    }
    // The child binding passes run in a fixed order: header first, then title chapter.
    executeBindingsOn(headerBinding);
    executeBindingsOn(titleChapterBinding);
  }
}
