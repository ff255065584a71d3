package vn.talrolor;

import android.app.Activity;

import app.ui.Completable;

public final class AdCompleteCallback implements ApplicationDelegate.OnAdCompleteListener {
    public final ApplicationDelegate.AppOpenAdManager adManager;
    public final Activity activity;

    public AdCompleteCallback(ApplicationDelegate.AppOpenAdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // False on showAdIfAvailable's no-ad path, so onDone can run when AppOpenAdContentCallback calls
        // this before clearing the ad.
        if (this.adManager.isAdAvailable()) {
            if (this.activity instanceof Completable){
                Completable completable = ((Completable) activity);
                completable.onDone();
            }
        }
    }

}
