// Stand-in for a synthetic lambda class of AndroidX Paging (the onStart action of its multicast
// paging data, which reports to a tracker); the builder's tracker is always null, so it does nothing.
package app.crashlytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OnStartAction implements Function2<Object, Object, Object> {

    public OnStartAction(MulticastedPagingData builder, Continuation continuation) {
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return Unit.INSTANCE;
    }
}
