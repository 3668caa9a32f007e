/*
 * Stores and reads Game records in the SQLite table searched_games_table through Room. The
 * constructor builds reusable statements for insert, update and three kinds of delete, all tied to
 * one RoomDatabase. Each write method runs its statement inside its own transaction. Each read
 * rebuilds a Game from all sixteen columns, and list-valued fields go to and from strings through
 * one shared SearchedGamesConverters instance. getAllGames returns LiveData that reruns its query
 * when the table changes, while get and getGamesList query once on the calling thread.
 */
package com.selderia.game_on.database.searchedgames;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selderia.game_on.model.Platform;
import com.selderia.game_on.models.Category;
import com.selderia.game_on.models.Game;
import com.selderia.game_on.models.GamingId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every SearchedGamesDAO operation against the single table searched_games_table.
 * Booleans go to INTEGER and lists go to TEXT by hand in each bind and read block, so a column
 * added to Game has to be added to both SQL strings, both bind methods and all three read loops.
 */
public final class SearchedGamesDAO_Impl implements SearchedGamesDAO {
  /**
   * Every statement, transaction and invalidation notice goes through this database, so all
   * methods see the same data and the same transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Turns one Game into one INSERT, filling the sixteen placeholders in the order the SQL lists
   * its columns.
   */
  private final EntityInsertionAdapter<Game> __insertionAdapterOfGame;

  /**
   * Turns one Game into an UPDATE of the row whose dataBaseId matches that Game's own dataBaseId.
   */
  private final EntityDeletionOrUpdateAdapter<Game> __updateAdapterOfGame;

  /**
   * Shared compiled statements like this one are taken with acquire and handed back with release
   * in each method, so repeated calls can reuse one prepared statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOldestItem;

  /**
   * One converter object serves every bind and read in this class, so list-to-string and
   * string-to-list use the same rules in both directions.
   */
  private final SearchedGamesConverters __searchedGamesConverters = new SearchedGamesConverters();

