// Stand-in for an internal class of the ExoPlayer copy inside the Google Mobile Ads SDK, not served; it does nothing.
package com.google.android.gms.internal.ads;

public class y1_2 {
    public static int Y;
}
