// Stand-in for an internal class of Google Play services measurement (phenotype flags), not served; it does nothing.
package l5;

public class z4_2 {
    public static Object f;
}
