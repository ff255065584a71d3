/*
 * Stores, updates and reads ItemAnime rows through a Room database, turning each ItemAnime into
 * twelve bound parameters on the way in and rebuilding ItemAnime objects column by column on the
 * way out. The constructor prepares four reusable write statements: a replacing insert, an
 * ignoring insert, a full-row update matched on href, and a chapter-only update matched on title.
 * The write methods run these statements inside explicit begin, mark-successful, end transactions.
 * Blocking reads acquire a RoomSQLiteQuery, bind it, run it through DBUtil.query, and release the
 * cursor and the query in a finally block. Observable reads hand the query to Room's invalidation
 * tracker so it re-runs when ItemAnime changes, and paged reads wrap a bound query in a
 * DataSource.Factory that is turned into a PagingSource.
 */
package app.anime.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.anime.model.ItemAnime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method shares the one RoomDatabase passed to the constructor, and all SQL targets the
 * ItemAnime table. Any change to that table's columns must be made in the insert and update column
 * lists, in the bind indices, and in every read loop, which each rebuild the full row by hand.
 */
public final class AnimeDaoImpl implements AnimeDao {
    /**
     * Held for the life of the DAO. It runs every query, and its invalidation tracker feeds the
     * two LiveData queries, observeFollow and observeReadAnime.
     */
    public final RoomDatabase database;

    /**
     * Used only by insert(ItemAnime). Its INSERT OR REPLACE means that a row clashing with a
     * stored row on a uniqueness constraint replaces the stored row instead of raising an error.
     */
    public final EntityInsertionAdapter<ItemAnime> insertAdapter;

    /**
     * Used only by insertAll. Its INSERT OR IGNORE skips a clashing row without error, so the
     * stored row keeps all its current values, including isFollow and chapterUserReading.
     */
    public final EntityInsertionAdapter<ItemAnime> insertIgnoreAdapter;

    /**
     * Used by update. It rewrites all twelve columns of the row whose href equals the item's href
     * and leaves other rows untouched.
     */
    public final EntityDeletionOrUpdateAdapter<ItemAnime> updateAdapter;

    /**
     * Used by updateChapterReading to change only chapterUserReading. It takes loose arguments
     * instead of an ItemAnime, and as a SharedSQLiteStatement its compiled form is reused between
     * calls that do not overlap.
     */
    public final SharedSQLiteStatement updateReadingStatement;

