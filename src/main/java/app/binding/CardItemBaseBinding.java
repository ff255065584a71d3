/*
 * Base for a card binding that exposes one title text view and a public AnimeItem field for a
 * subclass to bind. Only the title is set at construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.anime.model.AnimeItem;

public abstract class CardItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  // views
  public final android.widget.TextView tvTitle;
  // variables
  public AnimeItem mViewModel;

  /**
   * Sets only tvTitle, from titleChapterView. mViewModel is not assigned here and stays null
   * until set.
   */
  public CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleChapterView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = titleChapterView;
  }
}
