/*
 * Runs animeDao.getFollowedAnime as a suspend lambda that TaskLocalDataSourceIml.getAllAnimeFollow
 * hands to withContext, so the query executes on the data source's dispatcher. withContext calls
 * invoke, which builds a fresh copy through create and runs invokeSuspend once with Unit as the
 * resume value.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAllAnimeFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AllAnimeFollow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;

    public AllAnimeFollow(TaskLocalDataSourceIml dataSource, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Rethrows if the resume value is a failed Result; the Unit passed in by invoke is not a
        // failure, so it goes through.
        ResultKt.throwOnFailure($result);
        // The body never suspends, so the DAO result is returned directly as the lambda's value.
        return dataSource.animeDao.getFollowedAnime();
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        return new AllAnimeFollow(dataSource, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((AllAnimeFollow)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
