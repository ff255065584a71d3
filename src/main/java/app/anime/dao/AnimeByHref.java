/*
 * Runs one lookup as a coroutine body: invoke copies this lambda through create with the given
 * continuation, then calls invokeSuspend, which queries animeDao.findByHref and returns its value
 * directly without suspending.
 */
package app.anime.dao;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Body of getAnime. It looks up one anime by the captured href; whatever findByHref returns,
 * including null, goes back to the caller.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAnime$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeByHref extends SuspendLambda implements Function2<Object, Object, Object> {
    // Final, and copied unchanged into each instance that create builds.
    public final TaskLocalDataSourceIml dataSource;
    public final String href;

    public AnimeByHref(TaskLocalDataSourceIml dataSource, String href, Continuation completion) {
        // Arity 2 matches Function2's two arguments, the scope and the completion continuation.
        super(2, completion);
        this.dataSource = dataSource;
        this.href = href;
    }

    @Nullable
    public final Object invokeSuspend( Object $result) {
        // invoke passes Unit, so only a failure passed as $result would make this throw.
        ResultKt.throwOnFailure($result);
        // findByHref is called without a continuation, so the query runs synchronously on
        // whichever thread runs this body.
        return dataSource.animeDao.findByHref(href);
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        // The href is carried over so the copy runs the same lookup.
        return new AnimeByHref(dataSource, href,$completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        // Each invoke works on a fresh copy, so this instance is not advanced and can be invoked
        // again.
        return ((AnimeByHref)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
