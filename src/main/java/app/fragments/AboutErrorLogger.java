package app.fragments;

import android.util.Log;

/**
 * Logs errors from the About screen at debug level and takes no other action.
 */
public final class AboutErrorLogger implements u5.e_2 {
    public static final AboutErrorLogger INSTANCE = new AboutErrorLogger();

    @Override
    public final void a(Exception error) {
        int stable = AboutFragment.STABLE;
        Log.d("==>About error", error.toString());
    }
}
