// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package mediation;

public class MediationListener {
}
