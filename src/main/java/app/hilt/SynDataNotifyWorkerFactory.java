/*
 * Implements the assisted worker-factory contract for the base ListenableWorker type and stores
 * the application component given to its constructor.
 */
package app.hilt;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * The worker map's entry for vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori. No such
 * worker class is in the program and nothing enqueues one, so it builds none: WorkManager's own
 * lookup of that name then fails, as it would with no entry.
 */
public final class SynDataNotifyWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final ApplicationComponent component;

    public SynDataNotifyWorkerFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        return null;
    }
}
