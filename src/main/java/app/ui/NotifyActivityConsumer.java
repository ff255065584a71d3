/*
 * Single-method callback that receives a NotifyActivity to act on.
 */
package app.ui;

import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;

public interface NotifyActivityConsumer {
    void accept(NotifyActivity activity);
}
