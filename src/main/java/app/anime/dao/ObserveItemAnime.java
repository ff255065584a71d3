/*
 * Used by observerItemAnime to call animeDao.observeReadAnime through withContext on the data
 * source's dispatcher. invoke copies the lambda via create with the caller's continuation, and
 * invokeSuspend hands back the LiveData as the lambda's result.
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
 * Body of observerItemAnime. It returns the LiveData from observeReadAnime; only building that LiveData
 * happens on the dispatcher.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$observerItemAnime$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ObserveItemAnime extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;

    public ObserveItemAnime(TaskLocalDataSourceIml dataSource, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
    }

    @Nullable
    public final Object invokeSuspend( Object $result) {
        ResultKt.throwOnFailure($result);
        // Observers attach to the returned LiveData later; its updates are delivered by LiveData
        // itself, not by running this lambda again.
        return dataSource.animeDao.observeReadAnime();
    }

    @NotNull
    public final Continuation create( Object value,
                                      @NotNull Continuation $completion) {
        // Only the data source is captured, so the copy needs nothing else.
        return new ObserveItemAnime(dataSource, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        // Unit is the resume value, which throwOnFailure lets through.
        return ((ObserveItemAnime)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
