/*
 * Gives a row's code direct references to its title text, icon image and subtitle text, each
 * filled at construction from views a subclass maps. The aspect-ratio view that is also passed in
 * is used for nothing here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

/**
 * Base for the item_gay_adapter row: a title, an icon and a subtitle. Its backdrop is passed
 * in but not stored.
 */
public abstract class ItemGayAdapterBaseBinding extends ViewDataBinding {

  /**
   * Constant 0, read nowhere in this class.
   */
  public static final int NO_CHILD_ID = 0;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Marked nullable even though the constructor requires a non-null view.
   */
  @Nullable
  public final TextView subtitleText;

  /**
   * The parameter annotations mark which views the caller must supply; only the bindingComponent
   * may be null.
   */
  public ItemGayAdapterBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView titleText, @NonNull AspectRatioView backdrop, @androidx.annotation.NonNull AppCompatImageView iconView, @androidx.annotation.NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }
}
