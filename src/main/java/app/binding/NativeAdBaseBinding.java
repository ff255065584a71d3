/*
 * Base for the native ad binding. It stores each ad asset view (advertiser, icon, body, call to
 * action, headline, media, price, stars and store), together with the FrameLayout root and the
 * NativeAdView. Subclasses take these from their mapped binding array and pass them in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  // views
  public final android.widget.TextView advertiserText;
  public final android.widget.ImageView appIcon;
  public final android.widget.TextView bodyText;
  public final android.widget.Button callToActionButton;
  public final android.widget.TextView headlineText;
  /**
   * MediaView and NativeAdView come from the nativead package of the Google Mobile Ads SDK.
   */
  public final com.google.android.gms.ads.nativead.MediaView mediaView;
  public final android.widget.TextView priceText;
  public final android.widget.RatingBar starsRating;
  public final android.widget.TextView storeText;
  /**
   * Holds the rootLayout argument, which is the FrameLayout root. The NativeAdView itself is
   * nativeAdView.
   */
  public final android.widget.FrameLayout rootLayout;
  public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

  /**
   * Each ad-prefixed parameter is stored under a different field name; for example, adHeadline
   * becomes headlineText and adStars becomes starsRating.
   */
  public NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView adAdvertiser
      , android.widget.ImageView adAppIcon
      , android.widget.TextView adBody
      , android.widget.Button adCallToAction
      , android.widget.TextView adHeadline
      , com.google.android.gms.ads.nativead.MediaView adMedia
      , android.widget.TextView adPrice
      , android.widget.RatingBar adStars
      , android.widget.TextView adStore
      , android.widget.FrameLayout rootLayout
      , com.google.android.gms.ads.nativead.NativeAdView nativeAdView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserText = adAdvertiser;
    this.appIcon = adAppIcon;
    this.bodyText = adBody;
    this.callToActionButton = adCallToAction;
    this.headlineText = adHeadline;
    this.mediaView = adMedia;
    this.priceText = adPrice;
    this.starsRating = adStars;
    this.storeText = adStore;
    this.rootLayout = rootLayout;
    this.nativeAdView = nativeAdView;
  }
}
