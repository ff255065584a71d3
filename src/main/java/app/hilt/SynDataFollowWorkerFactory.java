/*
 * Builds a SynDataFollowPriori for each WorkManager request, passing its context and parameters
 * straight through and adding a repository taken from the application component.
 */
package app.hilt;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori;

/**
 * Builds the follow-sync worker with a remote data source from the component; Hilt's worker
 * factory finds it in the component's worker map by the worker's class name.
 */
public final class SynDataFollowWorkerFactory implements WorkerAssistedFactory<SynDataFollowPriori> {
    public final ApplicationComponent component;

    public SynDataFollowWorkerFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public SynDataFollowPriori create(Context context, WorkerParameters parameters) {
        // createRepository runs on every create call, so each worker gets the object that call
        // returns at that time.
        return new SynDataFollowPriori(context, parameters, component.createRepository());
    }
}
