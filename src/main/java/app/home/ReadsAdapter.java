/*
 * Shows a paged list of chapter items as title rows, native ad rows and page images, and also
 * answers sticky-header and Glide preload callbacks for the same list. Page rows load through one
 * shared bitmap request, glideRequest, into a new ChapterImageTarget per bind, which reads the
 * screen metrics and cachedDensityScale kept here; getPreloadItems() warms the cache for the same
 * keys ahead of scrolling. Header callbacks find the nearest title row at or above a position and
 * report each newly shown chapter url to chapterListener, with lastChapterUrl suppressing repeats.
 * Ad rows are filled from the ad that AdManager currently holds.
 */
package app.home;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.anime.model.AdHolder;
import app.anime.model.ChapterItem;
import app.binding.ItemRetryBinding;
import app.binding.NativeAdBaseBinding;
import app.binding.TextLayoutBaseBinding;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import ads.AdManager;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function1;
import helpers.GlideUtils;
import helpers.VideoCallback;
import kotlin.Unit;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bumptech.glide.request.BaseRequestOptions;
import stats.AdStatsStore;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Adapter for the reading screen's rows. Each ChapterItem is shown as one of three view types: 1
 * for a title row, 3 for an ad row and 2 for a page image. getItemViewType() chooses a row's type.
 */
