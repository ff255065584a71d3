// Stand-in for an internal class of Google Analytics for Firebase (play-services-measurement), not served; it does nothing.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
