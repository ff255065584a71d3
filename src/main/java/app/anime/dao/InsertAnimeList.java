/*
 * Writes a whole list of ItemAnime through one animeDao.insertAll call, used by insertList via
 * withContext so the write runs on the data source's dispatcher. invoke recreates the lambda
 * through create with the incoming continuation and runs invokeSuspend, which returns Unit after
 * the write.
 */
package app.anime.dao;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.anime.model.ItemAnime;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insertList$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertAnimeList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    // The list reference is held, not copied, so changes the caller makes before the lambda runs
    // are what gets written.
    public final List<ItemAnime> items;

    public InsertAnimeList(TaskLocalDataSourceIml dataSource, List<ItemAnime> items, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.items = items;
    }

    @Nullable
    public final Object invokeSuspend( Object $result) {
        ResultKt.throwOnFailure($result);
        // One call covers the whole list; an empty list is passed through as is.
        dataSource.animeDao.insertAll(items);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create( Object value,
                                      @NotNull Continuation $completion) {
        return new InsertAnimeList(dataSource, items, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((InsertAnimeList)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
