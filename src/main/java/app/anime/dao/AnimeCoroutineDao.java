package app.anime.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.anime.model.Chapter;
import app.anime.model.ChapterUrl;
import app.anime.model.ItemAnime;
import app.crashlytics.a1_2;

public interface AnimeCoroutineDao {
    /**
     * The paged queries return va.d_2 directly. Every other method here takes a trailing da.d_2
     * parameter and returns Object.
     */
    va.d_2<a1_2<ItemAnime>> pagedByType(String type);
    va.d_2<a1_2<ItemAnime>> pagedByTitle(String title);
    va.d_2<a1_2<ItemAnime>> pagedAll();
    va.d_2<a1_2<ItemAnime>> pagedFollowed();

    Object insertAll(List<ItemAnime> items, da.d_2<? super aa.k_2> continuation);
    Object update(ItemAnime item, da.d_2<? super aa.k_2> continuation);
    Object delete(ItemAnime item,  da.d_2<? super aa.k_2> continuation);

    Object getAll(da.d_2<? super List<ItemAnime>> continuation);
    Object findByHref(String href, da.d_2<? super ItemAnime> continuation);
    Object countByTitle(String title, da.d_2<? super Integer> continuation);
    Object insertChapters(List<Chapter> chapters, da.d_2<? super aa.k_2> continuation);
    Object searchChapters(String titleAnime, da.d_2<? super List<Chapter>> continuation);

    Object getFollowed(da.d_2<? super List<ItemAnime>> continuation);
    Object getNewUpdates(da.d_2<? super List<ItemAnime>> continuation);
    Object getRecent(da.d_2<? super List<ItemAnime>> continuation);
    Object getByType(String type, da.d_2<? super List<ItemAnime>> continuation);

    Object observeAll(da.d_2<? super LiveData<List<ItemAnime>>> continuation);
    /**
     * observeCount takes a whole ItemAnime here, while AnimeDao.observeCount takes a title String.
     */
    Object observeCount(ItemAnime yourModel, da.d_2<? super LiveData<Integer>> continuation);

    Object getLastChapter(String titleAnime, da.d_2<? super String> continuation);
    Object updateChapterReading(String titleAnime, String newChapter, da.d_2<? super aa.k_2> continuation);

    /**
     * Same lookup and insert as ImageChapterDao, so the exact-match and ignore-on-clash behaviour
     * of that implementation is what callers should expect.
     */
    Object findImageChapters(String titleAnime, String titleChapter, da.d_2<? super List<ChapterUrl>> continuation);
    Object insertImageChapter(ChapterUrl item, da.d_2<? super aa.k_2> continuation);
}
