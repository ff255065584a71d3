// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
