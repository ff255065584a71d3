package app.ui;

import android.content.Context;

import listeners.OnContextReadyListener;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * Injects the SplashActivity members once per instance, the first time a context is ready.
 */
public class SplashActivityInjector implements OnContextReadyListener {
    public final SplashHiltBase owner;

    @Override
    public void onContextReady(Context context) {
        // The flag is set before accept, so a later or repeated callback never injects a second
        // time.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((SplashActivityConsumer) this.owner.getComponent()).accept((SplashActivity) this.owner);
        }
    }

    public SplashActivityInjector(SplashHiltBase owner) {
        this.owner = owner;
    }
}
