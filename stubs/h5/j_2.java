// Stand-in for an internal class of Google Play services app set ID (play-services-appset), not served; it does nothing.
package h5;

public class j_2 {
}
