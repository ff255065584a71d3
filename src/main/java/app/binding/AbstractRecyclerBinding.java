/*
 * Abstract base for a layout built around one content view, which may be a RecyclerView or an
 * AspectRatioView. The two constructors differ only in which view type they accept.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

  /**
   * This field is typed Object so that either view type fits in it. Callers must cast it back to
   * the type their subclass passed, for example RecyclerView for ChapterListBinding.
   */
  public final Object contentView;

  public AbstractRecyclerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull RecyclerView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public AbstractRecyclerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull AspectRatioView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
