package app.home;

import android.view.View;

/**
 * Positions and ids are boxed Integers, so callers may pass null.
 */
public interface ItemActions {

  Integer itemAt(Integer position);
  boolean isSelected(Integer position);
  void bindPosition(View view, Integer position);
  int indexOf(Integer id);
}