  public SearchedGamesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGame = new EntityInsertionAdapter<Game>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound dataBaseId of 0 into NULL, so a Game whose dataBaseId is still 0 is
        // inserted without an explicit value; any other number is written as given. OR ABORT makes
        // a constraint conflict fail the statement rather than replace or skip the row.
        return "INSERT OR ABORT INTO `searched_games_table` (`isTheSame`,`id`,`name`,`featuredGame`,`image`,`_platforms`,`gameCategories`,`likeGame`,`followGame`,`enableNotification`,`dataBaseId`,`numberOfFollowers`,`numberOfLikes`,`numberOfStars`,`gamingIds`,`tournamentsNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Game value) {
        final int _tmp;
        // isTheSame is a primitive boolean, so it is stored as 1 or 0 and never as NULL.
        _tmp = value.isTheSame() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Nullable Booleans keep three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0, which the readers below turn back into the same three values.
        final Integer _tmp_1;
        if (value.getFeaturedGame() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFeaturedGame() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        // The platforms list is written as one string built by the converter; if the converter
        // returns null, the column gets NULL instead of a string.
        final String _tmp_2 = __searchedGamesConverters.fromPlatformsList(value.getPlatforms());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __searchedGamesConverters.fromCategoriesList(value.getGameCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getLikeGame() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getLikeGame() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getFollowGame() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getFollowGame() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getEnableNotification() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getEnableNotification() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_6);
        }
        // The raw dataBaseId is bound here, and the nullif in the INSERT does the 0-to-NULL step,
        // so no check is needed in Java.
        stmt.bindLong(11, value.getDataBaseId());
        // Counts are nullable, and a null count stays NULL rather than becoming 0, so "unknown"
        // and "zero" remain different after a round trip.
        if (value.getNumberOfFollowers() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getNumberOfFollowers());
        }
        if (value.getNumberOfLikes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNumberOfLikes());
        }
        if (value.getNumberOfStars() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumberOfStars());
        }
        // Gaming ids pass through the same converter-to-string path as platforms and categories.
        final String _tmp_7 = __searchedGamesConverters.fromGamingIds(value.getGamingIds());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        if (value.getTournamentsNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTournamentsNumber());
        }
      }
    };
    this.__updateAdapterOfGame = new EntityDeletionOrUpdateAdapter<Game>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, dataBaseId included, and the WHERE clause matches on
        // dataBaseId. A Game whose dataBaseId matches no row changes nothing and raises no error.
        // There is no nullif here, so a dataBaseId is written exactly as bound.
        return "UPDATE OR ABORT `searched_games_table` SET `isTheSame` = ?,`id` = ?,`name` = ?,`featuredGame` = ?,`image` = ?,`_platforms` = ?,`gameCategories` = ?,`likeGame` = ?,`followGame` = ?,`enableNotification` = ?,`dataBaseId` = ?,`numberOfFollowers` = ?,`numberOfLikes` = ?,`numberOfStars` = ?,`gamingIds` = ?,`tournamentsNumber` = ? WHERE `dataBaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Game value) {
        final int _tmp;
        _tmp = value.isTheSame() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Integer _tmp_1;
        if (value.getFeaturedGame() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFeaturedGame() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        final String _tmp_2 = __searchedGamesConverters.fromPlatformsList(value.getPlatforms());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __searchedGamesConverters.fromCategoriesList(value.getGameCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getLikeGame() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getLikeGame() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getFollowGame() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getFollowGame() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getEnableNotification() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getEnableNotification() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_6);
        }
        stmt.bindLong(11, value.getDataBaseId());
        if (value.getNumberOfFollowers() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getNumberOfFollowers());
        }
        if (value.getNumberOfLikes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNumberOfLikes());
        }
        if (value.getNumberOfStars() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumberOfStars());
        }
        final String _tmp_7 = __searchedGamesConverters.fromGamingIds(value.getGamingIds());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        if (value.getTournamentsNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTournamentsNumber());
        }
        // Position 17 gets the same value as position 11, so the row keeps its dataBaseId while
        // every other column is replaced.
        stmt.bindLong(17, value.getDataBaseId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table, which leaves getAllGames observers with an empty list.
        final String _query = "DELETE FROM searched_games_table";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the game's id column, not dataBaseId, so every row carrying that id is
        // deleted. An id with no row deletes nothing.
        final String _query = "delete from searched_games_table where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOldestItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the single row with the smallest dataBaseId. For rows with dataBaseId
        // 3, 7 and 9, only the row with 3 is deleted. On an empty table the subquery is empty and
        // nothing is deleted.
        final String _query = "DELETE FROM searched_games_table WHERE dataBaseId IN (SELECT dataBaseId FROM searched_games_table ORDER BY dataBaseId ASC LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Game game) {
    // Room throws here if the caller is inside a suspending transaction, because this method opens
    // a blocking one of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the
      // finally block rolls the transaction back.
      __insertionAdapterOfGame.insert(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Game game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were updated, but the count is dropped, so callers cannot
      // tell whether a row matched.
      __updateAdapterOfGame.handle(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it stays held for the whole delete even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement here lets the next clear call reuse the same compiled statement.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void remove(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    // The id is bound to the acquired statement before the transaction opens. Reuse after release
    // needs a fresh bind, which each call does.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public void removeOldestItem() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as clear and remove. The number of deleted rows
    // is ignored, so an empty table is not reported.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldestItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveOldestItem.release(_stmt);
    }
  }

  @Override
  public Game get(final int id) {
    final String _sql = "SELECT * from searched_games_table WHERE id = ?";
    // A pooled query object with one argument slot is borrowed here and returned by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed, so the
    // query runs to completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once. getColumnIndexOrThrow throws if the table
      // lacks a column, so a schema that differs from the entity fails at this point instead of
      // reading wrong fields.
      final int _cursorIndexOfIsTheSame = CursorUtil.getColumnIndexOrThrow(_cursor, "isTheSame");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFeaturedGame = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredGame");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "_platforms");
      final int _cursorIndexOfGameCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "gameCategories");
      final int _cursorIndexOfLikeGame = CursorUtil.getColumnIndexOrThrow(_cursor, "likeGame");
      final int _cursorIndexOfFollowGame = CursorUtil.getColumnIndexOrThrow(_cursor, "followGame");
      final int _cursorIndexOfEnableNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enableNotification");
      final int _cursorIndexOfDataBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBaseId");
      final int _cursorIndexOfNumberOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFollowers");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfStars");
      final int _cursorIndexOfGamingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "gamingIds");
      final int _cursorIndexOfTournamentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentsNumber");
      final Game _result;
      // moveToFirst is false on an empty result, and that false decides the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Name and image are read with getString, which gives null for a NULL column, so no isNull
        // check is needed for strings.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Boolean _tmpFeaturedGame;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeaturedGame)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeaturedGame);
        }
        // Any nonzero stored value reads as true. NULL reads back as null, matching the three
        // states written by the binders.
        _tmpFeaturedGame = _tmp == null ? null : _tmp != 0;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
        final List<Platform> _tmpPlatforms;
        // The converter receives the raw column text, which may be null when the list was stored
        // as NULL.
        _tmpPlatforms = __searchedGamesConverters.toPlatformsList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGameCategories);
        final List<Category> _tmpGameCategories;
        _tmpGameCategories = __searchedGamesConverters.toCategoriesList(_tmp_2);
        final Boolean _tmpLikeGame;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLikeGame)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfLikeGame);
        }
        _tmpLikeGame = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpFollowGame;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFollowGame)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFollowGame);
        }
        _tmpFollowGame = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpEnableNotification;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnableNotification)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnableNotification);
        }
        _tmpEnableNotification = _tmp_5 == null ? null : _tmp_5 != 0;
        final int _tmpDataBaseId;
        // dataBaseId is read as a primitive int with no null check.
        _tmpDataBaseId = _cursor.getInt(_cursorIndexOfDataBaseId);
        final Long _tmpNumberOfFollowers;
        if (_cursor.isNull(_cursorIndexOfNumberOfFollowers)) {
          _tmpNumberOfFollowers = null;
        } else {
          // Followers and likes are read as Long with getLong, while stars and tournaments are
          // read as Integer with getInt. The Java types must match what Game's constructor takes.
          _tmpNumberOfFollowers = _cursor.getLong(_cursorIndexOfNumberOfFollowers);
        }
        final Long _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getLong(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfStars;
        if (_cursor.isNull(_cursorIndexOfNumberOfStars)) {
          _tmpNumberOfStars = null;
        } else {
          _tmpNumberOfStars = _cursor.getInt(_cursorIndexOfNumberOfStars);
        }
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfGamingIds);
        final List<GamingId> _tmpGamingIds;
        _tmpGamingIds = __searchedGamesConverters.toGamingIds(_tmp_6);
        final Integer _tmpTournamentsNumber;
        if (_cursor.isNull(_cursorIndexOfTournamentsNumber)) {
          _tmpTournamentsNumber = null;
        } else {
          _tmpTournamentsNumber = _cursor.getInt(_cursorIndexOfTournamentsNumber);
        }
        // The constructor takes fifteen values but not isTheSame, so that flag is read separately
        // and applied with a setter right after construction.
        _result = new Game(_tmpId,_tmpName,_tmpFeaturedGame,_tmpImage,_tmpPlatforms,_tmpGameCategories,_tmpLikeGame,_tmpFollowGame,_tmpEnableNotification,_tmpDataBaseId,_tmpNumberOfFollowers,_tmpNumberOfLikes,_tmpNumberOfStars,_tmpGamingIds,_tmpTournamentsNumber);
        final boolean _tmpIsTheSame;
        // isTheSame has no null check because both binders always write it as 0 or 1.
        _tmpIsTheSame = _cursor.getInt(_cursorIndexOfIsTheSame) != 0;
        _result.setTheSame(_tmpIsTheSame);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Game>> getAllGames() {
    final String _sql = "SELECT * FROM searched_games_table ORDER BY dataBaseId DESC";
    // One pooled query with no arguments is borrowed once and shared by every rerun of the
    // callable below, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which writes trigger a requery. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"searched_games_table"}, false, new Callable<List<Game>>() {
      @Override
      public List<Game> call() throws Exception {
        // This runs on Room's query executor, not the caller's thread, which is why no
        // assertNotSuspendingTransaction appears here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTheSame = CursorUtil.getColumnIndexOrThrow(_cursor, "isTheSame");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFeaturedGame = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredGame");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "_platforms");
          final int _cursorIndexOfGameCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "gameCategories");
          final int _cursorIndexOfLikeGame = CursorUtil.getColumnIndexOrThrow(_cursor, "likeGame");
          final int _cursorIndexOfFollowGame = CursorUtil.getColumnIndexOrThrow(_cursor, "followGame");
          final int _cursorIndexOfEnableNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enableNotification");
          final int _cursorIndexOfDataBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBaseId");
          final int _cursorIndexOfNumberOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFollowers");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfNumberOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfStars");
          final int _cursorIndexOfGamingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "gamingIds");
          final int _cursorIndexOfTournamentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentsNumber");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          // Each pass maps one row exactly as get does, so the read rules for nulls, booleans and
          // converted lists are the same in both places.
          while (_cursor.moveToNext()) {
            final Game _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpFeaturedGame;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeaturedGame)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeaturedGame);
            }
            _tmpFeaturedGame = _tmp == null ? null : _tmp != 0;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
            final List<Platform> _tmpPlatforms;
            _tmpPlatforms = __searchedGamesConverters.toPlatformsList(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGameCategories);
            final List<Category> _tmpGameCategories;
            _tmpGameCategories = __searchedGamesConverters.toCategoriesList(_tmp_2);
            final Boolean _tmpLikeGame;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLikeGame)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLikeGame);
            }
            _tmpLikeGame = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpFollowGame;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowGame)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFollowGame);
            }
            _tmpFollowGame = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpEnableNotification;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableNotification)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableNotification);
            }
            _tmpEnableNotification = _tmp_5 == null ? null : _tmp_5 != 0;
            final int _tmpDataBaseId;
            _tmpDataBaseId = _cursor.getInt(_cursorIndexOfDataBaseId);
            final Long _tmpNumberOfFollowers;
            if (_cursor.isNull(_cursorIndexOfNumberOfFollowers)) {
              _tmpNumberOfFollowers = null;
            } else {
              _tmpNumberOfFollowers = _cursor.getLong(_cursorIndexOfNumberOfFollowers);
            }
            final Long _tmpNumberOfLikes;
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getLong(_cursorIndexOfNumberOfLikes);
            }
            final Integer _tmpNumberOfStars;
            if (_cursor.isNull(_cursorIndexOfNumberOfStars)) {
              _tmpNumberOfStars = null;
            } else {
              _tmpNumberOfStars = _cursor.getInt(_cursorIndexOfNumberOfStars);
            }
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfGamingIds);
            final List<GamingId> _tmpGamingIds;
            _tmpGamingIds = __searchedGamesConverters.toGamingIds(_tmp_6);
            final Integer _tmpTournamentsNumber;
            if (_cursor.isNull(_cursorIndexOfTournamentsNumber)) {
              _tmpTournamentsNumber = null;
            } else {
              _tmpTournamentsNumber = _cursor.getInt(_cursorIndexOfTournamentsNumber);
            }
            // A new Game is built for every row on every rerun, so observers receive fresh objects
            // after each table change.
            _item = new Game(_tmpId,_tmpName,_tmpFeaturedGame,_tmpImage,_tmpPlatforms,_tmpGameCategories,_tmpLikeGame,_tmpFollowGame,_tmpEnableNotification,_tmpDataBaseId,_tmpNumberOfFollowers,_tmpNumberOfLikes,_tmpNumberOfStars,_tmpGamingIds,_tmpTournamentsNumber);
            final boolean _tmpIsTheSame;
            _tmpIsTheSame = _cursor.getInt(_cursorIndexOfIsTheSame) != 0;
            // The flag is applied before the item is added, so every Game in the list carries its
            // stored isTheSame value.
            _item.setTheSame(_tmpIsTheSame);
            _result.add(_item);
          }
          // The cursor is closed in the finally block even when a converter throws partway through
          // the loop.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Game> getGamesList() {
    final String _sql = "SELECT * FROM searched_games_table ORDER BY dataBaseId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, as the other blocking methods do.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsTheSame = CursorUtil.getColumnIndexOrThrow(_cursor, "isTheSame");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFeaturedGame = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredGame");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "_platforms");
      final int _cursorIndexOfGameCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "gameCategories");
      final int _cursorIndexOfLikeGame = CursorUtil.getColumnIndexOrThrow(_cursor, "likeGame");
      final int _cursorIndexOfFollowGame = CursorUtil.getColumnIndexOrThrow(_cursor, "followGame");
      final int _cursorIndexOfEnableNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enableNotification");
      final int _cursorIndexOfDataBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBaseId");
      final int _cursorIndexOfNumberOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFollowers");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfStars");
      final int _cursorIndexOfGamingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "gamingIds");
      final int _cursorIndexOfTournamentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentsNumber");
      // Sized from the row count, and an empty table returns an empty list.
      final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Game _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Boolean _tmpFeaturedGame;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeaturedGame)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeaturedGame);
        }
        _tmpFeaturedGame = _tmp == null ? null : _tmp != 0;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
        final List<Platform> _tmpPlatforms;
        _tmpPlatforms = __searchedGamesConverters.toPlatformsList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGameCategories);
        final List<Category> _tmpGameCategories;
        _tmpGameCategories = __searchedGamesConverters.toCategoriesList(_tmp_2);
        final Boolean _tmpLikeGame;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLikeGame)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfLikeGame);
        }
        _tmpLikeGame = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpFollowGame;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFollowGame)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFollowGame);
        }
        _tmpFollowGame = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpEnableNotification;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnableNotification)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnableNotification);
        }
        _tmpEnableNotification = _tmp_5 == null ? null : _tmp_5 != 0;
        final int _tmpDataBaseId;
        _tmpDataBaseId = _cursor.getInt(_cursorIndexOfDataBaseId);
        final Long _tmpNumberOfFollowers;
        if (_cursor.isNull(_cursorIndexOfNumberOfFollowers)) {
          _tmpNumberOfFollowers = null;
        } else {
          _tmpNumberOfFollowers = _cursor.getLong(_cursorIndexOfNumberOfFollowers);
        }
        final Long _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getLong(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfStars;
        if (_cursor.isNull(_cursorIndexOfNumberOfStars)) {
          _tmpNumberOfStars = null;
        } else {
          _tmpNumberOfStars = _cursor.getInt(_cursorIndexOfNumberOfStars);
        }
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfGamingIds);
        final List<GamingId> _tmpGamingIds;
        _tmpGamingIds = __searchedGamesConverters.toGamingIds(_tmp_6);
        final Integer _tmpTournamentsNumber;
        if (_cursor.isNull(_cursorIndexOfTournamentsNumber)) {
          _tmpTournamentsNumber = null;
        } else {
          _tmpTournamentsNumber = _cursor.getInt(_cursorIndexOfTournamentsNumber);
        }
        // Built from the same fifteen constructor arguments as in get and getAllGames, with
        // isTheSame set just after.
        _item = new Game(_tmpId,_tmpName,_tmpFeaturedGame,_tmpImage,_tmpPlatforms,_tmpGameCategories,_tmpLikeGame,_tmpFollowGame,_tmpEnableNotification,_tmpDataBaseId,_tmpNumberOfFollowers,_tmpNumberOfLikes,_tmpNumberOfStars,_tmpGamingIds,_tmpTournamentsNumber);
        final boolean _tmpIsTheSame;
        _tmpIsTheSame = _cursor.getInt(_cursorIndexOfIsTheSame) != 0;
        _item.setTheSame(_tmpIsTheSame);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after this single read, unlike in getAllGames, where
      // the LiveData keeps it for requeries.
      _statement.release();
    }
  }
}
