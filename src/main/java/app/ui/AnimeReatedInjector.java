/*
 * Declares one void method that receives an AnimeReatedActivity instance.
 */
package app.ui;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;

public interface AnimeReatedInjector {
    void injectAnimeReated(AnimeReatedActivity animeReatedActivity);
}
