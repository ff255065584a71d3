/*
 * Base binding that exposes one AppCompat Toolbar, supplied by the subclass from its mapped view
 * array; ToolbarBinding passes slot 0, the root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  // views
  public final androidx.appcompat.widget.Toolbar toolbar;

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
