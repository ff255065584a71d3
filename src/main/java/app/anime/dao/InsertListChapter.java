/*
 * Saves a batch of Chapter rows with chapterDao.insertAll, as the suspend lambda that
 * insertListChapter passes to withContext so it runs on the data source's dispatcher. Each
 * invocation goes to invoke, then create for a fresh instance tied to the continuation, then
 * invokeSuspend, which does the write and returns Unit.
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

import app.anime.model.Chapter;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insertListChapter$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertListChapter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    // Kept by reference; the list passed to insertListChapter is the one written.
    public final List<Chapter> items;

    public InsertListChapter(TaskLocalDataSourceIml dataSource, List<Chapter> items, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.items = items;
    }

    @Nullable
    public final Object invokeSuspend( Object $result) {
        ResultKt.throwOnFailure($result);
        // An exception here skips the Unit return and surfaces from withContext.
        dataSource.chapterDao.insertAll(items);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create( Object value,
                                      @NotNull Continuation $completion) {
        return new InsertListChapter(dataSource, items, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((InsertListChapter)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
