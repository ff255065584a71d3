package app.remote;

import l5.y_2;

import sa.e0_2;

import app.crashlytics.y0_2;
import app.crashlytics.z0_2;

@fa.e_2(c = "vn.talrolor.tranhtruyen.data.remote.TasksRemoteDataSource$getReadsNew$2",
        f = "TasksRemoteDataSource.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetReadsNewCoroutine extends fa.h_2 implements ja.p_2{
    public final TasksRemoteDataSource dataSource;
    public final String path;

    @Override
    public Object j(Object coroutineScope, Object continuation) {
        e0_2 coroutine = (e0_2)coroutineScope;

        da.d_2 completion = (da.d_2)continuation;
        // Builds a new instance with the same data source and path and runs it at once.
        GetReadsNewCoroutine anonymousCoroutine = new GetReadsNewCoroutine(this.dataSource, this.path, completion);

        aa.k_2 d = aa.k_2.a;
        return anonymousCoroutine.l(d);
    }

    @Override
    public final da.d_2<aa.k_2> b(Object value, da.d_2<?> completion) {
        // The value argument is ignored; only the data source and path carry over.
        da.d_2 finalCompletion = (da.d_2)completion;
        return (da.d_2<aa.k_2>) (da.d_2) new GetReadsNewCoroutine(this.dataSource, this.path, finalCompletion);
    }

    @Override
    public final Object l(Object result) {
        y_2.u(result);
        // Differs from GetDocumentHomeCoroutine only in the first z0_2 argument, 3 here, and in
        // the lambda used.
        return f.c_2.c(new y0_2<>(new z0_2(3, 0, false, 0, 0, 0, 58), null, null,
                new GetReadsNewLambda(this.dataSource, this.path), 6));
    }

    public GetReadsNewCoroutine(TasksRemoteDataSource dataSource, String path, da.d_2<? super GetReadsNewCoroutine> completion) {
        // Arity 2 matches the scope and continuation taken by j.
        super(2, (da.d_2) completion);
        this.dataSource = dataSource;
        this.path = path;
    }
}
