/*
 * Hilt base activity for the list-stories screen. generatedComponent lazily creates one
 * ActivityComponentManager and returns its component. The injector registered in the constructor
 * calls it once a context exists, and the view-model factory is wrapped so that Hilt view models
 * can be created.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for ListStoriesActivity. The constructor registers its injector, so injection runs once the
 * context is ready.
 */
public abstract class ListStoriesHiltBase<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This activity owns the flag, but only ListStoriesActivityInjector reads and sets it. Because
     * it is flipped before injecting, injection runs at most once per instance.
     */
    public boolean injected = false;

    public ListStoriesHiltBase() {
        addOnContextAvailableListener(new ListStoriesActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the recheck inside the lock mean only one component manager is
        // created, even if several threads race.
        if (componentManager == null) {
            synchronized (componentLock){
                if(componentManager == null)
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built around the superclass default on every call.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
