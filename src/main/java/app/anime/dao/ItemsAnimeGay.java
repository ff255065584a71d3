/*
 * Lets getItemsAnimeGay run animeDao.getAnimeGay on the data source's dispatcher through
 * withContext. The lambda captures only the data source; invoke builds a fresh instance with
 * create and runs invokeSuspend with Unit, which returns the DAO's list as the lambda's result.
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
 * Body of getItemsAnimeGay. It returns the list from getAnimeGay as is, with no filtering or
 * sorting added here.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getItemsAnimeGay$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ItemsAnimeGay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;

    public ItemsAnimeGay(TaskLocalDataSourceIml dataSource, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Throws if the resume value is a failure, so the DAO is queried only after a successful
        // start.
        ResultKt.throwOnFailure($result);
        return dataSource.animeDao.getAnimeGay();
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        // The scope value is not kept, since the body reads nothing but dataSource.
        return new ItemsAnimeGay(dataSource, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((ItemsAnimeGay)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
