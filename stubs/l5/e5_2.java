// Stand-in for an internal class of Google Play services measurement (phenotype flags), not served; it does nothing.
package l5;

public class e5_2 extends d5_2 {
    public e5_2(Object value) {
    }
}
