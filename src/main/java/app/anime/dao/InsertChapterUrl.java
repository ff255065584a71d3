/*
 * Stores one ChapterUrl through imageChapterDao.insert, wrapped as a suspend lambda so
 * insertChapterUrl can run it with withContext on the data source's dispatcher. Unlike the anime
 * writers, it targets imageChapterDao rather than animeDao. invoke clones the lambda with create
 * and runs invokeSuspend, which writes and returns Unit.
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

import app.anime.model.ChapterUrl;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insertChapterUrl$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertChapterUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    public final ChapterUrl chapterUrl;

    public InsertChapterUrl(TaskLocalDataSourceIml dataSource, ChapterUrl url, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.chapterUrl = url;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        // Runs only if throwOnFailure did not throw; a DAO exception reaches the insertChapterUrl
        // caller.
        dataSource.imageChapterDao.insert(chapterUrl);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        // The copy reuses the same ChapterUrl object for the new run.
        return new InsertChapterUrl(dataSource, chapterUrl, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((InsertChapterUrl)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
