// Stand-in for an internal class of the ExoPlayer copy inside the Google Mobile Ads SDK, not served; it does nothing.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class z1_2 {
    public Map<Integer, Object> w = new HashMap<>();
    public f5.um0 x;

    public f5.e22 m() {
        return null;
    }
}
