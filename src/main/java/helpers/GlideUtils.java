package helpers;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.remote.PageFetcher;

/**
 * Reader page images: the cleaned address of a page, and its Glide key, which sends the site as
 * Referer like every other request of the app.
 */
public final class GlideUtils {
    private GlideUtils() {
    }

    /** Trims the address and gives a protocol-relative one an https scheme. */
    public static String cleanUrl(String url) {
        String trimmed = url == null ? "" : url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }

    public static GlideUrl buildKey(String url, Context context) {
        return new GlideUrl(url, new LazyHeaders.Builder().addHeader("Referer", PageFetcher.baseUrl).build());
    }
}
