package app.fragments;

import app.anime.model.ItemAbout;

/**
 * Type indicator for reading ItemAbout entries from the database tree.
 */
public final class ItemAboutTypeIndicator extends com.google.firebase.database.GenericTypeIndicator<ItemAbout> {
}