    /**
     * Only builds the adapters and runs no SQL. Each adapter's createQuery is consulted when its
     * statement is first acquired, so constructing the DAO does not touch the database.
     */
    public AnimeDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The twelve placeholders of the query below are filled by bind in the same column order,
        // so createQuery and bind must always change together.
        this.insertAdapter = new EntityInsertionAdapter<ItemAnime>(__db) {
            @Override
            public String createQuery() {
                // The order of the column list fixes parameter positions 1 to 12. For example,
                // position 7 is timeUpdate, and bind fills it from getTime, not from a method
                // named after the column.
                return "INSERT OR REPLACE INTO `ItemAnime` (`title`,`des`,`img`,`href`,`isRead`,`lastChapter`,`timeUpdate`,`type`,`chapterUserReading`,`isNewAnimeUpdate`,`isFollow`,`isReadNewChapter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemAnime value) {
                // Nullable text fields go through bindNull rather than bindString, because
                // Android's bindString rejects a null value. A null field is stored as SQL NULL
                // and read back as null by the read loops.
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getDes() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDes());
                }
                if (value.getImg() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImg());
                }
                if (value.getHref() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHref());
                }
                final int _tmp;
                // Boolean flags are stored as integers, with true as 1 and false as 0. That is the
                // form the isRead = 1, isFollow = 1 and isNewAnimeUpdate = 1 filters in the read
                // queries test for.
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getLastChapter() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLastChapter());
                }
                // getTime returns a primitive long, so there is no null branch here. The value
                // lands in timeUpdate, which observeReadAnime and getReadAnime sort on in
                // descending order.
                stmt.bindLong(7, value.getTime());
                if (value.getType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getType());
                }
                if (value.getChapterUserReading() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChapterUserReading());
                }
                final int _tmp_1;
                _tmp_1 = value.isNewAnimeUpdate() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isFollow() ? 1 : 0;
                stmt.bindLong(11, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isReadNewChapter() ? 1 : 0;
                stmt.bindLong(12, _tmp_3);
            }
        };
        // Binds exactly as insertAdapter does; only the conflict clause in createQuery differs,
        // which gives insertAll its skip-duplicates behaviour.
        this.insertIgnoreAdapter = new EntityInsertionAdapter<ItemAnime>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE turns a clashing insert into a no-op instead of an error. insertAll
                // can therefore be given items that are already stored without failing or
                // overwriting them.
                return "INSERT OR IGNORE INTO `ItemAnime` (`title`,`des`,`img`,`href`,`isRead`,`lastChapter`,`timeUpdate`,`type`,`chapterUserReading`,`isNewAnimeUpdate`,`isFollow`,`isReadNewChapter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // This bind is identical to insertAdapter's. A change to either one must be copied to
            // the other and to updateAdapter, or the three would store the same item's fields in
            // different columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, ItemAnime value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getDes() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDes());
                }
                if (value.getImg() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImg());
                }
                if (value.getHref() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHref());
                }
                final int _tmp;
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getLastChapter() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLastChapter());
                }
                stmt.bindLong(7, value.getTime());
                if (value.getType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getType());
                }
                if (value.getChapterUserReading() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChapterUserReading());
                }
                final int _tmp_1;
                _tmp_1 = value.isNewAnimeUpdate() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isFollow() ? 1 : 0;
                stmt.bindLong(11, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isReadNewChapter() ? 1 : 0;
                stmt.bindLong(12, _tmp_3);
            }
        };
        // Room's update adapter. Its handle method binds one item with the bind below and runs the
        // UPDATE once, returning how many rows changed.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ItemAnime>(__db) {
            @Override
            public String createQuery() {
                // WHERE href = ? makes href the row key for updates. An item whose href has no
                // stored row changes nothing and raises no error. OR ABORT means a constraint
                // violation throws, and the enclosing transaction in update then rolls back.
                return "UPDATE OR ABORT `ItemAnime` SET `title` = ?,`des` = ?,`img` = ?,`href` = ?,`isRead` = ?,`lastChapter` = ?,`timeUpdate` = ?,`type` = ?,`chapterUserReading` = ?,`isNewAnimeUpdate` = ?,`isFollow` = ?,`isReadNewChapter` = ? WHERE `href` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemAnime value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getDes() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDes());
                }
                if (value.getImg() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImg());
                }
                if (value.getHref() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHref());
                }
                final int _tmp;
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getLastChapter() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLastChapter());
                }
                stmt.bindLong(7, value.getTime());
                if (value.getType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getType());
                }
                if (value.getChapterUserReading() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChapterUserReading());
                }
                final int _tmp_1;
                _tmp_1 = value.isNewAnimeUpdate() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isFollow() ? 1 : 0;
                stmt.bindLong(11, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isReadNewChapter() ? 1 : 0;
                stmt.bindLong(12, _tmp_3);
                // Position 13 feeds the WHERE clause with the same getHref value that position 4
                // writes. The SET therefore rewrites href to its own value, and this update can
                // never move a row to a new href. For example, an item with href "/x" changes only
                // the row stored under "/x".
                if (value.getHref() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHref());
                }
            }
        };
        // Unlike the three adapters, this statement is bound by hand in updateChapterReading,
        // which also acquires and releases it around each call.
        this.updateReadingStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matched on title rather than href, so every row sharing the given title has its
                // chapterUserReading set.
                final String _query = "UPDATE ItemAnime SET chapterUserReading=? WHERE title = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction, so either every non-clashing item is written or,
     * if any insert throws, none are.
     */
    @Override
    public void insertAll(final List<ItemAnime> ItemAnimes) {
        // Room's check that this blocking call is not being made from inside a coroutine-based
        // transaction. The same check opens each blocking read and write below.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Clashes are skipped item by item. For example, a list of five items of which two
            // clash with stored rows adds three rows and leaves the two stored rows unchanged.
            insertIgnoreAdapter.insert(ItemAnimes);
            // Reached only if every insert returned normally. Without this mark, endTransaction
            // rolls the transaction back.
            database.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is closed even when insert throws. A thrown
            // exception therefore leaves the table as it was before the call.
            database.endTransaction();
        }
    }

    /**
     * Wraps the single UPDATE in a transaction, so a failure leaves no partial write. The
     * transaction also joins any transaction the caller already has open, in which case it commits
     * only with the caller's.
     */
    @Override
    public void update(final ItemAnime obj) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds through updateAdapter's bind and executes once. No row is changed when no
            // stored row has the item's href, and that case raises no error.
            updateAdapter.handle(obj);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets chapterUserReading on rows whose title equals title. A null chapter stores NULL. A null
     * title matches no row, because SQL's = comparison is never true against NULL, so nothing
     * changes.
     */
    @Override
    public void updateChapterReading(final String chapter, final String title) {
        database.assertNotSuspendingTransaction();
        // The shared statement must be acquired before binding and released after use. The finally
        // block below does the release even when the update throws.
        final SupportSQLiteStatement _stmt = updateReadingStatement.acquire();
        // Position 1 is the SET value and position 2 the WHERE value, matching their order in the
        // statement's createQuery.
        int _argIndex = 1;
        if (chapter == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chapter);
        }
        _argIndex = 2;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        // Binding happens before beginTransaction, so the transaction covers only the execution of
        // the update.
        database.beginTransaction();
        try {
            // Returns the number of rows changed, which is zero when no title matches. That result
            // is not checked, so an unmatched title passes silently.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, so the statement is free for the next caller whether
            // the update succeeded or threw.
            updateReadingStatement.release(_stmt);
        }
    }

    /**
     * Single-item write with replace semantics. Unlike insertAll, a clashing stored row is
     * overwritten in every column, including isFollow and chapterUserReading, with the values this
     * item carries.
     */
    @Override
    public void insert(final ItemAnime item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a LiveData of the isFollow value for one href, re-queried whenever ItemAnime
     * changes. It holds 1 or 0 when the row exists, and null when no row matches or the column is
     * NULL. The query runs later on Room's query executor, not on the calling thread, which is why
     * this method makes no assertNotSuspendingTransaction check.
     */
    @Override
    public LiveData<Integer> observeFollow(final String href) {
        final String _sql = "SELECT isFollow FROM ItemAnime WHERE href = ?";
        // The second argument is the number of bind parameters in the SQL; it must match the count
        // of ? placeholders, here one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (href == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, href);
        }
        // The table array names the tables whose changes trigger a re-run. The false argument
        // means the callable does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Every re-run reuses this same bound _statement, so the href bound above stays in
                // force for the whole life of the LiveData.
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // Checked before getInt so that a NULL column yields a null Integer rather
                        // than a number.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement must outlive this method because each invalidation re-runs it, so
                // it is released only when the callable itself is garbage-collected.
                _statement.release();
            }
        });
    }

    /**
     * Blocking substring search on type. For example, type "Action" matches stored types "Action"
     * and "Action, Drama". A null argument makes the concatenation NULL, so no row matches and an
     * empty list is returned.
     */
    @Override
    public List<ItemAnime> getByType(final String type) {
        // SQLite's LIKE ignores case for ASCII letters only, so "action" also matches "Action",
        // while letters outside ASCII must match case exactly. The '%' wildcards sit in the SQL,
        // and the argument's own % or _ characters also act as wildcards.
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.type LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // The check runs after binding but before the query executes; binding itself touches no
        // database state.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name, so the loop does not depend on the table's
            // column order. A missing column throws IllegalArgumentException instead of reading
            // the wrong field.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
            final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
            // getCount pre-sizes the list to the number of result rows, so adding items does not
            // grow the list.
            final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once, the
            // first included. An empty result returns an empty list, never null.
            while (_cursor.moveToNext()) {
                final ItemAnime _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDes;
                if (_cursor.isNull(_cursorIndexOfDes)) {
                    _tmpDes = null;
                } else {
                    _tmpDes = _cursor.getString(_cursorIndexOfDes);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                    _tmpHref = null;
                } else {
                    _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                final boolean _tmpIsRead;
                final int _tmp;
                // Any non-zero stored integer reads back as true, the reverse of the 1-or-0
                // binding in the adapters.
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpIsRead = _tmp != 0;
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final long _tmpTime;
                // timeUpdate is read with getLong to match the long bound by the adapters. It is
                // read without a null check, unlike the text columns.
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpChapterUserReading;
                if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
                    _tmpChapterUserReading = null;
                } else {
                    _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
                }
                final boolean _tmpIsNewAnimeUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
                _tmpIsNewAnimeUpdate = _tmp_1 != 0;
                final boolean _tmpIsFollow;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                _tmpIsFollow = _tmp_2 != 0;
                final boolean _tmpIsReadNewChapter;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
                _tmpIsReadNewChapter = _tmp_3 != 0;
                // Arguments are passed in the same order as the insert column list: title, des,
                // img, href, isRead, lastChapter, time, type, chapterUserReading, then the three
                // flags.
                _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the query object to Room's shared pool, so _statement must not be
            // used after this line. Both releases run even if reading a row throws.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ItemAnime>> observeReadAnime() {
        // Only rows stored with isRead = 1, newest timeUpdate first. This is the same query as
        // getReadAnime, but re-run on every change to ItemAnime.
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.isRead = 1 ORDER BY ItemAnime.timeUpdate DESC";
        // No bind parameters here. The statement is held by the callable below for the life of the
        // LiveData and released in its finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Listens to the same ItemAnime invalidations as observeFollow, so any insert, update or
        // chapter change re-runs this query while the LiveData has active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<List<ItemAnime>>() {
            @Override
            public List<ItemAnime> call() throws Exception {
                final Cursor _cursor = DBUtil.query(AnimeDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
                    final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
                    final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
                    final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
                    final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
                    // Each re-run builds a new list, so observers receive a fresh list on every
                    // change rather than a mutated earlier one.
                    while (_cursor.moveToNext()) {
                        final ItemAnime _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDes;
                        if (_cursor.isNull(_cursorIndexOfDes)) {
                            _tmpDes = null;
                        } else {
                            _tmpDes = _cursor.getString(_cursorIndexOfDes);
                        }
                        final String _tmpImg;
                        if (_cursor.isNull(_cursorIndexOfImg)) {
                            _tmpImg = null;
                        } else {
                            _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        }
                        final String _tmpHref;
                        if (_cursor.isNull(_cursorIndexOfHref)) {
                            _tmpHref = null;
                        } else {
                            _tmpHref = _cursor.getString(_cursorIndexOfHref);
                        }
                        final boolean _tmpIsRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpIsRead = _tmp != 0;
                        final String _tmpLastChapter;
                        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                            _tmpLastChapter = null;
                        } else {
                            _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                        }
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpChapterUserReading;
                        if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
                            _tmpChapterUserReading = null;
                        } else {
                            _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
                        }
                        final boolean _tmpIsNewAnimeUpdate;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
                        _tmpIsNewAnimeUpdate = _tmp_1 != 0;
                        final boolean _tmpIsFollow;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                        _tmpIsFollow = _tmp_2 != 0;
                        final boolean _tmpIsReadNewChapter;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
                        _tmpIsReadNewChapter = _tmp_3 != 0;
                        _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement has to stay usable for later
                    // re-runs, unlike the blocking reads, which release it in their finally block.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns chapterUserReading for the first row whose title matches. It returns null both when
     * no row matches and when the stored value is NULL, so callers cannot tell those two cases
     * apart. With several rows under one title, which row comes first is not fixed, as the query
     * has no ORDER BY.
     */
    @Override
    public String getChapterReading(final String title) {
        final String _sql = "SELECT ItemAnime.chapterUserReading FROM ItemAnime WHERE title = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        // This blocking read must run off the main thread; Room's query path rejects main-thread
        // access unless the database was built to allow it.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Column 0 because the query selects exactly one column.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row stored under href as a new ItemAnime, or null when none exists. The returned
     * object is detached, so changes to it are stored only through update or insert.
     */
    @Override
    public ItemAnime findByHref(final String href) {
        // Limit 1 stops SQLite after the first match, so at most one row is ever read.
        final String _sql = "SELECT * FROM ItemAnime WHERE href = ?  Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (href == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, href);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
            final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
            final ItemAnime _result;
            // moveToFirst returns false on an empty result, which takes the null branch below.
            if (_cursor.moveToFirst()) {
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDes;
                if (_cursor.isNull(_cursorIndexOfDes)) {
                    _tmpDes = null;
                } else {
                    _tmpDes = _cursor.getString(_cursorIndexOfDes);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                    _tmpHref = null;
                } else {
                    _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpIsRead = _tmp != 0;
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpChapterUserReading;
                // Holds the raw isNewAnimeUpdate integer. Its initial 0 is overwritten before use,
                // so it does not act as a default.
                int _tmpIsNewAnimeUpdate1 = 0;
                if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
                    _tmpChapterUserReading = null;
                } else {
                    _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
                }
                final boolean _tmpIsNewAnimeUpdate;
                _tmpIsNewAnimeUpdate1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
                _tmpIsNewAnimeUpdate = _tmpIsNewAnimeUpdate1 != 0;
                final boolean _tmpIsFollow;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollow);
                _tmpIsFollow = _tmp_1 != 0;
                final boolean _tmpIsReadNewChapter;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
                _tmpIsReadNewChapter = _tmp_2 != 0;
                // Built with the same argument order as the list readers, so findByHref and
                // getAllAnime give equal objects for the same stored row.
                _result = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
            } else {
                // Reached when no row has this href, including when href is null, since href =
                // NULL is never true.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking counterpart of observeReadAnime, with the same filter and order.
     */
    @Override
    public List<ItemAnime> getReadAnime() {
        // Returns every row with isRead stored as 1, the largest timeUpdate first. Rows sharing a
        // timeUpdate come back in no fixed order among themselves.
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.isRead = 1 ORDER BY ItemAnime.timeUpdate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // Runs once and returns a snapshot. Later writes are not reflected, unlike the LiveData
        // from observeReadAnime.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
            final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
            final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemAnime _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDes;
                if (_cursor.isNull(_cursorIndexOfDes)) {
                    _tmpDes = null;
                } else {
                    _tmpDes = _cursor.getString(_cursorIndexOfDes);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                    _tmpHref = null;
                } else {
                    _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpIsRead = _tmp != 0;
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpChapterUserReading;
                if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
                    _tmpChapterUserReading = null;
                } else {
                    _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
                }
                final boolean _tmpIsNewAnimeUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
                _tmpIsNewAnimeUpdate = _tmp_1 != 0;
                final boolean _tmpIsFollow;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                _tmpIsFollow = _tmp_2 != 0;
                final boolean _tmpIsReadNewChapter;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
                _tmpIsReadNewChapter = _tmp_3 != 0;
                _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
                _result.add(_item);
            }
            // An empty list, not null, when no row has isRead set.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows whose href equals the argument. It can serve as an existence test, because any
     * result above 0 means findByHref will return a row for the same href. A null href counts 0.
     */
    @Override
    public int countByHref(final String href) {
        final String _sql = "SELECT COUNT(*) FROM ItemAnime WHERE href = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (href == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, href);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields a single row, so the result is read from column 0. The else branch
            // returns 0 if the cursor is empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose type is exactly 'AnimeGay' or contains the second literal anywhere. A row
     * meeting both conditions appears once, and the rows come in SQLite's order.
     */
    @Override
    public List<ItemAnime> getAnimeGay() {
        // The second literal is wrapped in '%' inside the SQL itself, so it is matched as a
        // substring with no bind parameter, which is why acquire is told there are 0 arguments.
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.type = 'AnimeGay' or type LIKE '%' || 'Đam Mỹ' || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
            final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
            final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemAnime _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDes;
                if (_cursor.isNull(_cursorIndexOfDes)) {
                    _tmpDes = null;
                } else {
                    _tmpDes = _cursor.getString(_cursorIndexOfDes);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                    _tmpHref = null;
                } else {
                    _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpIsRead = _tmp != 0;
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpChapterUserReading;
                if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
                    _tmpChapterUserReading = null;
                } else {
                    _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
                }
                final boolean _tmpIsNewAnimeUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
                _tmpIsNewAnimeUpdate = _tmp_1 != 0;
                final boolean _tmpIsFollow;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                _tmpIsFollow = _tmp_2 != 0;
                final boolean _tmpIsReadNewChapter;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
                _tmpIsReadNewChapter = _tmp_3 != 0;
                _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a PagingSource over rows whose title contains the argument, using the same '%'
     * concatenation and LIKE rules as getByType. The bound query is created once per call to this
     * method.
     */
    @Override
    public PagingSource<Integer, ItemAnime> pagedTitleSearch(String title) {
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.title LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        // create passes the factory itself, the database, the bound query and the table name to
        // TitleSearchDataSource. The two false flags are handed on unchanged.
        DataSource.Factory<Integer, ItemAnime> factory = new DataSource.Factory<Integer, ItemAnime>() {
            @Override
            public DataSource<Integer, ItemAnime> create() {
                return new TitleSearchDataSource(this, database,_statement, false, false, "ItemAnime");
            }
        };
        // asPagingSourceFactory turns the factory into a function, and invoke calls it once, so
        // each call of this method returns one new PagingSource. A PagingSource is single-use, so
        // a fresh source after invalidation needs a new call.
        return factory.asPagingSourceFactory().invoke();

    }

    /**
     * Same substring filter on type as getByType, but served page by page. ORDER BY RANDOM() makes
     * SQLite draw a new order each time the query executes.
     */
    @Override
    public PagingSource<Integer, ItemAnime> pagedRandomByType(String type) {
        // A null type again matches nothing, because concatenating NULL gives NULL.
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.type LIKE '%' || ? || '%' ORDER BY RANDOM()";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        DataSource.Factory<Integer, ItemAnime> factory = new DataSource.Factory<Integer, ItemAnime>() {
            @Override
            public DataSource<Integer, ItemAnime> create() {
                return new RandomTypeDataSource(this, database,_statement, false, false, "ItemAnime");
            }
        };
        return factory.asPagingSourceFactory().invoke();

    }

    /**
     * Pages through rows stored with isNewAnimeUpdate = 1, meaning rows written while
     * isNewAnimeUpdate() returned true. Without ORDER BY, their order is SQLite's.
     */
    @Override
    public PagingSource<Integer, ItemAnime> pagedNewUpdates() {
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.isNewAnimeUpdate = 1";
        // 0 arguments, because the filter value is written into the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        DataSource.Factory<Integer, ItemAnime> factory = new DataSource.Factory<Integer, ItemAnime>() {
            @Override
            public DataSource<Integer, ItemAnime> create() {
                return new NewUpdateDataSource(this, database,_statement, false, false, "ItemAnime");
            }
        };
        return factory.asPagingSourceFactory().invoke();

    }

    @Override
    public PagingSource<Integer, ItemAnime> pagedAnimeGay() {
        // Same filter as getAnimeGay, served page by page. There is no ORDER BY, so page contents
        // follow SQLite's row order.
        final String _sql = "SELECT * FROM ItemAnime where ItemAnime.type = 'AnimeGay' or type LIKE '%' || 'Đam Mỹ' || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        DataSource.Factory<Integer, ItemAnime> factory = new DataSource.Factory<Integer, ItemAnime>() {
            @Override
            public DataSource<Integer, ItemAnime> create() {
                return new AnimeGayDataSource(this, database,_statement, false, false, "ItemAnime");
            }
        };
        return factory.asPagingSourceFactory().invoke();

    }

    @Override
    public List<ItemAnime> getFollowedAnime() {
        // This filter is on isFollow = 1, unlike getAnimeGay, which filters on type.
        final String _sql = "SELECT * FROM ItemAnime WHERE isFollow = 1";
        // Rows stored with isFollow = 1 are the same flag that observeFollow reports for a single
        // href, so following a title shows up in both once it is written.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
            final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
            // An empty list, not null, when nothing is followed.
            final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemAnime _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDes;
                if (_cursor.isNull(_cursorIndexOfDes)) {
                    _tmpDes = null;
                } else {
                    _tmpDes = _cursor.getString(_cursorIndexOfDes);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                    _tmpHref = null;
                } else {
                    _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpIsRead = _tmp != 0;
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpChapterUserReading;
                if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
                    _tmpChapterUserReading = null;
                } else {
                    _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
                }
                final boolean _tmpIsNewAnimeUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
                _tmpIsNewAnimeUpdate = _tmp_1 != 0;
                final boolean _tmpIsFollow;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                _tmpIsFollow = _tmp_2 != 0;
                final boolean _tmpIsReadNewChapter;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
                _tmpIsReadNewChapter = _tmp_3 != 0;
                _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every row of the table into one list, in SQLite's order. An empty table gives an empty
     * list.
     */
    @Override
    public List<ItemAnime> getAllAnime() {
        final String _sql = "SELECT * FROM ItemAnime";
        // No WHERE clause, so no parameters; the size of the result grows with the table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
            final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
            final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemAnime _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDes;
                if (_cursor.isNull(_cursorIndexOfDes)) {
                    _tmpDes = null;
                } else {
                    _tmpDes = _cursor.getString(_cursorIndexOfDes);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                    _tmpHref = null;
                } else {
                    _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpIsRead = _tmp != 0;
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpChapterUserReading;
                if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
                    _tmpChapterUserReading = null;
                } else {
                    _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
                }
                final boolean _tmpIsNewAnimeUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
                _tmpIsNewAnimeUpdate = _tmp_1 != 0;
                final boolean _tmpIsFollow;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                _tmpIsFollow = _tmp_2 != 0;
                final boolean _tmpIsReadNewChapter;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
                _tmpIsReadNewChapter = _tmp_3 != 0;
                _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpIsRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, as in the other blocking reads, and never
            // reused after this point.
            _statement.release();
        }
    }
}
