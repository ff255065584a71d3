/*
 * Runs the chapter-reading lookup for getCurrentChapterUserReading on the data source's
 * dispatcher. withContext invokes the lambda, invoke builds a fresh instance through create with
 * the same title, and invokeSuspend checks the resume value and queries
 * animeDao.getChapterReading. Nothing is cached here, so each call reads the DAO again.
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
 * Body of getCurrentChapterUserReading. It returns the DAO's stored chapter string for the anime
 * title without checking it, so an empty or null result passes through unchanged.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getCurrentChapterUserReading$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class CurrentChapterUserReading extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    // Lookup key passed unchanged to getChapterReading; no trimming or case change happens here,
    // so a title that differs only in spacing or case is sent exactly as given.
    public final String titleAnime;

    public CurrentChapterUserReading(TaskLocalDataSourceIml dataSource, String titleAnime, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.titleAnime = titleAnime;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        // The value goes straight back through withContext as the String result of the calling
        // method.
        return dataSource.animeDao.getChapterReading( titleAnime);
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        return new CurrentChapterUserReading(dataSource, titleAnime, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((CurrentChapterUserReading)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
