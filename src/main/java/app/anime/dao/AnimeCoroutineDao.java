/*
 * Declares, in coroutine form, one contract that covers anime listing, lookup, paging and
 * observation, together with the chapter and chapter-image reads and writes that the blocking
 * interfaces spread across AnimeDao, ChapterDao and ImageChapterDao. Callers need a coroutine for
 * every method except the four paged streams.
 */
package app.anime.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.anime.model.Chapter;
import app.anime.model.ChapterUrl;
import app.anime.model.ItemAnime;
import androidx.paging.PagingData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AnimeCoroutineDao {
    /**
     * The paged queries return a Flow directly. Every other method takes a trailing Continuation
     * parameter and returns Object.
     */
    Flow<PagingData<ItemAnime>> pagedTitleSearch(String title);
    Flow<PagingData<ItemAnime>> pagedRandomByType(String type);
    Flow<PagingData<ItemAnime>> pagedNewUpdates();
    Flow<PagingData<ItemAnime>> pagedAnimeGay();

    Object insertAll(List<ItemAnime> items, Continuation<? super Unit> continuation);
    Object update(ItemAnime item, Continuation<? super Unit> continuation);
    Object save(ItemAnime item, Continuation<? super Unit> continuation);

    Object getReadAnime(Continuation<? super List<ItemAnime>> continuation);
    Object findByHref(String href, Continuation<? super ItemAnime> continuation);
    /**
     * Takes a title, whereas the blocking AnimeDao counts by href.
     */
    Object countByTitle(String title, Continuation<? super Integer> continuation);
    Object insertChapters(List<Chapter> chapters, Continuation<? super Unit> continuation);
    Object searchChapters(String titleAnime, Continuation<? super List<Chapter>> continuation);

    Object getAnimeGay(Continuation<? super List<ItemAnime>> continuation);
    Object getFollowedAnime(Continuation<? super List<ItemAnime>> continuation);
    Object getAllAnime(Continuation<? super List<ItemAnime>> continuation);
    Object getByType(String type, Continuation<? super List<ItemAnime>> continuation);

    /**
     * The LiveData is handed back only when the suspend call resumes, so observation can start
     * only from inside a coroutine.
     */
    Object observeReadAnime(Continuation<? super LiveData<List<ItemAnime>>> continuation);
    /**
     * observeFollow takes a whole ItemAnime here, while AnimeDao.observeFollow takes an href String.
     */
    Object observeFollow(ItemAnime item, Continuation<? super LiveData<Integer>> continuation);

    Object getChapterReading(String titleAnime, Continuation<? super String> continuation);
    /**
     * The title comes first here, while AnimeDao.updateChapterReading takes the new chapter first
     * and the title second, so bridging the two needs the arguments swapped.
     */
    Object updateChapterReading(String titleAnime, String newChapter, Continuation<? super Unit> continuation);

    Object findImageChapters(String titleAnime, String titleChapter, Continuation<? super List<ChapterUrl>> continuation);
    Object insertImageChapter(ChapterUrl item, Continuation<? super Unit> continuation);
}
