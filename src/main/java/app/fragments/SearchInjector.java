/*
 * SearchHiltBase casts its generated component to this to inject itself.
 */
package app.fragments;

/**
 * Entry point that injects the dependencies of a SearchFragment.
 */
public interface SearchInjector {
    void inject(SearchFragment searchFragment);
}
