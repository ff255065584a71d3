/*
 * Single-method callback that receives a MainActivity to act on.
 */
package app.ui;

import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public interface MainActivityConsumer {
    void accept(MainActivity activity);
}
