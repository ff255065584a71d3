package app.ui;

import android.content.Context;

import listeners.OnContextReadyListener;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;

/**
 * Injects the NotifyActivity members once per instance, the first time a context is ready.
 */
public class NotifyActivityInjector implements OnContextReadyListener {
    public final NotifyHiltBase owner;

    @Override
    public void onContextReady(Context context) {
        // The flag is set before accept, so a later or repeated callback never injects a second
        // time.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((NotifyActivityConsumer) this.owner.getComponent()).accept((NotifyActivity) this.owner);
        }
    }

    public NotifyActivityInjector(NotifyHiltBase owner) {
        this.owner = owner;
    }
}
