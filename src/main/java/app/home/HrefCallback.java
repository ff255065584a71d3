/*
 * Receives an href string through its single onChapterShown method.
 */
package app.home;

public interface HrefCallback {
  void onChapterShown(String href);
}
