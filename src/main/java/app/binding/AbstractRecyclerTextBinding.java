/*
 * Abstract base for a layout that has a RecyclerView plus title and text views. Each constructor
 * keeps just one view in titleView, and which view that is depends on the constructor called.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerTextBinding extends ViewDataBinding {

  public final Object titleView;

  public AbstractRecyclerTextBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleView, @NonNull TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    // With this constructor titleView holds the RelativeLayout. RecyclerLoadingBinding relies on
    // that when it casts the field back.
    this.titleView = titleView;
  }

  public AbstractRecyclerTextBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull TextView subtitleTemplateView) {
    super(_bindingComponent, _root, _localFieldCount);
    // With this constructor the field receives subtitleTemplateView, so titleView then holds a
    // TextView.
    this.titleView = subtitleTemplateView;
  }
}
