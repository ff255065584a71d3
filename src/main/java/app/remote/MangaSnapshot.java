package app.remote;

import app.anime.model.ItemAnime;

/**
 * Exists only to carry the ItemAnime type argument.
 */
public final class MangaSnapshot extends d8.k_2<ItemAnime> { }
