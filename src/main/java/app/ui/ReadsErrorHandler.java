/*
 * Shared failure listener that ignores the exception, so tasks it is attached to fail silently.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReadsErrorHandler implements OnFailureListener {
    public static final ReadsErrorHandler INSTANCE = new ReadsErrorHandler();

    @Override
    public final void onFailure(Exception exception) {
    }
}
