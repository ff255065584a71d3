// Stand-in for Google Mobile Ads (see com.google.android.gms.ads.MobileAds): the status handed to
// OnInitializationCompleteListener; no adapter is ever initialised here.
package com.google.android.gms.ads.initialization;

/**
 * The real interface also declares getAdapterStatusMap, which is absent here.
 */
public interface InitializationStatus {
}
