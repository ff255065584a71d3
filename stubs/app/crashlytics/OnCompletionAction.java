// Stand-in for a synthetic lambda class of AndroidX Paging (the onCompletion action of its multicast
// paging data, which reports to a tracker); the builder's tracker is always null, so it does nothing.
package app.crashlytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class OnCompletionAction implements Function3<Object, Object, Object, Object> {

    public OnCompletionAction(MulticastedPagingData builder, Continuation continuation) {
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        return Unit.INSTANCE;
    }
}
