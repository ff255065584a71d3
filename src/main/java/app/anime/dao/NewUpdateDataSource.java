/*
 * Converts each page of rows into ItemAnime objects for the paged new-updates list.
 * LimitOffsetDataSource, the Room base class, executes the query one page at a time and hands the
 * cursor to convertRows; mapping columns to fields is the only work done here. Twelve column
 * indexes are found by name up front, then every row is read once and turned into one ItemAnime,
 * kept in cursor order.
 */
package app.anime.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.paging.DataSource;

import app.anime.model.ItemAnime;

import java.util.List;

/**
 * Row mapper of the paged new updates. It copies the other three mappers' mapping, and each must
 * change when the ItemAnime columns change.
 */
public class NewUpdateDataSource extends LimitOffsetDataSource<ItemAnime> {

    public NewUpdateDataSource(DataSource.Factory<Integer, ItemAnime> factory, RoomDatabase __db, RoomSQLiteQuery sql, boolean inTransaction, boolean startsInTransaction, String... tableNames) {
        // LimitOffsetDataSource derives a COUNT(*) query and a LIMIT/OFFSET page query from sql,
        // and the source is invalidated when any table in tableNames changes.
        super(__db, sql, inTransaction, startsInTransaction, tableNames);
    }

    @Override
    public List<ItemAnime> convertRows(Cursor cursor) {
        // Resolving by name means the SELECT's column order does not matter; if a name is absent,
        // getColumnIndexOrThrow throws IllegalArgumentException and no rows of the page are
        // returned.
        final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int desIndex = CursorUtil.getColumnIndexOrThrow(cursor, "des");
        final int imgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img");
        final int hrefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "href");
        final int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        final int lastChapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastChapter");
        final int timeUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeUpdate");
        final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int chapterUserReadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterUserReading");
        final int isNewAnimeUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNewAnimeUpdate");
        final int isFollowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFollow");
        final int isReadNewChapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReadNewChapter");
        // Sized from cursor.getCount() up front, so the loop adds rows without resizing.
        final java.util.ArrayList<app.anime.model.ItemAnime> _result = new java.util.ArrayList<app.anime.model.ItemAnime>(cursor.getCount());
        // moveToNext first moves from before the first row onto it; with zero rows the loop never
        // runs and the list comes back empty.
        while(cursor.moveToNext()) {
            final java.lang.String _tmpTitle;
            // A NULL text cell yields a null field, e.g. NULL in img gives an item whose img is
            // null; getString is reached only for non-null cells.
            if (cursor.isNull(titleIndex)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(titleIndex);
            }
            final java.lang.String _tmpDes;
            if (cursor.isNull(desIndex)) {
                _tmpDes = null;
            } else {
                _tmpDes = cursor.getString(desIndex);
            }
            final java.lang.String _tmpImg;
            if (cursor.isNull(imgIndex)) {
                _tmpImg = null;
            } else {
                _tmpImg = cursor.getString(imgIndex);
            }
            final java.lang.String _tmpHref;
            if (cursor.isNull(hrefIndex)) {
                _tmpHref = null;
            } else {
                _tmpHref = cursor.getString(hrefIndex);
            }
            // A flag reads true for any nonzero integer, e.g. 3 gives true and 0 gives false.
            // Unlike the String columns, the flags and timeUpdate are not checked for null first.
            final boolean _tmpIsRead;
            final int _tmp;
            // Android's SQLite cursor returns 0 from getInt for a NULL cell, so such a flag maps
            // to false.
            _tmp = cursor.getInt(isReadIndex);
            _tmpIsRead = _tmp != 0;
            final java.lang.String _tmpLastChapter;
            if (cursor.isNull(lastChapterIndex)) {
                _tmpLastChapter = null;
            } else {
                _tmpLastChapter = cursor.getString(lastChapterIndex);
            }
            final long _tmpTimeUpdate;
            // getLong keeps the full 64-bit value and yields 0 for NULL.
            _tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
            final java.lang.String _tmpType;
            if (cursor.isNull(typeIndex)) {
                _tmpType = null;
            } else {
                _tmpType = cursor.getString(typeIndex);
            }
            final java.lang.String _tmpChapterUserReading;
            if (cursor.isNull(chapterUserReadingIndex)) {
                _tmpChapterUserReading = null;
            } else {
                _tmpChapterUserReading = cursor.getString(chapterUserReadingIndex);
            }
            final boolean _tmpIsNewAnimeUpdate;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(isNewAnimeUpdateIndex);
            _tmpIsNewAnimeUpdate = _tmp_1 != 0;
            final boolean _tmpIsFollow;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(isFollowIndex);
            _tmpIsFollow = _tmp_2 != 0;
            final boolean _tmpIsReadNewChapter;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(isReadNewChapterIndex);
            _tmpIsReadNewChapter = _tmp_3 != 0;
            app.anime.model.ItemAnime _item;
            // Positional arguments. Swapping two String or two boolean values would compile and
            // silently put data in the wrong fields.
            _item = new app.anime.model.ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTimeUpdate,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
            // Items keep the cursor's order, so the query's sort carries through to the page.
            _result.add(_item);
        }
        // Nothing here closes the cursor, which now sits after its last row; the caller must close
        // it.
        return _result;
    }
}
