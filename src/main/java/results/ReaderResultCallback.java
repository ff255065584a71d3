package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * The reader's result at the details screen: a chapter read to its end (RESULT_OK) lets the
 * details screen open the next one.
 */
public final class ReaderResultCallback implements ActivityResultCallback<ActivityResult> {
    public final DetailsActivity activity;

    public ReaderResultCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.isNavigating = false;
        }
    }
}
