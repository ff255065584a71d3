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
 * Body of getItemsAnimeReaded. It returns the full list from getReadAnime, unchanged, run on the data
 * source's dispatcher.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getItemsAnimeReaded$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ItemsAnimeReaded extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;

    public ItemsAnimeReaded(TaskLocalDataSourceIml dataSource, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Fails fast on a failed $result, so getReadAnime is never called in that case.
        ResultKt.throwOnFailure($result);
        return dataSource.animeDao.getReadAnime();
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        // The value argument is ignored; only the data source is copied across.
        return new ItemsAnimeReaded(dataSource, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((ItemsAnimeReaded)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
