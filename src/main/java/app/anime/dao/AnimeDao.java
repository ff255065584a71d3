package app.anime.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.anime.model.ItemAnime;
import androidx.paging.PagingSource;

public interface AnimeDao {
    void insertAll(List<ItemAnime> list);

    List<ItemAnime> getByType(String type);

    List<ItemAnime> getAll();

    /**
     * The LiveData methods return observable results. The List and ItemAnime methods return a
     * single snapshot per call.
     */
    LiveData<List<ItemAnime>> observeAll();

    LiveData<Integer> observeCount(String title);

    List<ItemAnime> getRecent();

    List<ItemAnime> getFollowed();

    List<ItemAnime> getNewUpdates();

    ItemAnime findByHref(String href);

    PagingSource<Integer, ItemAnime> pagedByTitle(String title);

    PagingSource<Integer, ItemAnime> pagedByType(String type);

    PagingSource<Integer, ItemAnime> pagedAll();

    PagingSource<Integer, ItemAnime> pagedFollowed();

    int countByTitle(String title);

    /**
     * Both chapter-progress methods identify the anime by its title, not by href.
     */
    String getLastChapter(String titleAnime);

    void update(ItemAnime anime);

    void updateChapterReading(String chapterReading, String titleAnime);

    void insert(ItemAnime itemAnime);
}
