/*
 * Takes the page-event flow inside a PagingData, attaches start and completion actions, and feeds
 * the result into a CachedPageEventFlow running in the given scope. This lets several collectors
 * share one upstream collection. The actions are built with a reference to this object. scope and
 * parent must be non-null, or the checks throw at once.
 */
package app.crashlytics;

import androidx.paging.ActiveFlowTracker;
import androidx.paging.CachedPageEventFlow;
import androidx.paging.PagingData;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Wraps the parent's flow so that a start action runs before collection and a completion action
 * runs when it ends, then shares the result in the given scope.
 */
public final class MulticastedPagingData<T> {

    public final ActiveFlowTracker tracker;

    public final CoroutineScope scope;

    public final PagingData<T> parent;

    public final CachedPageEventFlow<T> flow;

    public MulticastedPagingData(CoroutineScope coroutineScope, PagingData flowParent, ActiveFlowTracker tracker, int flags) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(flowParent, "parent");
        this.scope = coroutineScope;
        this.parent = flowParent;
        // The field is always null, and the tracker and flags arguments are not read.
        this.tracker = null;
        Flow source = flowParent.getFlow$paging_common();
        Flow started = FlowKt.onStart(source, new OnStartAction(this, null));
        // The completion handler wraps the flow that already has the start action, so the start
        // action runs first.
        Flow completed = FlowKt.onCompletion(started, new OnCompletionAction(this, null));
        // The cached flow collects in coroutineScope, so cancelling that scope ends it.
        this.flow = new CachedPageEventFlow<>(completed, coroutineScope);
    }
}
