package app.anime.model

import com.google.android.gms.ads.nativead.NativeAd

/** A loaded native ad, kept for the reader's ad row. */
class AdHolder(@JvmField var nativeAd: NativeAd? = null)
