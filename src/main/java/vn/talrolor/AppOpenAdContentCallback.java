/*
 * Handles the full-screen events of one shown app-open ad. On dismissal or failure to show, it
 * notifies the listener, clears the manager's ad and showing flag, then calls loadAd so the next
 * ad is fetched.
 */
package vn.talrolor;

import android.app.Activity;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdContentCallback  extends FullScreenContentCallback {
    public final ApplicationDelegate.OnAdCompleteListener listener;
    public final ApplicationDelegate.AppOpenAdManager manager;
    public final Activity activity;


    public AppOpenAdContentCallback(ApplicationDelegate.OnAdCompleteListener listener, ApplicationDelegate.AppOpenAdManager manager, Activity activity) {
        this.listener = listener;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The listener runs while appOpenAd is still set, so it sees the ad as available.
        listener.onComplete();
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same reset and reload as onAdDismissedFullScreenContent().
        listener.onComplete();
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    /**
     * No state changes here, because showAdIfAvailable already set isShowingAd before calling
     * show.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Do nothing.
    }


}
