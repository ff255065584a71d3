/*
 * Performs one-time injection for SplashHiltBase: when its context becomes available, the owner's
 * component is cast to SplashActivityConsumer and given the owner as a SplashActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

public class SplashActivityInjector implements OnContextAvailableListener {
    public final SplashHiltBase owner;

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set ahead of accept, so a second context callback finds it true and skips
        // injection.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((SplashActivityConsumer) this.owner.generatedComponent()).accept((SplashActivity) this.owner);
        }
    }

    public SplashActivityInjector(SplashHiltBase owner) {
        this.owner = owner;
    }
}
