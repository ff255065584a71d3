package app.remote;

import l5.y_2;

import sa.e0_2;

import app.crashlytics.y0_2;
import app.crashlytics.z0_2;

@fa.e_2(c = "vn.talrolor.tranhtruyen.data.remote.TasksRemoteDataSource$getDocumentHome$2",
        f = "TasksRemoteDataSource.kt",
        l = {},
        m = "invokeSuspend")
public final class GetDocumentHomeCoroutine extends fa.h_2 implements ja.p_2 {

    public final String path;

    @Override
    public Object j(Object coroutineScope, Object continuation) {
        e0_2 coroutine = (e0_2)coroutineScope;

        da.d_2 completion = (da.d_2)continuation;
        GetDocumentHomeCoroutine anonymousCoroutine = new GetDocumentHomeCoroutine(this.dataSource, this.path, completion);

        aa.k_2 d = aa.k_2.a;
        return anonymousCoroutine.l(d);
    }

    public final TasksRemoteDataSource dataSource;

    @Override
    public final da.d_2<aa.k_2> b(Object value, da.d_2<?> completion) {
        da.d_2 finalCompletion = (da.d_2)completion;
        return (da.d_2<aa.k_2>) (da.d_2)(new GetDocumentHomeCoroutine(this.dataSource, this.path, finalCompletion));
    }

    @Override
    public final Object l(Object result) {
        y_2.u(result);
        // Differs from GetReadsNewCoroutine only in the first z0_2 argument, 8 here, and in the
        // lambda used.
        return f.c_2.c(new y0_2<>(new z0_2(8, 0, false, 0, 0, 0, 58), null,
                null, new GetDocumentHomeLambda(this.dataSource, this.path), 6));
    }

    // Arity 2 matches the scope and continuation taken by j.
    public GetDocumentHomeCoroutine(TasksRemoteDataSource dataSource, String path, da.d_2<? super GetDocumentHomeCoroutine> completion) {
        super(2, (da.d_2) completion);
        this.dataSource = dataSource;
        this.path = path;
    }
}
