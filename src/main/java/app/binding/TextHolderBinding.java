/*
 * Base binding that exposes one TextView; StatusLayoutBinding supplies slot 1 of its mapped array,
 * even though DEFAULT_INDEX here is 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView textView;
  public static final int DEFAULT_INDEX = 0;

  public TextHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
