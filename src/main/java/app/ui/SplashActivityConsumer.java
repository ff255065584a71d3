/*
 * One-method interface, so any lambda that takes the splash activity can implement it.
 */
package app.ui;

import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * Callback that receives a SplashActivity instance.
 */
public interface SplashActivityConsumer {
    void accept(SplashActivity activity);
}
