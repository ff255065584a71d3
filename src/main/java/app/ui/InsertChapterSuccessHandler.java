package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Shared success callback that ignores the result and only writes a debug log line.
 */
public final class InsertChapterSuccessHandler implements OnSuccessListener {
    public static final InsertChapterSuccessHandler INSTANCE = new InsertChapterSuccessHandler();

    @Override
    public final void onSuccess(Object obj) {
        int defaultValue = DetailsActivity.defaultValue;
        Log.d("==>insert listChapter", "success");
    }
}
