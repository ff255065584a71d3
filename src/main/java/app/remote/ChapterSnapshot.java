package app.remote;

import app.anime.model.AnimeDetailsChapter;

/**
 * Carries the AnimeDetailsChapter type argument for DetailsEventListener.b.
 */
public final class ChapterSnapshot extends d8.k_2<AnimeDetailsChapter> { }
