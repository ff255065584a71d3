/*
 * Ad load callback bound to one DetailsActivity at construction.
 */
package app.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Load callback of the details screen's interstitial: keeps the ad so that the next chapter tap
 * shows it first.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DetailsActivity activity;

    public InterstitialLoadCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Each successful load overwrites the field. A failed load is not handled here, so the
        // previous ad, if any, stays in place.
        activity.interstitialAd = ad;
    }
}
