/*
 * Runs the update for TaskLocalDataSourceIml.update on the data source's dispatcher, but only when
 * the item's title is non-empty. withContext invokes the lambda, invoke creates a bound copy
 * through create, and invokeSuspend checks the title before calling animeDao.update.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$update$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class UpdateAnime extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemAnime anime;
    public final TaskLocalDataSourceIml dataSource;

    // The item comes first and the data source second, unlike the other lambda constructors called
    // from TaskLocalDataSourceIml.
    public UpdateAnime(ItemAnime item, TaskLocalDataSourceIml dataSource, Continuation completion) {
        super(2, completion);
        this.anime = item;
        this.dataSource = dataSource;
    }

    @Nullable
    public final Object invokeSuspend( Object $result) {
        ResultKt.throwOnFailure($result);
        // Example: title "" has length 0, so no update runs and Unit is still returned; title
        // "abc" has length 3 and is written.
        boolean hasTitle = anime.getTitle().length() > 0;
        if (hasTitle) {
            dataSource.animeDao.update(anime);
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create( Object value,
                                      @NotNull Continuation $completion) {
        return new UpdateAnime(anime, dataSource, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((UpdateAnime)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
