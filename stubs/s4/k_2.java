// Stand-in for an internal class of play-services-cloud-messaging (obfuscated in the real jar); it does nothing.
package s4;

public class k_2 implements Runnable {
    public k_2(l_2 connection, int kind) {
    }

    @Override
    public void run() {
    }
}
