// Stand-in for an internal class of a Google Play services library (merged by R8, unidentified), not served; it does nothing.
package v4;

public interface h_2 {
}
