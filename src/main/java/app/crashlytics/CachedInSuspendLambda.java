/*
 * A two-argument suspend lambda whose body finishes with Unit and rethrows only if it is resumed
 * with a failure. create builds a fresh instance bound to the completion continuation. invoke
 * checks the completion, builds an instance it does not keep, and returns Unit directly without
 * going through invokeSuspend.
 */
package app.crashlytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "androidx.paging.CachedPagingDataKt$cachedIn$1", f = "CachedPagingData.kt", l = {}, m = "invokeSuspend")
public final class CachedInSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public CachedInSuspendLambda(Continuation continuation) {
        // The arity 2 passed to SuspendLambda matches the two-argument Function2 contract, with
        // the continuation counted as the last argument.
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new CachedInSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        new CachedInSuspendLambda(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown here; otherwise the lambda
        // completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
