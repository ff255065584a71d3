/*
 * Performs the write behind chapterUserReading: withContext on the data source's dispatcher
 * invokes this lambda, invoke creates a fresh copy holding the same anime title and chapter href,
 * and invokeSuspend passes both to animeDao.updateChapterReading before returning Unit.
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
 * Body of chapterUserReading. It records the chapter href as the one being read for the anime
 * title; both are captured when the lambda is built.
 */
@DebugMetadata(
        c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$chapterUserReading$2",
        f = "TaskLocalDataSourceIml.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveChapterUserReading extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    public final String titleAnime;
    public final String chapterHref;

    // Parameters arrive as (anime, chapterId) and are stored as titleAnime and chapterHref;
    // chapterUserReading passes them in that order.
    public SaveChapterUserReading(TaskLocalDataSourceIml dataSource, String anime, String chapterId, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.titleAnime = anime;
        this.chapterHref= chapterId;
    }
    @Nullable
    public final Object invokeSuspend( Object $result) {
        ResultKt.throwOnFailure($result);
        // Argument order here is href then title, the reverse of the constructor; keep it matched
        // to updateChapterReading if either side changes.
        dataSource.animeDao.updateChapterReading(chapterHref, titleAnime);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create( Object value,
                                      @NotNull Continuation $completion) {
        // The copy keeps both strings in the positions the constructor expects.
        Continuation saveChapterUserReading = new SaveChapterUserReading(
                dataSource, titleAnime,chapterHref, $completion);
        return saveChapterUserReading;
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((SaveChapterUserReading)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
