package vn.talrolor.tranhtruyen.ui.activity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity$onCreated$3",
        f = "ListStoriesActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LatestUpdatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LatestUpdatesCoroutine(Continuation<? super LatestUpdatesCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LatestUpdatesCoroutine((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The new instance is discarded and invokeSuspend is never called, so this returns Unit
        // without running the body.
        new LatestUpdatesCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }
}
