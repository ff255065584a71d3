/*
 * Base binding that exposes one RecyclerView; RecyclerLayoutBinding reads it from slot
 * DEFAULT_INDEX, which is 0, because there the RecyclerView is itself the root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHolderBinding extends ViewDataBinding {
  // views
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public static final int DEFAULT_INDEX = 0;

  public RecyclerHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
