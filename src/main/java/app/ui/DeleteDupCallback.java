package app.ui;

import android.util.Log;

import tasks.SuccessListener;

/**
 * Stateless, so one shared instance serves every upload. It only writes a debug log.
 */
public final class DeleteDupCallback implements SuccessListener {
    public static final DeleteDupCallback INSTANCE = new DeleteDupCallback();

    @Override
    public final void onSuccess(Object obj) {
        Log.d("==>Delete dup", "success");
    }

}
