// Stand-in for an internal class of a Google Play services library (merged by R8, unidentified), not served; it does nothing.
package w4;

public class o_2 {
}
