/*
 * Declares one void method that receives an ActivityCrawRecycleView instance.
 */
package app.ui;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

public interface CrawlRecycleViewInjector {
    void injectCrawlRecycleView(ActivityCrawRecycleView activityCrawRecycleView);
}
