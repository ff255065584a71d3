// Stand-in for an internal class of Google Play services app set ID (play-services-appset), not served; it does nothing.
package h5;

public class k_2 {
    public Client b;

    public static class Client {
        public Object a() {
            return null;
        }
    }
}
