// Stand-in for Google Mobile Ads (see MobileAds): FullScreenContentCallback. No full-screen ad is
// ever shown here, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
