/*
 * ChapterHeaderDecoration calls these on each draw: the header position for the top row, its
 * layout and its binding, then isHeader for each child.
 */
package app.home;

import android.view.View;

/**
 * Positions and ids are boxed Integers, so callers may pass null.
 */
public interface StickyHeaderCallbacks {

  Integer getHeaderPositionForItem(Integer position);
  boolean isHeader(Integer position);
  void bindHeaderData(View view, Integer position);
  int getHeaderLayout(Integer position);
}
