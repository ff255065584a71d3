/*
 * Performs one-time injection for MainHiltBase: when its context becomes available, the owner's
 * component is cast to MainActivityConsumer and given the owner as a MainActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public class MainActivityInjector implements OnContextAvailableListener {
    public final MainHiltBase owner;

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before accept, so a later context callback skips injection.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((MainActivityConsumer) this.owner.generatedComponent()).accept((MainActivity) this.owner);
        }
    }

    public MainActivityInjector(MainHiltBase owner) {
        this.owner = owner;
    }
}
