package vn.talrolor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.work.Configuration;

import app.hilt.HiltApplication;
import hilt.InitializationListener;

import d8.d_2;
import d8.i_2;

import app.task.d2_2;
import app.task.h0_2;
import app.task.j2_2;
import app.task.j_2;
import app.task.l_2;
import app.task.m3_2;
import app.task.m_2;
import app.task.n3_2;
import app.task.t3_2;

import f5.c40;
import f5.fj;
import f5.fn;
import f5.j40;
import f5.ln;
import f5.lw;
import f5.uo;

import java.util.Date;

import x3.c_2;

public final class ApplicationDelegate extends HiltApplication implements Configuration.Provider,
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final int DEFAULT_VALUE = 0;

    public v0.a_2 workerFactory;

    public AppOpenAdManager appOpenAdManager;

    public Activity currentActivity;


    @Override
    public void onCreate() {
        super.onCreate();
        // Enable disk persistence before the database instance is used
        i_2 database = i_2.a();
        // Locks go database first, then its config; code holding both must keep that order to
        // avoid deadlock.
        synchronized (database) {
            // Throws once the instance has been used, so this block must stay ahead of anything
            // else in onCreate that touches it.
            if (database.c != null) {
                throw new d_2("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            i8.d_2 config = database.b;
            synchronized (config) {
                if (config.j) {
                    throw new d_2("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.h = true;
            }
        }

        // getWorkManagerConfiguration reads workerFactory, so that field has to be set before this
        // line runs.
        q1.k_2.e(this, getWorkManagerConfiguration());


        j2_2.b().c(this, null, InitializationListener.INSTANCE);

        appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);// listen the lifecycle of this application class(not any of the other activities)
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();

        builder.setWorkerFactory(workerFactory);

        return builder.build();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad shows, started activities are not recorded, keeping the one the ad was shown
        // over.
        if (appOpenAdManager != null && !appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }


    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole reaches the foreground, not on
     * each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        if (currentActivity != null) {
            // Clearing the flag first means the early return in showAdIfAvailable does not apply
            // to this call.
            if (appOpenAdManager != null) appOpenAdManager.isShowingAd = false;

            if (appOpenAdManager != null)
                appOpenAdManager.showAdIfAvailable(currentActivity, new AdCompleteCallback(appOpenAdManager, currentActivity));
        }
    }

    public interface OnAdCompleteListener {
        void onComplete();
    }

    public final class AppOpenAdManager {

        public z3.a_2 appOpenAd;
        public boolean isLoading;
        public boolean isShowingAd;

        public long loadTime;


        public void loadAd(Activity activity){
            // No-op while a load is in flight or a fresh ad is held; AdLoadCallback clears
            // appOpenAd first so its reload goes through.
            if (isLoading || isAdAvailable()) return;

            isLoading = true;

            z3.a_2.a_3 loadCallback = new z3.a_2.a_3() {
                @Override
                public void c(Object ad) {
                    appOpenAd = (z3.a_2) ad;
                    isLoading = false;
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void b(x3.i_2 loadAdError) {
                    isLoading = false;
                }
            };

            c_2 request = new c_2(new c_2.a_2());
            com.google.android.gms.common.internal.a_2.i(activity, "Context cannot be null.");
            com.google.android.gms.common.internal.a_2.i("<add-your-app-opend-ad-id>", "adUnitId cannot be null.");
            com.google.android.gms.common.internal.a_2.i(request, "AdRequest cannot be null.");
            com.google.android.gms.common.internal.a_2.d("#008 Must be called on the main UI thread.");
            ln.c(activity);
            // Load on a background executor when the flags allow it
            if ((Boolean) uo.d.j()) {
                fn backgroundLoadFlag = ln.I7;
                if ((Boolean) m_2.d.c.a(backgroundLoadFlag)) {
                    c40.b.execute(new z3.b_2(activity, "<add-your-app-opend-ad-id>", request, 1, loadCallback));
                    return;
                }
            }
            d2_2 requestData = request.a;
            lw adapterCreator = new lw();
            m3_2 requestConverter = m3_2.a;
            try {
                n3_2 adSize = n3_2.H();
                j_2 clientFactory = l_2.f.b;
                h0_2 adManager = (h0_2) new e4.e_2(clientFactory, activity, adSize, "<add-your-app-opend-ad-id>", adapterCreator, 1)
                        .d(activity, false);
                t3_2 orientation = new t3_2(1);
                if (adManager != null) {
                    adManager.C3(orientation);
                    adManager.v2(new fj(loadCallback, "<add-your-app-opend-ad-id>"));
                    adManager.y2(requestConverter.a(activity, requestData));
                }
            } catch (RemoteException e) {
                j40.i("#007 Could not call remote method.", e);
            }

        }

        public boolean isAdAvailable(){
            // 4 * 60 * 60 * 1000 = 14,400,000 ms, i.e. four hours from loadTime; an older ad
            // counts as absent even though appOpenAd is still set.
            return appOpenAd != null && (new Date().getTime() - this.loadTime < (long) 4 * 60 * 60 * 1000);
        }

        public void showAdIfAvailable(Activity activity,OnAdCompleteListener listener){
            if (isShowingAd) return;

            // With no usable ad the listener completes at once and a load starts for next time.
            if (!isAdAvailable()){
                listener.onComplete();
                loadAd(activity);
                return;
            }

            // Attached before showing so AdLoadCallback's handlers exist when the ad is displayed.
            appOpenAd.a(new AdLoadCallback(listener,this,activity));

            // Set before showing, so onActivityStarted stops recording activities from here on.
            isShowingAd = true;

            assert appOpenAd != null;
            appOpenAd.b(activity);
        }
    }

}
