package vn.talrolor;

import android.app.Activity;

import s4.q_2;

import x3.h_2;

public final class AdLoadCallback  extends h_2 {
    public final ApplicationDelegate.OnAdCompleteListener listener;
    public final ApplicationDelegate.AppOpenAdManager manager;
    public final Activity activity;


    public AdLoadCallback(ApplicationDelegate.OnAdCompleteListener listener, ApplicationDelegate.AppOpenAdManager manager, Activity activity) {
        this.listener = listener;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void a() {
        // appOpenAd is still set here, so the listener's isAdAvailable check can pass; it is
        // cleared next because loadAd returns early while an ad is held.
        listener.onComplete();
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public void b(q_2 adError) {
        // Same reset and reload as a().
        listener.onComplete();
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public void c() {
        // Do nothing.
    }


}
