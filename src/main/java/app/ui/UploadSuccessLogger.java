/*
 * Task success listener that discards its result. Every call logs the same fixed tag and message.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stateless, so one shared instance serves every upload. It only writes a debug log.
 */
public final class UploadSuccessLogger implements OnSuccessListener {
    public static final UploadSuccessLogger INSTANCE = new UploadSuccessLogger();

    @Override
    public final void onSuccess(Object obj) {
        Log.d("==>Delete dup", "success");
    }

}
