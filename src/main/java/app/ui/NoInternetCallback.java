/*
 * A Kotlin zero-argument function object, built on Lambda with arity 0, that DialogExt can invoke
 * from the message dialog. It holds the splash activity and finishes it when invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * OK of the splash screen's no-internet message: the app cannot go on, so the splash closes.
 */
public final class NoInternetCallback extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity splashActivity;

    public NoInternetCallback(SplashActivity splashActivity) {
        super(0);
        this.splashActivity = splashActivity;
    }

    @Override
    public Unit invoke() {
        splashActivity.finish();
        return Unit.INSTANCE;
    }
}
