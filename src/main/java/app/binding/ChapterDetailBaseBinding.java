package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChapterDetailBaseBinding extends ViewDataBinding {
  // views
  public final vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView descriptionText;
  public final android.widget.TextView titleText;

  /**
   * Only descriptionText and titleText are kept as fields. Both buttons, imageView and ivHomeItem are
   * accepted but not stored.
   */
  public ChapterDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btNextChapter
      , android.widget.Button btPreChapter
      , vn.talrolor.tranhtruyen.ui.customview.AspectRatioView imageView
      , androidx.appcompat.widget.AppCompatImageView ivHomeItem
      , vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView descriptionText
      , android.widget.TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
