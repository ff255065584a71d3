/*
 * Declares the blocking operations on ItemAnime rows: plain lists and single lookups, LiveData
 * streams for watched queries, Paging PagingSource factories keyed by Integer for paged lists, and
 * inserts and updates.
 */
package app.anime.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.anime.model.ItemAnime;
import androidx.paging.PagingSource;

public interface AnimeDao {
    void insertAll(List<ItemAnime> list);

    List<ItemAnime> getByType(String type);

    List<ItemAnime> getReadAnime();

    LiveData<List<ItemAnime>> observeReadAnime();

    LiveData<Integer> observeFollow(String href);

    List<ItemAnime> getAllAnime();

    List<ItemAnime> getAnimeGay();

    List<ItemAnime> getFollowedAnime();

    ItemAnime findByHref(String href);

    PagingSource<Integer, ItemAnime> pagedRandomByType(String type);

    PagingSource<Integer, ItemAnime> pagedTitleSearch(String title);

    PagingSource<Integer, ItemAnime> pagedNewUpdates();

    PagingSource<Integer, ItemAnime> pagedAnimeGay();

    int countByHref(String href);

    String getChapterReading(String titleAnime);

    void update(ItemAnime anime);

    /**
     * The argument order is new chapter, then title, which is the reverse of the coroutine DAO's
     * updateChapterReading.
     */
    void updateChapterReading(String chapterReading, String titleAnime);

    void insert(ItemAnime itemAnime);
}
