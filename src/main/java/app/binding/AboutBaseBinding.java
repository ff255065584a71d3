/*
 * Base for the about-screen binding, holding only the included title binding; its two constructors
 * differ in parameter order and in which extra views they accept, and neither stores those views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {
  // views
  public final TextLayoutBaseBinding titleChapterBinding;

  /**
   * Accepts a RecyclerView and a TextView besides the title binding, but keeps only the title
   * binding.
   */
  public AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerSimilar
      , TextLayoutBaseBinding titleChapterBinding
      , android.widget.TextView titleChapterView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleChapterBinding = titleChapterBinding;
  }

  /**
   * AboutBinding uses this overload, passing the included binding from slot 1, the RecyclerView
   * from slot 3 and the TextView from slot 2.
   */
  public AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextLayoutBaseBinding titleChapterBinding
      , androidx.recyclerview.widget.RecyclerView recyclerAbout
      , android.widget.TextView aboutAppView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleChapterBinding = titleChapterBinding;
  }
}
