// Stand-in for Google Mobile Ads (see com.google.android.gms.ads.MobileAds): MediaView, a plain
// FrameLayout that layouts inflate; with no ad ever filled it has no media to show.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Dropped here; the real MediaView shows the content's image or video.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
