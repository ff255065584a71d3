/*
 * Base binding for a layout that is a single TextView; TextLayoutBinding reads that view from slot
 * DEFAULT_INDEX, which is 0, and AboutBinding holds one as its included title binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  // views
  public final android.widget.TextView textView;

  public TextLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
