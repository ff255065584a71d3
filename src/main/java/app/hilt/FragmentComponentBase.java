/*
 * Implements HomeInjector and SearchInjector by forwarding to abstract inject methods that a
 * concrete subclass supplies; SearchHiltBase casts this component to SearchInjector and arrives
 * here.
 */
package app.hilt;

import app.fragments.HomeInjector;
import app.fragments.HomeFragment;
import app.fragments.SearchFragment;
import app.fragments.SearchInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component with its entry points; the fragments' Hilt bases inject through it.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, HomeInjector, SearchInjector {

    public abstract void injectHomeFragment(HomeFragment homeFragment);

    public abstract void injectSearchFragment(SearchFragment searchFragment);

    /**
     * Overloads resolve by static type, so HomeFragment and SearchFragment each reach only their
     * own abstract method.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }
}
