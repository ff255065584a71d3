/*
 * Declares lookup of ChapterUrl rows by anime and chapter titles, and single inserts.
 */
package app.anime.dao;

import app.anime.model.ChapterUrl;

import java.util.List;

public interface ImageChapterDao {
    List<ChapterUrl> findByAnimeAndChapter(String titleAnime, String titleChapter);

    void insert(ChapterUrl NewChapterUrl);
}
