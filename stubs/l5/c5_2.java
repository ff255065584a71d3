// Stand-in for an internal class of Google Play services measurement (phenotype flags), not served; it does nothing.
package l5;

public class c5_2 extends d5_2 {
    public static c5_2 s;
}
