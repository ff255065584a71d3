/*
 * FragmentComponentBase implements this, forwarding to its abstract injectHomeFragment.
 */
package app.fragments;

/**
 * Entry point that injects the dependencies of a HomeFragment.
 */
public interface HomeInjector {
    void inject(HomeFragment homeFragment);
}
