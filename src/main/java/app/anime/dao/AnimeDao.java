package app.anime.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.anime.model.ItemAnime;
import app.crashlytics.e1_2;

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

    e1_2<Integer, ItemAnime> pagedByTitle(String title);

    e1_2<Integer, ItemAnime> pagedByType(String type);

    e1_2<Integer, ItemAnime> pagedAll();

    e1_2<Integer, ItemAnime> pagedFollowed();

    int countByTitle(String title);

    /**
     * Both chapter-progress methods identify the anime by its title, not by href.
     */
    String getLastChapter(String titleAnime);

    void update(ItemAnime anime);

    void updateChapterReading(String titleAnime, String chapterReading);

    void delete(ItemAnime itemAnime);
}
