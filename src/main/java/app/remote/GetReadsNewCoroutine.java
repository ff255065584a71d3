/*
 * Coroutine body that builds a LiveData stream of paged new-reads data for path, paging with a new
 * ReadsNewSource made by GetReadsNewLambda. invoke and create both build a fresh instance bound to
 * the given continuation, and invokeSuspend has no suspension points, so it returns the LiveData
 * on its first run.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.remote.TasksRemoteDataSource$getReadsNew$2",
        f = "TasksRemoteDataSource.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetReadsNewCoroutine extends SuspendLambda implements Function2<Object, Object, Object>{
    public final TasksRemoteDataSource dataSource;
    public final String path;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        Continuation completion = (Continuation)continuation;
        // Creating a separate instance gives this run its own continuation instead of reusing this
        // object's.
        GetReadsNewCoroutine anonymousCoroutine = new GetReadsNewCoroutine(this.dataSource, this.path, completion);

        return anonymousCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetReadsNewCoroutine(this.dataSource, this.path, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any paging object is built.
        ResultKt.throwOnFailure(result);
        // Differs from GetDocumentHomeCoroutine only in the PagingConfig's page size, 3 here, and in
        // the lambda used.
        return PagingLiveData.getLiveData(new Pager<>(new PagingConfig(3, 3, false), null,
                new GetReadsNewLambda(this.dataSource, this.path)));
    }

    public GetReadsNewCoroutine(TasksRemoteDataSource dataSource, String path, Continuation<? super GetReadsNewCoroutine> completion) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, (Continuation) completion);
        this.dataSource = dataSource;
        this.path = path;
    }
}
