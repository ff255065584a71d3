/*
 * Single-method callback; the implementer decides how the search input closes.
 */
package app.fragments;

/**
 * The search page's host: told when the results list is flung, so it can close the search input.
 */
public interface ScrollListener {
    void onSearchCollapsed();
}
