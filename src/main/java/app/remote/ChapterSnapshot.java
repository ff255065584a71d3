package app.remote;

import app.anime.model.AnimeDetailsChapter;

import com.google.firebase.database.GenericTypeIndicator;

/**
 * Carries the AnimeDetailsChapter type argument for DetailsEventListener.b.
 */
public final class ChapterSnapshot extends GenericTypeIndicator<AnimeDetailsChapter> { }
