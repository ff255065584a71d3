// Stand-in for Google Mobile Ads (see com.google.android.gms.ads.MobileAds): NativeAdView, a plain
// FrameLayout that layouts inflate. No native ad is ever filled here, so there is nothing to track:
// the setters only take the views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    /**
     * Ignored here; the real NativeAdView registers the ad for impression and click tracking.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
