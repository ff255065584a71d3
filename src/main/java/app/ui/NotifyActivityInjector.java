/*
 * Performs one-time injection for NotifyHiltBase: when its context becomes available, the owner's
 * component is cast to NotifyActivityConsumer and given the owner as a NotifyActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;

public class NotifyActivityInjector implements OnContextAvailableListener {
    public final NotifyHiltBase owner;

    @Override
    public void onContextAvailable(Context context) {
        // Because the flag is flipped before accept runs, a repeated context callback does not
        // inject twice.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((NotifyActivityConsumer) this.owner.generatedComponent()).accept((NotifyActivity) this.owner);
        }
    }

    public NotifyActivityInjector(NotifyHiltBase owner) {
        this.owner = owner;
    }
}
