/*
 * Gives a data-binding fragment Hilt injection by wrapping its context and injecting itself
 * through a lazily built fragment component. Both onAttach overloads run initContextWrapper and
 * then injectIfNeeded, and the null check and the flag make a repeat pass do nothing.
 * contextWrapper, componentManager and injected are per-instance state shared by these methods.
 * getContext, onGetLayoutInflater and the view-model factory all hand out Hilt-wrapped objects
 * built around this fragment.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that wraps its context for Hilt, builds its component lazily and injects itself
 * once.
 */
public abstract class SearchHiltBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once by initContextWrapper and not cleared in this class, so a later onAttach(Activity)
     * compares the new activity against it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set only by injectIfNeeded, which keeps injection to one run per instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // When a wrapper already exists, its unwrapped activity must be the activity passed in.
        // Otherwise checkState gets false along with the retention message.
        boolean sameContext = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A null wrapper means there was no earlier attach, so there is nothing to compare and
        // sameContext stays true.
        if (context != null) {
            // Unwrap the stored context down to its hosting activity
            for (; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                    .getBaseContext()) {}
            if (context != activity) {
                sameContext = false;
            }
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rebuilds the inflater over a FragmentContextWrapper bound to this fragment, so inflated
        // views get the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so at most one manager is created
        // and other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call every thread reuses the same manager, which hands back the fragment
        // component.
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Created only once. Later calls keep the first wrapper even when the base context
        // changes.
        if (contextWrapper == null) {
            // super.getContext skips this class's override, which calls initContextWrapper again
            // and would recurse while the wrapper is still null.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so both overloads can run on one attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, matching Fragment.getContext. After attach it always returns
        // the wrapper.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates Hilt view models and hands other classes to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        // injected is set before inject runs, so a repeated onAttach does not inject twice. The
        // cast means any subclass other than SearchFragment throws ClassCastException here.
        if (!injected) {
            injected = true;
            ((SearchInjector) generatedComponent()).inject((SearchFragment) this);
        }
    }
}
