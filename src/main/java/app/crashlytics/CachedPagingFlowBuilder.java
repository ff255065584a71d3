package app.crashlytics;

import flows.CompletionActionFlow;
import flows.StartActionFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Wraps the parent's flow so that a start action runs before collection and a completion action
 * runs when it ends, then shares the result in the given scope.
 */
public final class CachedPagingFlowBuilder<T> {

    public final FlowTracker unused;

    public final CoroutineScope scope;

    public final FlowParent<T> parent;

    public final CachedEventFlow<T> flow;

    public CachedPagingFlowBuilder(CoroutineScope coroutineScope, FlowParent flowParent, FlowTracker tracker, int flags) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(flowParent, "parent");
        this.scope = coroutineScope;
        this.parent = flowParent;
        // The field is always null, and the tracker and flags arguments are not read.
        this.unused = null;
        Flow source = flowParent.flow;
        StartActionFlow started = new StartActionFlow(new CacheCollector(this, null), source);
        // The completion handler wraps the flow that already has the start action, so the start
        // action runs first.
        CompletionActionFlow completed = new CompletionActionFlow(started, new CacheErrorHandler(this, null));
        this.flow = new CachedEventFlow<>(completed, coroutineScope);
    }
}
