// Part of the Google Mobile Ads stand-in (see MobileAds): every ad load ends here, reporting
// "no fill" to its callback on the main thread, as a load that finds no ad does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static <AdT> void report(AdLoadCallback<AdT> callback) {
        MAIN.post(() -> callback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
