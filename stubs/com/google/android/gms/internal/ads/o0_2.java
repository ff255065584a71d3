// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package com.google.android.gms.internal.ads;

public class o0_2 {
    public int v;

    public Object get(int index) {
        return null;
    }
}
