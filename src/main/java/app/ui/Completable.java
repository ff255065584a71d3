/*
 * Single-method callback with no arguments and no result, named onDone.
 */
package app.ui;

public interface Completable {
     void onDone();
}
