/*
 * Runs chapterDao.searchByAnime for getListChapter on the data source's dispatcher. withContext
 * calls invoke, which creates a copy of the lambda bound to the caller's continuation, and
 * invokeSuspend performs the search after checking the resume value.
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
 * Body of getListChapter. It returns the chapters that chapterDao finds for the captured anime
 * title, passed back without copying.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getListChapter$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ListChapter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    // The only search key; it is passed to searchByAnime exactly as given.
    public final String titleAnime;

    public ListChapter(TaskLocalDataSourceIml dataSource, String titleAnime, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.titleAnime = titleAnime;
    }

    @Nullable
    public final Object invokeSuspend( Object $result) {
        ResultKt.throwOnFailure($result);
        return dataSource.chapterDao.searchByAnime(titleAnime);
    }

    @NotNull
    public final Continuation create( Object value,
                                     @NotNull Continuation $completion) {
        // create carries the title forward so each run searches the same anime; the scope argument
        // is ignored.
        return new ListChapter(dataSource, titleAnime, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        // invokeSuspend runs right away with Unit as the resume value, since the copy starts fresh
        // on every invocation.
        return ((ListChapter)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
