/*
 * Contract for fragments that start their data load when asked to.
 */
package app.fragments;

public interface Loadable {
    void loadData();
}
