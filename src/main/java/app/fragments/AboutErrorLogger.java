/*
 * Logs each failure given to this Play services failure listener at debug level, as the
 * exception's toString under a fixed tag.
 */
package app.fragments;

import com.google.android.gms.tasks.OnFailureListener;
import android.util.Log;

public final class AboutErrorLogger implements OnFailureListener {
    public static final AboutErrorLogger INSTANCE = new AboutErrorLogger();

    @Override
    public final void onFailure(Exception error) {
        Log.d("==>About error", error.toString());
    }
}
