package app.remote;

import app.anime.model.AnimeDetailsChapter;

import com.google.firebase.database.GenericTypeIndicator;

/**
 * Carries the AnimeDetailsChapter type argument for DetailsEventListener.onDataChange.
 */
public final class AnimeDetailsChapterTypeIndicator extends GenericTypeIndicator<AnimeDetailsChapter> { }
