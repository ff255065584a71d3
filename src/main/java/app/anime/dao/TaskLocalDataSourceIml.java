/*
 * Implements TaskLocalDataSource over three DAOs and a coroutine dispatcher. The one-shot reads
 * and writes each hand a suspend lambda to withContext, so the DAO work runs on the dispatcher and
 * the caller's continuation receives the result; the lambda classes reach the DAOs through this
 * object's public fields. The paged queries instead build a Pager whose flow loads pages lazily
 * from animeDao.
 */
package app.anime.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import static kotlinx.coroutines.BuildersKt.withContext;

import app.anime.model.ChapterUrl;
import app.anime.model.Chapter;
import app.anime.model.ItemAnime;

public final class TaskLocalDataSourceIml implements TaskLocalDataSource {
    /**
     * The lambda classes read this and the other DAO fields directly, so their names and
     * visibility must stay in step with those classes.
     */
    public final AnimeDao animeDao;
    public final ChapterDao chapterDao;
    public final ImageChapterDao imageChapterDao;
    /**
     * Every withContext call in this class uses this dispatcher; the paged flows do not.
     */
    public final CoroutineDispatcher dispatcher;

    /**
     * The second PagingConfig argument is prefetchDistance, so loading of the next page starts
     * once access comes within 14 items of the loaded edge.
     */
    @Override
    public Flow<PagingData<ItemAnime>> searchAnimePaged(String query) {
        // page size 14, no placeholders
        PagingConfig config = new PagingConfig(14, 14, false);
        // Pager calls the factory for each new PagingSource, such as after invalidation, so it
        // must return a new source each time; the null initial key lets the source choose where
        // the first load begins.
        return new Pager<>(config, null, () -> animeDao.pagedTitleSearch(query)).getFlow();
    }

    @Override
    public Flow<PagingData<ItemAnime>> getAnimePagedByType(String type) {
        PagingConfig config = new PagingConfig(14, 14, false);
        return new Pager<>(config, null, () -> animeDao.pagedRandomByType(type)).getFlow();
    }

    @Override
    public Flow<PagingData<ItemAnime>> getAnimeGayPaged() {
        PagingConfig config = new PagingConfig(14, 14, false);
        return new Pager<>(config, null, () -> animeDao.pagedAnimeGay()).getFlow();
    }

    @Override
    public Flow<PagingData<ItemAnime>> getLatestAnimePaged() {
        PagingConfig config = new PagingConfig(14, 14, false);
        return new Pager<>(config, null, () -> animeDao.pagedNewUpdates()).getFlow();
    }

    /**
     * Uses an inline lambda instead of a separate class; the count reaches the caller as an
     * Integer through withContext.
     */
    @Override
    public Object countAnime(String href, Continuation<? super Integer> $completion) {
        // Runs on the dispatcher, as the other queries do.
        return withContext(dispatcher, (scope, continuation) -> animeDao.countByHref(href), $completion);
    }

    /**
     * chapterUpdateDao is stored as chapterDao, which ListChapter and InsertListChapter read.
     */
    public TaskLocalDataSourceIml(AnimeDao animeDao, ChapterDao chapterUpdateDao, ImageChapterDao imageChapterDao, CoroutineDispatcher dispatcher, Context context) {
        this.animeDao = animeDao;
        this.chapterDao = chapterUpdateDao;
        this.imageChapterDao = imageChapterDao;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object getListChapter(String titleAnime, Continuation<? super List<Chapter>> $completion) {
        // The lambda gets a null completion; withContext supplies the real continuation when it
        // calls invoke, which builds a bound copy through create.
        return withContext(dispatcher, new ListChapter(this, titleAnime, null), $completion);
    }

    @Override
    public Object getAnime(String href, Continuation<? super ItemAnime> $completion) {
        return withContext(dispatcher, new AnimeByHref(this, href, null), $completion);
    }

    @Override
    public Object getAllAnimeFollow(Continuation<? super List<ItemAnime>> $completion) {
        return withContext(dispatcher, new AllAnimeFollow(this, null), $completion);
    }

    @Override
    public Object insert(ItemAnime item, Continuation<? super Unit> $completion) {
        Object result = withContext(dispatcher, new InsertAnime(this, item, null), $completion);
        // withContext returns the COROUTINE_SUSPENDED marker when the work will finish later, and
        // that marker must go back to the caller unchanged so it suspends; any other value means
        // the lambda already finished, and Unit is returned in its place.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertListChapter(List<Chapter> chapters, Continuation<? super Unit> $completion) {
        Object result = withContext(dispatcher, new InsertListChapter(this, chapters, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getCurrentChapterUserReading(String titleAnime, Continuation<? super String> $completion) {
        return withContext(dispatcher, new CurrentChapterUserReading(this, titleAnime, null), $completion);
    }

    @Override
    public Object getFollow(ItemAnime item, Continuation<? super LiveData<Integer>> $completion) {
        // The dispatcher covers only obtaining the LiveData, not the updates it delivers
        // afterwards.
        return withContext(dispatcher, new AnimeFollow(this, item, null), $completion);
    }

    @Override
    public Object getListChapterUrl(String titleAnime, String titleChapter, Continuation<? super List<ChapterUrl>> $completion) {
        // Anime title comes before chapter title, the order ListChapterUrl expects.
        return withContext(dispatcher, new ListChapterUrl(this, titleAnime, titleChapter, null), $completion);
    }

    @Override
    public Object insertChapterUrl(ChapterUrl chapterUrl, Continuation<? super Unit> $completion) {
        Object result = withContext(dispatcher, new InsertChapterUrl(this, chapterUrl, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object chapterUserReading(String titleAnime, String chapterHref, Continuation<? super Unit> $completion) {
        // Arguments go title first, then href, matching the SaveChapterUserReading constructor.
        Object result = withContext(dispatcher, new SaveChapterUserReading(this, titleAnime, chapterHref, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertList(List<ItemAnime> items, Continuation<? super Unit> $completion) {
        Object result = withContext(dispatcher, new InsertAnimeList(this, items, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getItemsAnimeGay(Continuation<? super List<ItemAnime>> $completion) {
        return withContext(dispatcher, new ItemsAnimeGay(this, null), $completion);
    }

    @Override
    public Object getItemsAnimeReaded(Continuation<? super List<ItemAnime>> $completion) {
        return withContext(dispatcher, new ItemsAnimeReaded(this, null), $completion);
    }

    @Override
    public Object observerItemAnime(Continuation<? super LiveData<List<ItemAnime>>> $completion) {
        return withContext(dispatcher, new ObserveItemAnime(this, null), $completion);
    }

    @Override
    public Object update(ItemAnime item, Continuation<? super Unit> $completion) {
        // UpdateAnime takes the item before the data source, the reverse of the other lambda
        // constructors called here; inside it the update is skipped for an empty title, yet Unit
        // is still returned.
        Object result = withContext(dispatcher, new UpdateAnime(item, this, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object searchAnimeType(String type, Continuation<? super List<ItemAnime>> $completion) {
        return withContext(dispatcher, new SearchAnimeType(this, type, null), $completion);
    }

    @Override
    public Object getAllAnimeLocal(Continuation<? super List<ItemAnime>> $completion) {
        return withContext(dispatcher, new AllAnimeLocal(this, null), $completion);
    }
}
