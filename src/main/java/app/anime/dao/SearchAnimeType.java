/*
 * Runs animeDao.getByType for searchAnimeType on the data source's dispatcher as a suspend lambda
 * given to withContext. invoke creates a fresh instance with create, carrying the captured type,
 * and invokeSuspend checks the resume value, runs the query and returns its list unchanged.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$searchAnimeType$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class SearchAnimeType extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    // Filter value handed to getByType as is; nothing here checks it for null or empty.
    public final String type;

    public SearchAnimeType(TaskLocalDataSourceIml dataSource, String type, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.type = type;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        return dataSource.animeDao.getByType(type);
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        // The scope argument is ignored; only the data source and type move to the copy.
        return new SearchAnimeType(dataSource, type, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((SearchAnimeType)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
