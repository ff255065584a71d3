// Stand-in for an internal class of the ExoPlayer copy inside the Google Mobile Ads SDK, not served; it does nothing.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public f5.ib2 N;
    public Object G;
    public long O;
    public boolean P;
    public int Q;
    public long U;
    public boolean K;
    public Listener x;

    public void y() {
    }

    public interface Listener {
        void p(long durationUs, boolean seekable, boolean live);
    }
}
