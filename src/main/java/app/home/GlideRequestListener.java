/*
 * Glide listener for bitmap requests that logs each failure's exception and lets successful loads
 * continue to their target untouched.
 */
package app.home;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Logs failed bitmap loads for the preloads started in ReadsAdapter.getPreloadItems().
 */
public final class GlideRequestListener implements RequestListener<Bitmap> {

    @Override
    public boolean onLoadFailed(
            GlideException glideException,
            Object model,
            Target target,
            boolean isFirstResource) {
        Log.e("==>Glide Err",String.valueOf(glideException));
        // Returning true tells Glide the failure is handled, so the target's own onLoadFailed is
        // not called.
        return true;
    }

    @Override
    public boolean onResourceReady(
            Bitmap resource,
            Object model,
            Target target,
            DataSource dataSource,
            boolean isFirstResource) {
        // False lets Glide deliver the bitmap to the target as usual.
        return false;
    }

    public GlideRequestListener() {
    }
}
