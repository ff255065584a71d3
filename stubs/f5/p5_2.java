// Stand-in for an internal class of the Volley copy inside the Google Mobile Ads SDK, not served; it does nothing.
package f5;

public class p5_2 {
}
