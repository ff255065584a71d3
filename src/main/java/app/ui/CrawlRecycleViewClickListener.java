package app.ui;

import android.view.View;

import app.home.CrawlerAdapter;
import database.RemoteDatabase;
import database.RemoteReference;
import ktx.Extensions;
import ktx.LifecycleScopes;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

/**
 * Each instance does one job, fixed by kind: 0 starts crawling, and any other value uploads the
 * list.
 */
public final class CrawlRecycleViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityCrawRecycleView activity;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                // The flags are set before start() so the task begins with running on and paused
                // and stopped off.
                CrawlState.running = true;
                CrawlState.paused = false;
                CrawlState.stopped = false;
                activity.crawlTask.start();
                return;
            default:
                // Upload the crawled list, then continue in the activity's scope
                RemoteReference reference = RemoteDatabase.getInstance().getReference().child("AllAnimeApp");
                CrawlerAdapter adapter = activity.crawlerAdapter;
                // The upload takes whatever the adapter currently holds. Success is only logged.
                reference.setValue(adapter.items).addOnSuccessListener(DeleteDupCallback.INSTANCE);
                Extensions.launch(LifecycleScopes.of(activity), null, null, new UploadCoroutine(activity, null), 3, null);
                return;
        }
    }

    public CrawlRecycleViewClickListener(ActivityCrawRecycleView activityCrawlRecycleView, int kind) {
        this.kind = kind;
        this.activity = activityCrawlRecycleView;
    }
}
