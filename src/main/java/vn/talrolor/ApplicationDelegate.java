/*
 * Sets up the app process and shows an app-open ad whenever the app returns to the foreground.
 * onCreate initialises the database, WorkManager and the ad SDK, creates the AppOpenAdManager, and
 * registers for activity and process lifecycle events. Activity callbacks keep currentActivity
 * pointing at the latest started activity. The process ON_START event then asks the manager to
 * show an ad on that activity. The manager and AppOpenAdContentCallback share the ad, isLoading
 * and isShowingAd fields: showing sets the flag, and dismissal or failure clears both ad and flag
 * before reloading.
 */
package vn.talrolor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.hilt.HiltApplication;
import hilt.InitializationListener;

import com.google.firebase.database.FirebaseDatabase;
import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class ApplicationDelegate extends HiltApplication implements Configuration.Provider,
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read by getWorkManagerConfiguration, which onCreate calls, so it must be assigned before
     * onCreate for WorkManager to use this factory.
     */
    public HiltWorkerFactory workerFactory;

    public AppOpenAdManager appOpenAdManager;

    /**
     * Updated only in onActivityStarted and set to null in onActivityDestroyed, so it can be null
     * when the app comes to the foreground.
     */
    public Activity currentActivity;


    @Override
    public void onCreate() {
        super.onCreate();
        // Enable disk persistence before the database instance is used
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        // WorkManager is initialised explicitly with the configuration built below, which carries
        // workerFactory.
        WorkManager.initialize(this, getWorkManagerConfiguration());


        MobileAds.initialize(this, InitializationListener.INSTANCE);

        appOpenAdManager = new AppOpenAdManager();
        // The manager is created before callbacks are registered, although onActivityStarted still
        // guards against a null manager.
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
        // While an ad is on screen, activities that start are not recorded, so currentActivity
        // keeps the activity the ad was shown from.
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
        // Cleared on the destruction of any activity, not only the one held, so a later foreground
        // event may find no activity and skip the ad.
        currentActivity = null;
    }


    /**
     * Process-wide ON_START fires when the app as a whole comes to the foreground, not on each
     * activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        if (currentActivity != null) {
            // The flag is reset first because showAdIfAvailable returns at once while isShowingAd
            // is true, which would block this show.
            if (appOpenAdManager != null) appOpenAdManager.isShowingAd = false;

            if (appOpenAdManager != null)
                appOpenAdManager.showAdIfAvailable(currentActivity, new AdCompleteCallback(appOpenAdManager, currentActivity));
        }
    }

    public interface OnAdCompleteListener {
        void onComplete();
    }

    public final class AppOpenAdManager {

        /**
         * Shared with AppOpenAdContentCallback, which sets it back to null after the ad is
         * dismissed or fails to show.
         */
        public AppOpenAd appOpenAd;
        public boolean isLoading;
        public boolean isShowingAd;

        public long loadTime;


        /**
         * Fills appOpenAd asynchronously. The load callback stores the ad with its load time, and
         * either outcome clears isLoading so the next call can load again.
         */
        public void loadAd(Activity activity){
            // No-op while a load is in flight or a fresh ad is held; AppOpenAdContentCallback clears
            // appOpenAd first so its reload goes through.
            if (isLoading || isAdAvailable()) return;

            isLoading = true;

            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoading = false;
                    // Load time in milliseconds, which isAdAvailable compares against the current
                    // time.
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoading = false;
                }
            };

            AppOpenAd.load(activity, "<add-your-app-opend-ad-id>", new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        }

        public boolean isAdAvailable(){
            // An ad counts as fresh for 4 * 60 * 60 * 1000 = 14,400,000 ms, that is four hours
            // after loadTime. The cast makes the product a long before the subtraction and
            // comparison.
            return appOpenAd != null && (new Date().getTime() - this.loadTime < (long) 4 * 60 * 60 * 1000);
        }

        public void showAdIfAvailable(Activity activity,OnAdCompleteListener listener){
            if (isShowingAd) return;

            // With no fresh ad, the listener is told at once so the caller is not left waiting,
            // and a load is started for the next foreground event.
            if (!isAdAvailable()){
                listener.onComplete();
                loadAd(activity);
                return;
            }

            // Attached before showing so AppOpenAdContentCallback's handlers exist when the ad is displayed.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdContentCallback(listener,this,activity));

            // Set before show, so repeated calls return early until AppOpenAdContentCallback
            // clears it.
            isShowingAd = true;

            assert appOpenAd != null;
            appOpenAd.show(activity);
        }
    }

}
