package helpers;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of the reader's native ad; none needs handling.
 */
public final class VideoCallback extends VideoController.VideoLifecycleCallbacks {
}
