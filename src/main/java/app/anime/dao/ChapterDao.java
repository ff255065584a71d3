/*
 * Declares bulk insert and title-based lookup of Chapter rows.
 */
package app.anime.dao;

import app.anime.model.Chapter;

import java.util.List;

public interface ChapterDao {
    void insertAll(List<Chapter> list);

    List<Chapter> searchByAnime(String titleAnime);

}
