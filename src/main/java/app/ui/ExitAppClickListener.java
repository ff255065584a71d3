/*
 * Holds one BaseActivity from construction. Each click calls finish on that activity and does
 * nothing else.
 */
package app.ui;

import android.view.View;

/**
 * "Yes" of the main screen's exit prompt: closes the screen, and with it the app.
 */
public final class ExitAppClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ExitAppClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
