// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f4;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class l_2 {
    public static void a(Context context, AdOverlayInfoParcel info, boolean finishOnClose) {
    }
}
