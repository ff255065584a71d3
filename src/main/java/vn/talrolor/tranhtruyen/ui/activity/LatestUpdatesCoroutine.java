/*
 * Coroutine body that ListStoriesActivity launches on its lifecycle scope for the latest-updates
 * list. The launch calls create to get an instance bound to the activity, then runs invokeSuspend.
 * invokeSuspend fetches the activity's ListStoriesViewModel and observes its latest updates,
 * submitting each PagingData to activity.adapter. The adapter must already be assigned at launch,
 * which setupViews does.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelProvider;

import vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel;

@DebugMetadata(
        c = "vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity$onCreated$3",
        f = "ListStoriesActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LatestUpdatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ListStoriesActivity activity;

    public LatestUpdatesCoroutine(ListStoriesActivity activity, Continuation<? super LatestUpdatesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    public LatestUpdatesCoroutine(Continuation<? super LatestUpdatesCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LatestUpdatesCoroutine(activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, instead of running the body.
        ResultKt.throwOnFailure(result);
        // The screen's latest updates go to its adapter for as long as the screen lives.
        ListStoriesViewModel viewModel = new ViewModelProvider(activity).get(ListStoriesViewModel.class);
        viewModel.getLatestUpdates().observe(activity, pagingData -> activity.adapter.submitData(activity.getLifecycle(), pagingData));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        new LatestUpdatesCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }
}
