/*
 * Click handler for ActivityCrawRecycleView whose behavior depends on kind. Kind 0 sets the shared
 * CrawlState flags to a running state and starts the activity's crawl task. Any other kind writes
 * the crawler adapter's items to the AllAnimeApp node of the Firebase Realtime Database and
 * launches UploadCoroutine in the activity's lifecycle scope.
 */
package app.ui;

import android.view.View;

import app.home.CrawlerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

public final class CrawlRecycleViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityCrawRecycleView activity;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                CrawlState.running = true;
                CrawlState.paused = false;
                CrawlState.stopped = false;
                // The flags are set before start, so code reading CrawlState sees running as true
                // and paused and stopped as false once the task begins.
                activity.crawlTask.start();
                return;
            default:
                // Upload the crawled list, then continue in the activity's scope
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("AllAnimeApp");
                CrawlerAdapter adapter = activity.crawlerAdapter;
                reference.setValue(adapter.items).addOnSuccessListener(UploadSuccessLogger.INSTANCE);
                // setValue is asynchronous, so this coroutine starts right away without waiting
                // for the write to succeed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadCoroutine(activity));
                return;
        }
    }

    public CrawlRecycleViewClickListener(ActivityCrawRecycleView activityCrawlRecycleView, int kind) {
        this.kind = kind;
        this.activity = activityCrawlRecycleView;
    }
}
