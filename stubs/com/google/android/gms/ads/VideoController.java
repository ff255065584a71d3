// Stand-in for Google Mobile Ads (see MobileAds): VideoController. No ad plays video here.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * The callbacks are dropped here; the real one calls them.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
