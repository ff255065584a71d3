/*
 * Coroutine body that builds a LiveData stream of paged data for the home document at path, paging
 * with a new DocumentHomeSource made by GetDocumentHomeLambda. invoke and create both build a
 * fresh instance bound to the given continuation, and invokeSuspend has no suspension points, so
 * it returns the LiveData on its first run.
 */
package app.remote;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.remote.TasksRemoteDataSource$getDocumentHome$2",
        f = "TasksRemoteDataSource.kt",
        l = {},
        m = "invokeSuspend")
public final class GetDocumentHomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        Continuation completion = (Continuation)continuation;
        // A new instance per call keeps each run's continuation separate from this one.
        GetDocumentHomeCoroutine anonymousCoroutine = new GetDocumentHomeCoroutine(this.dataSource, this.path, completion);

        return anonymousCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    // Outer data source; also needed by the lambda to create its inner paging source.
    public final TasksRemoteDataSource dataSource;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation)(new GetDocumentHomeCoroutine(this.dataSource, this.path, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any paging object is built.
        ResultKt.throwOnFailure(result);
        // Differs from GetReadsNewCoroutine only in the PagingConfig's page size, 8 here, and in the
        // lambda used.
        return PagingLiveData.getLiveData(new Pager<>(new PagingConfig(8, 8, false), null,
                new GetDocumentHomeLambda(this.dataSource, this.path)));
    }

    // Arity 2 matches the scope and continuation taken by invoke.
    public GetDocumentHomeCoroutine(TasksRemoteDataSource dataSource, String path, Continuation<? super GetDocumentHomeCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dataSource = dataSource;
        this.path = path;
    }
}
