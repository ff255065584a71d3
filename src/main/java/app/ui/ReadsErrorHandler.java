package app.ui;

import u5.e_2;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Shared failure callback; the exception is neither logged nor shown.
 */
public final class ReadsErrorHandler implements e_2 {
    public static final ReadsErrorHandler INSTANCE = new ReadsErrorHandler();

    @Override
    public final void a(Exception exception) {
        int canceledResult = ReadsNewActivity.CANCELED_RESULT;
    }
}
