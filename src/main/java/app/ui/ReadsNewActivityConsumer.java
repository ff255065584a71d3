/*
 * Has a single abstract method, so a Java lambda can stand in for it.
 */
package app.ui;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Callback that receives a ReadsNewActivity instance.
 */
public interface ReadsNewActivityConsumer {
    void accept(ReadsNewActivity activity);
}
