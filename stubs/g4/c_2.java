// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package g4;

public class c_2 implements Runnable {
    public c_2(k_2 task, int kind) {
    }

    @Override
    public void run() {
    }
}
