package app.ui;

import android.util.Log;

import u5.f_2;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Shared success callback that ignores the result and only writes a debug log line.
 */
public final class InsertChapterSuccessHandler implements f_2 {
    public static final InsertChapterSuccessHandler INSTANCE = new InsertChapterSuccessHandler();

    @Override
    public final void d(Object obj) {
        int defaultValue = DetailsActivity.defaultValue;
        Log.d("==>insert listChapter", "success");
    }
}
