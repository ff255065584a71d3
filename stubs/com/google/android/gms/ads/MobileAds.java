// Stand-in for Google Mobile Ads (an ad service, not rebuilt): MobileAds. Initialisation does
// nothing but report that it is complete, on the main thread; no ad is ever filled (see NoFill).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once with an empty status; the real MobileAds first starts its adapters.
        if (listener != null) {
            NoFill.MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus() {
            }));
        }
    }
}
