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
 * Body of getListChapterUrl. It looks up image URLs for one chapter of one anime, keyed by both
 * titles captured at construction.
 */
@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getListChapterUrl$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ListChapterUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLocalDataSourceIml dataSource;
    public final String titleAnime;
    public final String titleChapter;

    // The third argument is the chapter title. Keep the order anime first, then chapter, because
    // that is the order findByAnimeAndChapter receives them.
    public ListChapterUrl(TaskLocalDataSourceIml dataSource, String titleAnime, String titleChapter, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.titleAnime = titleAnime;
        this.titleChapter = titleChapter;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        // Swapping the two titles would silently return a different match or an empty result rather
        // than fail.
        return dataSource.imageChapterDao.findByAnimeAndChapter(titleAnime,titleChapter);
    }

    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation $completion) {
        return new ListChapterUrl(dataSource, titleAnime,titleChapter, $completion);
    }

    @Nullable
    public Object invoke(@NotNull Object scope,
                         @Nullable Object completion) {
        return ((ListChapterUrl)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
