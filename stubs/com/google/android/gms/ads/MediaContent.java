// Stand-in for Google Mobile Ads (see MobileAds): a native ad's MediaContent.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
