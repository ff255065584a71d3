/*
 * Base for the donate layout binding; of the five views it is given, only the root RelativeLayout
 * is kept, as rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DonateBaseBinding extends ViewDataBinding {
  // views
  public final android.widget.RelativeLayout rootLayout;

  /**
   * The two image views and the two text views are accepted but not stored.
   */
  public DonateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout relativeLayout
      , androidx.appcompat.widget.AppCompatImageView momo
      , androidx.appcompat.widget.AppCompatTextView tvDonate
      , androidx.appcompat.widget.AppCompatTextView tvPaypal
      , androidx.appcompat.widget.AppCompatImageView zalopay
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = relativeLayout;
  }
}
