package app.fragments;

/**
 * Entry point that injects the dependencies of a HomeFragment.
 */
public interface FragmentInjector {
    void inject(HomeFragment homeFragment);
}
