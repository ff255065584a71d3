package vn.talrolor.tranhtruyen.ui.activity;

import continuation.Continuation;

import functional.Function2;

import helpers.Utils;

import stdlib.Unit;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

@DebugMetadata(
        c = "vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity$onCreated$4",
        f = "ListStoriesActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MostReadCoroutine extends SuspendLambda implements Function2 {
    public MostReadCoroutine(Continuation<? super MostReadCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MostReadCoroutine((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The new instance is discarded and invokeSuspend is never called, so this returns Unit
        // without running the body.
        new MostReadCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        Utils.throwOnFailure(unit);
        return unit;
    }
}
