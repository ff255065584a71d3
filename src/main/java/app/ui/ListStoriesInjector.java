/*
 * Declares one void method that receives a ListStoriesActivity instance.
 */
package app.ui;

import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;

public interface ListStoriesInjector {
    void injectListStories(ListStoriesActivity listStoriesActivity);
}
