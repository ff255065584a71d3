/*
 * Wraps animeDao.getAllAnime in a suspend lambda that getAllAnimeLocal passes to withContext,
 * moving the read onto the data source's dispatcher. Each run starts in invoke, which clones the
 * lambda via create with the caller's continuation and then calls invokeSuspend.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAllAnimeLocal$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AllAnimeLocal extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;

    public AllAnimeLocal(TaskLocalDataSourceIml dataSource, Continuation completion) {
        // Arity 2 in super matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.dataSource = dataSource;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        return dataSource.animeDao.getAllAnime();
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        // The scope argument is dropped because the body reads only dataSource; the new instance
        // holds that same reference.
        return new AllAnimeLocal(dataSource, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((AllAnimeLocal)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
