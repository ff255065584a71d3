// Stand-in for an internal class of Google Play services measurement (phenotype flags), not served; it does nothing.
package l5;

public interface n4_2 {
    Object zza();
}
