// Stand-in for an internal class of play-services-cloud-messaging (obfuscated in the real jar); it does nothing.
package s4;

public class l_2 {
    public Object u;
    public int s;
    public Client x;

    public void a(int code, String message) {
    }

    public static class Client {
        public Object u;
    }
}
