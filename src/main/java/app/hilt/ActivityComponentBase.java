/*
 * Turns each activity-side consumer and injector interface method into a call on one abstract
 * inject method that a concrete subclass of this component supplies. Every overload only forwards
 * its argument, so casting the component to any of those interfaces reaches the same injection as
 * calling the abstract method directly.
 */
package app.hilt;

import app.ui.AnimeReatedInjector;
import app.ui.CrawlRecycleViewInjector;
import app.ui.ListStoriesInjector;
import app.ui.MainActivityConsumer;
import app.ui.NotifyActivityConsumer;
import app.ui.ReadsNewActivityConsumer;
import app.ui.SplashActivityConsumer;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * The activity component with its entry points; the injectors that the activities' Hilt bases
 * cast it to end in its inject methods.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityConsumer, NotifyActivityConsumer, ReadsNewActivityConsumer, SplashActivityConsumer,
        CrawlRecycleViewInjector, AnimeReatedInjector, ListStoriesInjector {

    /**
     * Abstract targets: each takes one activity class, and the concrete component supplies the
     * body.
     */
    public abstract void injectCrawRecycleView(ActivityCrawRecycleView crawRecycleView);

    public abstract void injectNotifyActivity(NotifyActivity notifyActivity);

    public abstract void injectDetailsActivity(DetailsActivity detailsActivity);

    public abstract void injectReadsNewActivity(ReadsNewActivity readsNewActivity);

    public abstract void injectMainActivity(MainActivity mainActivity);

    public abstract void injectAnimeRelatedActivity(AnimeReatedActivity animeRelatedActivity);

    public abstract void injectListStoriesActivity(ListStoriesActivity listStoriesActivity);

    public abstract void injectSplashActivity(SplashActivity splashActivity);

    /**
     * Overloads resolve by the argument's static type, so each activity class reaches only its own
     * inject method.
     */
    @Override
    public void accept(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void accept(NotifyActivity activity) {
        injectNotifyActivity(activity);
    }

    @Override
    public void accept(ReadsNewActivity activity) {
        injectReadsNewActivity(activity);
    }

    @Override
    public void accept(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    /**
     * Forwards to injectCrawRecycleView, whose name lacks the l; changing this body to call its
     * own name would recurse without end.
     */
    @Override
    public void injectCrawlRecycleView(ActivityCrawRecycleView activityCrawRecycleView) {
        injectCrawRecycleView(activityCrawRecycleView);
    }

    /**
     * Same split: injectAnimeReated is the injector's name, and injectAnimeRelatedActivity is the
     * abstract target it forwards to.
     */
    @Override
    public void injectAnimeReated(AnimeReatedActivity animeReatedActivity) {
        injectAnimeRelatedActivity(animeReatedActivity);
    }

    /**
     * Like the other injector methods, it adds no checks before forwarding, so a null activity
     * reaches the abstract method unchanged.
     */
    @Override
    public void injectListStories(ListStoriesActivity listStoriesActivity) {
        injectListStoriesActivity(listStoriesActivity);
    }
}
