/*
 * Shared success listener for a Play services task; it ignores the result and writes one debug log
 * line.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class InsertChapterSuccessHandler implements OnSuccessListener {
    public static final InsertChapterSuccessHandler INSTANCE = new InsertChapterSuccessHandler();

    @Override
    public final void onSuccess(Object obj) {
        Log.d("==>insert listChapter", "success");
    }
}
