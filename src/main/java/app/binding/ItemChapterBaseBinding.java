/*
 * Base for chapter item bindings; it keeps the chapter text, the title text and one image view for
 * callers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChapterBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  // views
  public final android.widget.TextView chapterText;
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  public final android.widget.TextView titleText;

  public ItemChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView chapterText
      , vn.talrolor.tranhtruyen.ui.customview.AspectRatioView imageView
      , androidx.appcompat.widget.AppCompatImageView ivHomeItem
      , android.widget.TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterText = chapterText;
    // imageView holds the AppCompatImageView passed as ivHomeItem; the AspectRatioView parameter
    // named imageView is not kept.
    this.imageView = ivHomeItem;
    this.titleText = titleText;
  }
}
