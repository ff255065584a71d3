/*
 * Abstract base for a data-binding class whose layout holds a chapter header include. The
 * constructor hands the binding setup to ViewDataBinding and keeps the header's binding so
 * subclasses can link it and cascade rebinds to it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDetailsBinding extends ViewDataBinding {

  @Nullable
  public final ChapterDetailBaseBinding headerBinding;

  public AbstractDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ChapterDetailBaseBinding headerBinding, @NonNull RecyclerView recyclerViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    // DetailsBinding passes bindings[3] here and then registers this field with
    // setContainedBinding.
    this.headerBinding = headerBinding;
  }
}
