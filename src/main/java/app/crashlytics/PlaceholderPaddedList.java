/*
 * Read-only access to a paged snapshot: item lookup by index, plus counts of loaded items and of
 * placeholders before and after them.
 */
package app.crashlytics;

/**
 * Exposes a snapshot's total size, its loaded item count and placeholder counts on each side.
 */
public interface PlaceholderPaddedList<T> {
    int getDataCount();

    T getItem(int i);

    int getPlaceholdersAfter();

    int getPlaceholdersBefore();

    int getSize();
}
