/*
 * Shared failure listener that logs the exception's text at debug level and does nothing else with
 * it.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ListChapterErrorHandler implements OnFailureListener {
    public static final ListChapterErrorHandler INSTANCE = new ListChapterErrorHandler();

    @Override
    public final void onFailure(Exception exception) {
        Log.d("==>error listChapter", exception.toString());
    }
}
