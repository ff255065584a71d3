/*
 * Puts a loaded page bitmap into a page row, shrinking it first when its area, weighted by the
 * adapter's density, is over a limit built from the adapter's screenArea and a per-density
 * multiplier. The multiplier is computed once and stored in the adapter's cachedDensityScale, so
 * every target from the same adapter shares it. A recycled bitmap is reloaded by key, an unshrunk
 * one is set directly, and a shrunk one goes through a clone of the adapter's glideRequest.
 */
package app.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.binding.ItemRetryBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomTarget;
import tasks.ShowRetryButton;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterImageTarget extends CustomTarget {

    public final ItemRetryBinding binding;
    public final ReadsAdapter adapter;
    /**
     * Used only to request the page again when the delivered bitmap is already recycled.
     */
    public final GlideUrl glideKey;

    public ChapterImageTarget(
            ItemRetryBinding binding,
            ReadsAdapter adapter,
            GlideUrl appGlideKey) {
        this.binding = binding;
        this.adapter = adapter;
        this.glideKey = appGlideKey;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast matches the adapter's asBitmap request, which is the only request this target
        // is given to.
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");

        // A successful load hides the retry controls that onBindViewHolder showed while loading.
        binding.retryContainer.setVisibility(View.GONE);
        binding.btRetry.setVisibility(View.GONE);
        binding.pgIvView.setVisibility(View.VISIBLE);

        Log.d("==>", "W: " + bitmap.getWidth() + " H: " + bitmap.getHeight());

        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float scale = 3f;

        float areaWithScale = w * h * adapter.density * scale;
        float maxAreaPx = adapter.screenArea;

        // Multiplier for the allowed image area, picked once per screen density
        if (adapter.cachedDensityScale == null) {
            float cachedDensity = 4f;
            int densityDpi = adapter.displayMetrics.densityDpi;
            // Densities below 200 or above 600 fall to the else value of 4.
            if (densityDpi >= 200 && densityDpi < 300) {
                cachedDensity = 20f;
            } else if (densityDpi >= 300 && densityDpi < 360) {
                cachedDensity = 8f;
            } else if (densityDpi >= 360 && densityDpi < 420) {
                cachedDensity = 7f;
            } else if (densityDpi >= 420 && densityDpi < 440) {
                cachedDensity = 6f;
            } else if (densityDpi >= 440 && densityDpi < 450) {
                cachedDensity = 5.8f;
            } else if (densityDpi >= 450 && densityDpi <= 560) {
                cachedDensity = 5f;
            } else if (densityDpi > 560 && densityDpi <= 600) {
                cachedDensity = 4.8f;
            } else {
                cachedDensity = 4f;
            }

            Log.d("==>", cachedDensity + " desity " + adapter.displayMetrics.densityDpi);
            adapter.cachedDensityScale = cachedDensity;
        }

        // Example: with screenArea 22,744,800 and densityDpi 480 (multiplier 5) the limit is
        // 113,724,000, so an 800x1200 bitmap at density 3 (area 800*1200*3*3 = 8,640,000) is not
        // shrunk.
        maxAreaPx *= adapter.cachedDensityScale;

        float newW = w;
        float newH = h;
        float scaleFactor = 1f;

        // Shrink the target size until its scaled area fits the limit
        while (areaWithScale > maxAreaPx) {
            // scaleFactor grows each pass and newW and newH are divided by its new value, so the
            // shrink compounds: a 2000x20000 bitmap against 113,724,000 goes through 1818x18181,
            // 1502x15026 and 1128x11289 before stopping at 771x7710.
            scaleFactor *= 1.1f;
            newW /= scaleFactor;
            newH /= scaleFactor;
            areaWithScale = newW * newH * adapter.density * scale;
        }

        int finalW = (int) newW;
        int finalH = (int) newH;

        Log.d("==> New", "W: " + finalW + " H: " + finalH);

        // A recycled bitmap can't be drawn, so the page is requested again by key straight into
        // the image view.
        if (bitmap.isRecycled()) {
            adapter.glideRequest.load(glideKey).into(binding.pgIvView);
            return;
        }

        // Without a shrink, newW and newH are the bitmap's own sizes, so this branch is taken
        // whenever the loop never ran.
        if (finalW == bitmap.getWidth() && finalH == bitmap.getHeight()) {
            binding.pgIvView.setImageBitmap(bitmap);
            Log.d("=======>", "the same size");
            return;
        }

        ((RequestBuilder) adapter.glideRequest.clone()
                .load(bitmap)
                .override(finalW, finalH))
                .into(binding.pgIvView);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The ShowRetryButton is posted to the main looper, so it runs on the UI thread whichever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(new ShowRetryButton(binding));
    }

    /**
     * Nothing is undone on clear; the image view keeps whatever was last set into it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
