package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.u0_2;

import component.ComponentHolder;
import factory.ViewModelFactories;

/**
 * Base for NotifyActivity. The constructor registers its injector, so injection runs once the
 * context is ready.
 */
public abstract class NotifyHiltBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentHolder {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public NotifyHiltBase() {
        addOnContextReadyListener(new NotifyActivityInjector(this));
    }

    @Override
    public final Object getComponent() {
        // The volatile field and the recheck inside the lock mean only one component manager is
        // created, even if several threads race.
        if (componentManager == null) {
            synchronized (componentLock){
                if(componentManager == null)
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
        }
        return componentManager.f();
    }

    @Override
    public u0_2.b_2 r() {
        return ViewModelFactories.forActivity(this, super.r());
    }
}
