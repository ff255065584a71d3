// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

public class a_2 {
    public ViewGroup l;
}
