/*
 * Lets getFollow run animeDao.observeFollow on the dispatcher: the lambda captures the data source
 * and one ItemAnime, and on each run create puts both into a new instance before invokeSuspend
 * reads the item's href.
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

import app.anime.model.ItemAnime;

/**
 * Body of getFollow. It returns a LiveData of the item's follow flag, so the caller can observe
 * changes without querying again.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeFollow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    // Only getHref is read from this item, so the lookup is keyed by href alone; the item's other
    // fields do not affect the result.
    public final ItemAnime anime;

    public AnimeFollow(TaskLocalDataSourceIml dataSource, ItemAnime anime, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
         this.anime = anime;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // A failed resume value stops here before the DAO is touched.
        ResultKt.throwOnFailure($result);
        return dataSource.animeDao.observeFollow(anime.getHref());
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation completion) {
        // Both captured references carry over to the copy, so every run queries the same item.
        return new AnimeFollow(dataSource, anime,  completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((AnimeFollow)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
