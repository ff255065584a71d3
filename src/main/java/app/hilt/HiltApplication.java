package app.hilt;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import vn.talrolor.ApplicationDelegate;

/**
 * * là ứng dụng chính kế thừa từ Application que
 *  app gốc hỗ trợ DI. Application class này
 * (generatedComponent()) cung cấp componentManager để quản lý các Hilt module và component.
 * **/

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // The null fills the constructor's last parameter, which is never
                            // read.
                            return new ApplicationComponent(new ApplicationContextModule(HiltApplication.this), null);
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * The worker factory is installed before super.onCreate(). Both casts require the concrete app
     * to be an ApplicationDelegate and the component a WorkManagerConfigurator; otherwise startup
     * throws ClassCastException.
     */
    @Override
    public void onCreate() {
        ((WorkManagerConfigurator) componentManager.generatedComponent()).configureWorkManager((ApplicationDelegate) this);
        super.onCreate();
    }
}
