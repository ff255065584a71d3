/*
 * Performs one-time injection for ReadsNewHiltBase: when its context becomes available, the
 * owner's component is cast to ReadsNewActivityConsumer and given the owner as a ReadsNewActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public class ReadsNewActivityInjector implements OnContextAvailableListener {
    public final ReadsNewHiltBase owner;

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before accept means any later context callback leaves injection alone.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((ReadsNewActivityConsumer) this.owner.generatedComponent()).accept((ReadsNewActivity) this.owner);
        }
    }

    public ReadsNewActivityInjector(ReadsNewHiltBase owner) {
        this.owner = owner;
    }
}
