package binder;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Posted by the details screen once a preloaded title's chapters are shown: starts the timer that
 * opens its chapters in turn.
 */
public final class ImageBinder implements Runnable {
    public final DetailsActivity activity;

    public ImageBinder(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.chapterTimer.start();
    }
}
