/*
 * One androidx Observer class serves two screens. The constructor picks the target activity and
 * sets kind, and onChanged casts both the target and the emitted value according to kind. For the
 * crawl screen it copies the result's list into the crawler adapter and refreshes it. For the
 * splash screen it turns a status code into a no-internet dialog, a view-model update, or the
 * ad-or-timer step.
 */
package app.ui;

import android.app.Application;

import bakaman.manga.comics.book.R;

import java.util.ArrayList;
import java.util.Collection;

import model.DataResult;
import app.anime.model.ItemAnime;
import app.home.CrawlerAdapter;
import dialog.DialogExt;
import vn.talrolor.ApplicationDelegate;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel;

/**
 * Observer whose behaviour is fixed by the constructor: kind 0 fills the crawl list, and kind 1
 * reacts to the splash status.
 */
public final class CrawlSplashObserver implements androidx.lifecycle.Observer {
    /**
     * 0 means the crawl screen and 1 means splash. Only the two constructors set it, and it must
     * agree with the real type of target.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // Any kind other than 0 takes the splash branch, so the default case is the splash case.
        switch(kind) {
            case 0: {
                ActivityCrawRecycleView activity = (ActivityCrawRecycleView) target;
                DataResult result = (DataResult) value;
                ArrayList<ItemAnime> list = new ArrayList<>();
                // A null result gives an empty list, so the adapter is cleared rather than left
                // stale.
                if (result != null) {
                    // unwrap() must yield a collection of ItemAnime. Because the items are copied,
                    // later changes to the result's own list do not reach the adapter.
                    list.addAll((Collection) result.unwrap());
                }
                CrawlerAdapter adapter = activity.crawlerAdapter;
                // This replaces the list rather than appending, so items from earlier results are
                // dropped.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) target;
                Integer status = (Integer) value;
                if (status != null && status.intValue() == 0) {
                    // Status 0: no connection
                    String message = splashActivity.getString(R.string.no_internet);
                    DialogExt.showMessageDialog(splashActivity, message, new NoInternetCallback(splashActivity));
                } else if (status != null && status.intValue() == 2) {
                    // For status 2, the value is copied into the view model's status field instead
                    // of being acted on here.
                    ActivityHomeViewModel model = splashActivity.getViewModel();
                    model.status.setValue(status.intValue());
                } else {
                    // Every other status, including null and 1, ends up here. For example, status
                    // 1 with a ready ad shows the ad and opens the next screen at once.
                    Application application = splashActivity.getApplication();
                    ApplicationDelegate delegate = null;
                    if (application instanceof ApplicationDelegate) {
                        delegate = (ApplicationDelegate) application;
                    }
                    ApplicationDelegate.AppOpenAdManager preloader;
                    // Without an ApplicationDelegate or a ready preloader, the splash timer
                    // decides when to move on.
                    if (delegate != null && (preloader = delegate.appOpenAdManager) != null && preloader.isAdAvailable()) {
                        splashActivity.showPreloaded();
                        splashActivity.openNextScreen();
                    } else {
                        splashActivity.splashTimer.start();
                    }
                }
                return;
            }
        }
    }

    public CrawlSplashObserver(ActivityCrawRecycleView crawlActivity) {
        this.kind = 0;
        this.target = crawlActivity;
    }

    public CrawlSplashObserver(SplashActivity splashActivity) {
        this.kind = 1;
        this.target = splashActivity;
    }
}
