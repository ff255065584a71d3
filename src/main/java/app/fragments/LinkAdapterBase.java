package app.fragments;

import app.anime.model.ItemAbout;

/**
 * Typed base for adapters over ItemAbout entries, with no members of its own.
 */
public final class LinkAdapterBase extends com.google.firebase.database.GenericTypeIndicator<ItemAbout> {
}
