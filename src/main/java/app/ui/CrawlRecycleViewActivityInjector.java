package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;

/**
 * Injects the ListStoriesActivity members (the activity built on CrawlRecycleViewHiltBase) once per
 * instance, the first time a context is ready.
 */
public class CrawlRecycleViewActivityInjector implements OnContextAvailableListener {
    public final CrawlRecycleViewHiltBase owner;

    @Override
    public void onContextAvailable(Context context) {
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((ListStoriesInjector) this.owner.generatedComponent()).injectListStories((ListStoriesActivity) this.owner);
        }
    }

    public CrawlRecycleViewActivityInjector(CrawlRecycleViewHiltBase owner) {
        this.owner = owner;
    }
}