public final class ReadsAdapter extends PagingDataAdapter<ChapterItem, RecyclerView.ViewHolder>
        implements StickyHeaderCallbacks, ListPreloader.PreloadModelProvider<ChapterItem> {

    /**
     * Context for Glide and for key building, and the default chapterListener.
     */
    public final ReadsNewActivity activity;
    public final Function1<ChapterItem, Unit> onItemClick;
    public final Function1<Integer, Unit> onPageClick;

    /**
     * Also read by ChapterImageTarget, which clones it before changing the override size.
     */
    public final RequestBuilder<Bitmap> glideRequest;

    /**
     * Rows are matched by url alone, so two items with the same url count as one item; full
     * equality then decides whether the row is rebound. Two null urls also match.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object o1, Object o2) {
            ChapterItem oldItem = (ChapterItem) o1;
            ChapterItem newItem = (ChapterItem) o2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.url, newItem.url);
        }

        @Override
        public boolean areContentsTheSame(Object o1, Object o2) {
            ChapterItem oldItem = (ChapterItem) o1;
            ChapterItem newItem = (ChapterItem) o2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    /**
     * A row counts as an ad slot only while AdManager holds an ad. An isAd item with no ad loaded
     * falls through to view type 2 in getItemViewType(). A null index gives false.
     */
    public final boolean isAdSlot(Integer position) {
        if (position == null) {
            return false;
        }
        // PagingDataAdapter.getItem can return null for a placeholder and tells Paging the
        // position was accessed, which may start loading a page.
        ChapterItem item = getItem(position);
        return item != null && item.isAd && AdManager.instance.getAdHolder() != null;
    }

    public final class ReadsViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE_DEFAULT = 0;

        public final ViewBinding binding;

        public ReadsViewHolder(ViewBinding binding) {
            // The cast holds because onCreateViewHolder only passes bindings made by
            // DataBindingUtil.inflate.
            super(((ViewDataBinding)binding).getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getHeaderLayout(Integer position) {
        // The sticky header uses the same layout as title rows, which onCreateViewHolder inflates
        // for view type 1.
        return R.layout.item_details_title_chapter;
    }

    /**
     * Fills the header view for this position and reports its chapter url to chapterListener. Null
     * or out-of-range positions are ignored.
     */
    @Override
    public void bindHeaderData(View view, Integer position) {
        String url;
        if (position == null) {
            return;
        }
        int index = position.intValue();
        if (index < 0 || index >= getItemCount()) {
            return;
        }
        TextView textView = view == null ? null : view.findViewById(R.id.titleChapter);
        if (textView != null) {
            // Color 0 is fully transparent, clearing any background on the header label.
            textView.setBackgroundColor(0);
        }
        if (textView != null) {
            ChapterItem item = getItem(position);
            // The label is the star prefix followed by the item's url; title rows in the list get
            // empty text in onBindViewHolder instead.
            textView.setText(Intrinsics.stringPlus("  ✦", item == null ? null : item.url));
        }
        ChapterItem item2 = getItem(position);
        // The listener fires only when the url differs from the last one reported, so rebinding
        // the same header while scrolling reports it once; lastChapterUrl starts as an empty
        // string, so the first header with a non-empty url is reported.
        if ((item2 == null ? null : item2.url) != null) {
            String lastUrl = lastChapterUrl;
            ChapterItem item3 = getItem(position);
            if (!Intrinsics.areEqual(lastUrl, item3 != null ? item3.url : null)) {
                HrefCallback hrefCallback = chapterListener;
                ChapterItem item4 = getItem(position);
                String hrefId = "-1";
                if (item4 != null && (url = item4.url) != null) {
                    hrefId = url;
                }
                hrefCallback.onChapterShown(hrefId);
                ChapterItem item5 = getItem(position);
                this.lastChapterUrl = item5 != null && (url = item5.url) != null
                        ? url
                        : "-1";
            }
        }
    }

    // Walks back from the given position to the nearest title row, or 0 if there is none
    @Override
    public Integer getHeaderPositionForItem(Integer p) {
        if (p != null) {
            // Positions are checked from p down to 1: for p = 5 with a title row at 3, positions
            // 5, 4 and 3 are tested and 3 is returned. Position 0 is never tested, but 0 is the
            // fallback, so a list whose only title row is at 0 still gets 0. For p of 0 or below
            // the loop is skipped.
            int start = p.intValue(),  end = 1;
            if (end <= start) {
                while (true) {
                    int index = start--;
                    if (isHeader(index)) {
                        return index;
                    }
                    if (start < end) {
                        break;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isHeader(Integer position) {
        if (position == null) {
            return false;
        }
        int index = position.intValue();
        if (position.intValue() >= getItemCount()
                || position.intValue() < 0) {
            return false;
        }
        ChapterItem item = getItem(position);
        // A title row is a non-null, non-ad item whose url has no "http" in it; the match is
        // case-sensitive, so a url holding only "HTTP" still counts as a title.
        return item != null
                && !StringsKt.contains(item.url, "http", false)
                && !item.isAd;
    }

    @Override
    public List<ChapterItem> getPreloadItems(int i) {
        // Only page rows are preloaded: headers, ad slots and out-of-range positions return an
        // empty list before any request starts.
        if (i >= getItemCount() || i < 0 || isHeader(i) || isAdSlot(i)) {
            return new ArrayList<>();
        }
        ChapterItem item0 = getItem(i);
        if (item0 == null) {
            return new ArrayList<>();
        }
        // The key is built from the cleaned url just as onBindViewHolder builds it, so the preload
        // and the visible load ask for the same key. An empty cleaned url skips the preload, but
        // the item is still returned below.
        String url = GlideUtils.cleanUrl(item0.url);
        boolean current = url.length() > 0;
        if (current) {
            GlideUrl glideKey0 = GlideUtils.buildKey(url, activity);
            RequestBuilder<Bitmap> preloadRequest = glideRequest.load(glideKey0).listener(new GlideRequestListener());
            Objects.requireNonNull(preloadRequest);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the page is fetched at full
            // size, the same size glideRequest asks for on bind.
            preloadRequest.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        int next = i + 1;
        // The list is empty when the next position is past the end or an ad slot, even though item
        // i's preload has already started; a title row at next is not excluded.
        if (next >= getItemCount() || isAdSlot(next)) {
            return new ArrayList<>();
        }
        ChapterItem item1 = getItem(next);
        // ListPreloader receives item i plus the next item, or only item i when the next is a null
        // placeholder.
        return (item1 != null) ? CollectionsKt.listOf(new ChapterItem[]{ item0, item1 }) : CollectionsKt.listOf(new ChapterItem[]{ item0 });
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(ChapterItem obj) {
        // obj is not loaded into the builder; it is glideRequest at original size.
        BaseRequestOptions override = this.glideRequest.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(override,
                "glideLoad.override(Targe…AL, Target.SIZE_ORIGINAL)");
        return (RequestBuilder)override;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is tested before ad, though isHeader already rejects ad items; an isAd item with
        // no ad loaded becomes a page row (2). Out-of-range positions give -2, which
        // onCreateViewHolder treats as a page row.
        if (position >= 0 && position < getItemCount()) {
            if (isHeader(position)) return 1;
            return isAdSlot(position) ? 3 : 2;
        }
        return -2;
    }

    /**
     * Null until the first ChapterImageTarget succeeds; after that it holds the density multiplier
     * for the rest of this adapter's life.
     */
    public Float cachedDensityScale;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReadsViewHolder holder = (ReadsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        int index = position;
        // Out-of-range positions are skipped entirely, including the click listener set at the
        // end.
        if (!(index >= 0 && index < getItemCount())) {
            index = -1;
        }
        if (index == -1) {
            return;
        }
        // A null item is a placeholder: no view is filled, but the row still gets a
        // KindClickListener built with the null item.
        ChapterItem item = getItem(position);
        if (item != null) {
            Intrinsics.checkNotNullParameter(item, "item");
            ViewBinding binding = holder.binding;
            if (binding instanceof ItemRetryBinding) {
                ItemRetryBinding pageBind = (ItemRetryBinding) binding;
                // The key is built from the cleaned url, as getPreloadItems() builds the key for its
                // preload.
                GlideUrl glideKey = GlideUtils.buildKey(GlideUtils.cleanUrl(item.url), activity);
                pageBind.btRetry.setOnClickListener(new ItemOpenClickListener(this, holder));
                // Each bind resets the row to its loading state: retry container shown, retry
                // button hidden, image view shown; ChapterImageTarget hides the container on
                // success.
                pageBind.retryContainer.setVisibility(View.VISIBLE);
                pageBind.btRetry.setVisibility(View.GONE);
                pageBind.pgIvView.setVisibility(View.VISIBLE);
                // The key goes with the target so that a recycled bitmap can be requested again by
                // the same key.
                glideRequest.load(glideKey).into(new ChapterImageTarget(pageBind, this, glideKey));

            } else if (binding instanceof NativeAdBaseBinding) {
                // Nothing is filled when AdManager holds no ad or the holder has no NativeAd; the
                // row's views are left as they were.
                AdHolder holder2 = AdManager.instance.getAdHolder();
                if (holder2 != null) {
                    NativeAd nativeAd = holder2.nativeAd;
                    if (nativeAd != null) {
                        NativeAdBaseBinding unifiedAdBinding = (NativeAdBaseBinding) holder.binding;
                        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                        Intrinsics.checkNotNullParameter(unifiedAdBinding, "unifiedAdBinding");
                        NativeAdView adView = unifiedAdBinding.nativeAdView;
                        Intrinsics.checkNotNullExpressionValue(adView, "unifiedAdBinding.nativeAdView");
                        // Every asset view is registered on the NativeAdView before the assets are
                        // filled, and setNativeAd is called last, as the Google Mobile Ads SDK
                        // expects.
                        adView.setMediaView(unifiedAdBinding.mediaView);
                        adView.setHeadlineView(unifiedAdBinding.headlineText);
                        adView.setBodyView(unifiedAdBinding.bodyText);
                        adView.setCallToActionView(unifiedAdBinding.callToActionButton);
                        adView.setIconView(unifiedAdBinding.appIcon);
                        adView.setPriceView(unifiedAdBinding.priceText);
                        adView.setStarRatingView(unifiedAdBinding.starsRating);
                        adView.setStoreView(unifiedAdBinding.storeText);
                        adView.setAdvertiserView(unifiedAdBinding.advertiserText);
                        TextView unifiedAdBinding_headlineText = unifiedAdBinding.headlineText;
                        String headline;
                        headline = nativeAd.getHeadline();
                        unifiedAdBinding_headlineText.setText(headline);
                        MediaContent mediaContent = nativeAd.getMediaContent();
                        if (mediaContent != null) {
                            unifiedAdBinding.mediaView.setMediaContent(mediaContent);
                        }
                        String body;
                        body = nativeAd.getBody();
                        // Missing text assets are made INVISIBLE so they keep their layout space;
                        // a missing icon uses GONE and gives up its space.
                        if (body == null) {
                            unifiedAdBinding.bodyText.setVisibility(View.INVISIBLE);
                        } else {
                            unifiedAdBinding.bodyText.setVisibility(View.VISIBLE);
                            TextView unifiedAdBinding_bodyText = unifiedAdBinding.bodyText;
                            String body_0;
                            body_0 = nativeAd.getBody();
                            unifiedAdBinding_bodyText.setText(body_0);
                        }
                        String callToAction;
                        callToAction = nativeAd.getCallToAction();
                        if (callToAction == null) {
                            unifiedAdBinding.callToActionButton.setVisibility(View.INVISIBLE);
                        } else {
                            unifiedAdBinding.callToActionButton.setVisibility(View.VISIBLE);
                            Button unifiedAdBinding_callToActionButton = unifiedAdBinding.callToActionButton;
                            String callToAction_0;
                            callToAction_0 = nativeAd.getCallToAction();
                            unifiedAdBinding_callToActionButton.setText(callToAction_0);
                        }
                        NativeAd.Image icon = nativeAd.getIcon();
                        if (icon == null) {
                            unifiedAdBinding.appIcon.setVisibility(View.GONE);
                        } else {
                            unifiedAdBinding.appIcon.setImageDrawable(icon.getDrawable());
                            unifiedAdBinding.appIcon.setVisibility(View.VISIBLE);
                        }
                        String price;
                        price = nativeAd.getPrice();
                        if (price == null) {
                            unifiedAdBinding.priceText.setVisibility(View.INVISIBLE);
                        } else {
                            unifiedAdBinding.priceText.setVisibility(View.VISIBLE);
                            TextView unifiedAdBinding_priceText = unifiedAdBinding.priceText;
                            String price_0;
                            price_0 = nativeAd.getPrice();
                            unifiedAdBinding_priceText.setText(price_0);
                        }
                        String store;
                        store = nativeAd.getStore();
                        if (store == null) {
                            unifiedAdBinding.storeText.setVisibility(View.INVISIBLE);
                        } else {
                            unifiedAdBinding.storeText.setVisibility(View.VISIBLE);
                            TextView unifiedAdBinding_storeText = unifiedAdBinding.storeText;
                            String store_0;
                            store_0 = nativeAd.getStore();
                            unifiedAdBinding_storeText.setText(store_0);
                        }
                        if (nativeAd.getStarRating() == null) {
                            unifiedAdBinding.starsRating.setVisibility(View.INVISIBLE);
                        } else {
                            RatingBar ratingBar = unifiedAdBinding.starsRating;
                            Double starRating = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating);
                            ratingBar.setRating((float) starRating.doubleValue());
                            unifiedAdBinding.starsRating.setVisibility(View.VISIBLE);
                        }
                        String advertiser;
                        advertiser = nativeAd.getAdvertiser();
                        if (advertiser == null) {
                            unifiedAdBinding.advertiserText.setVisibility(View.INVISIBLE);
                        } else {
                            TextView unifiedAdBinding_advertiserText = unifiedAdBinding.advertiserText;
                            String advertiser_0;
                            advertiser_0 = nativeAd.getAdvertiser();
                            unifiedAdBinding_advertiserText.setText(advertiser_0);
                            unifiedAdBinding.advertiserText.setVisibility(View.VISIBLE);
                        }
                        adView.setNativeAd(nativeAd);
                        VideoController vc = null;
                        MediaContent mediaContent2 = nativeAd.getMediaContent();
                        if (mediaContent2 != null) {
                            vc = mediaContent2.getVideoController();
                        }
                        if (vc != null) {
                            // Only attach the callbacks when the ad carries video content
                            boolean hasVideoContent = vc.hasVideoContent();
                            if (hasVideoContent) {
                                vc.setVideoLifecycleCallbacks(new VideoCallback());
                            }
                        }
                    }
                }
                // This runs on every ad-row bind, whether or not an ad was filled above, and marks
                // the AdStatsStore entry for the pending ids as clicked.
                if (!AdManager.pendingIds.isEmpty()) {
                    AdStatsStore
                            .get(AdManager.pendingIds)
                            .clicked = true;
                }

            } else if (binding instanceof TextLayoutBaseBinding) {
                ((TextLayoutBaseBinding) binding).textView.setText("");
            }
        }
        holder.itemView.setOnClickListener(new KindClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int v) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding;
        String message;
        // v comes from getItemViewType: 1 is a title row, 3 an ad row, and anything else,
        // including -2, a page row.
        if (v == 1) {
            binding = (TextLayoutBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_details_title_chapter, parent, false, null);
            message = "inflate(\n               …      false\n            )";
        } else if (v == 3) {
            binding = (NativeAdBaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.ad_unified, parent, false, null);
            message = "inflate(LayoutInflater.f….context), parent, false)";
        } else {
            binding = (ItemRetryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_reads, parent, false, null);
            message = "inflate(LayoutInflater.f….context), parent, false)";
        }
        // The message strings only label the failure if the inflated binding is null.
        Intrinsics.checkNotNullExpressionValue(binding, message);
        return new ReadsViewHolder(binding);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ReadsViewHolder holder = (ReadsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only page rows have a Glide load to cancel; clearing pgIvView stops the resized load
        // that ChapterImageTarget starts into it before the holder is reused.
        if (holder.binding instanceof ItemRetryBinding) {
            RequestManager glide = Glide.with(activity);
            glide.clear(((ItemRetryBinding)holder.binding).pgIvView);
        }
    }

    // Dùng để lưu metrics màn hình
    public final DisplayMetrics displayMetrics;
    /**
     * This is scaledDensity, which includes the user's font scale, not the plain display density.
     */
    public final float density;
    /**
     * Screen area in pixels multiplied by the density twice; see the constructor for an example.
     */
    public final float screenArea;

    /**
     * Set to the activity in the constructor; bindHeaderData calls it with each newly shown
     * chapter url.
     */
    public HrefCallback chapterListener;
    public String lastChapterUrl;

    public ReadsAdapter(ReadsNewActivity context, Function1<? super ChapterItem, Unit> onItemClick, Function1<? super Integer, Unit> onPageClick) {
        super(DIFF_CALLBACK);
        this.activity = context;
        this.onItemClick = (Function1<ChapterItem, Unit>)onItemClick;
        this.onPageClick = (Function1<Integer, Unit>)onPageClick;
        // This is the shared bitmap request, using disk cache strategy ALL at full original size.
        // The preloads and ChapterImageTarget all build their requests from it.
        BaseRequestOptions baseRequestOptions = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(baseRequestOptions, "with(context).asBitmap()…AL, Target.SIZE_ORIGINAL)");
        this.glideRequest = (RequestBuilder) baseRequestOptions;
        // The activity itself receives the chapter url callbacks from bindHeaderData.
        this.chapterListener = context;
        this.lastChapterUrl = "";
        // Metrics are read once here, so width, height and screenArea reflect the screen at
        // construction time.
        this.displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
        DisplayMetrics metrics = displayMetrics;
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaledDensity = metrics.scaledDensity;
        this.density = scaledDensity;
        // Example: 1080x2340 pixels with scaledDensity 3 gives (1080*3) * (2340*3) = 3240 * 7020 =
        // 22,744,800.
        this.screenArea = width * scaledDensity * (height * scaledDensity);
    }
}
