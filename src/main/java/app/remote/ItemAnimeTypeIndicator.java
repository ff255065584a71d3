/*
 * Captures ItemAnime as a concrete type argument so Firebase snapshot getValue can deserialise
 * into it.
 */
package app.remote;

import app.anime.model.ItemAnime;

import com.google.firebase.database.GenericTypeIndicator;

public final class ItemAnimeTypeIndicator extends GenericTypeIndicator<ItemAnime> { }
