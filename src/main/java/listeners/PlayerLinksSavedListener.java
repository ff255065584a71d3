package listeners;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * The chapter's image links are saved in the database: the reader, opened to collect them, returns
 * RESULT_OK and closes.
 */
public final class PlayerLinksSavedListener implements OnSuccessListener<Void> {
    public final ReadsNewActivity activity;

    public PlayerLinksSavedListener(ReadsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
