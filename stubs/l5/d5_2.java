// Stand-in for an internal class of Google Play services measurement (phenotype flags), not served; it does nothing.
package l5;

public class d5_2 {
    public boolean b() {
        return false;
    }

    public Object a() {
        return null;
    }
}
