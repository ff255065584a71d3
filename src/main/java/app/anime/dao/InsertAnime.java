/*
 * Performs a single animeDao.insert for the insert method of TaskLocalDataSourceIml, on the data
 * source's dispatcher. The lambda holds the item until withContext invokes it; create then makes a
 * copy bound to the caller's continuation, and invokeSuspend writes the item and yields Unit.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insert$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertAnime extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    public final ItemAnime anime;

    public InsertAnime(TaskLocalDataSourceIml dataSource, ItemAnime anime, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.anime = anime;
    }

    @Nullable
    public final Object invokeSuspend( Object $result) {
        ResultKt.throwOnFailure($result);
        // Any exception from the DAO propagates out of invokeSuspend and through withContext to
        // the caller of insert.
        dataSource.animeDao.insert(anime);
        // Unit is the result because insert declares a Unit continuation.
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create( Object value,
                                      @NotNull Continuation $completion) {
        return new InsertAnime(dataSource, anime, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((InsertAnime)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
