/*
 * Room database implementation for the single table searched_games_table at schema version 8.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table, drops it, checks the
 * live schema against the expected one and passes each lifecycle event on to the registered
 * callbacks. createInvalidationTracker watches that same table. clearAllTables empties it.
 * getSearchedGamesDAO builds one DAO lazily and hands the same instance to every caller. The
 * delegate and the outer class share mDatabase, which onOpen sets, and mCallbacks.
 */
package com.selderia.game_on.database.searchedgames;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SearchedGamesDataBase_Impl extends SearchedGamesDataBase {
  /**
   * volatile lets the unlocked first read in getSearchedGamesDAO see a fully built DAO that
   * another thread published.
   */
  private volatile SearchedGamesDAO _searchedGamesDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version. The first hash passed at the end is the same value that
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // dataBaseId is the only primary key and auto-increments. id is an ordinary NOT NULL
        // column with no unique index, so two rows may share the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searched_games_table` (`isTheSame` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `featuredGame` INTEGER, `image` TEXT, `_platforms` TEXT, `gameCategories` TEXT, `likeGame` INTEGER, `followGame` INTEGER, `enableNotification` INTEGER, `dataBaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberOfFollowers` INTEGER, `numberOfLikes` INTEGER, `numberOfStars` INTEGER, `gamingIds` TEXT, `tournamentsNumber` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on row 42 keeps exactly one identity row, even when this statement
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd115832adc1a962487304ec758fa664a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table. room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `searched_games_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker starts and before any callback
        // runs, so both of them see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, notNull, primary-key position, default value and
        // creation source. For example, name is TEXT, NOT NULL and not a key.
        final HashMap<String, TableInfo.Column> _columnsSearchedGamesTable = new HashMap<String, TableInfo.Column>(16);
        _columnsSearchedGamesTable.put("isTheSame", new TableInfo.Column("isTheSame", "INTEGER", true, 0, null, 1));
        _columnsSearchedGamesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsSearchedGamesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSearchedGamesTable.put("featuredGame", new TableInfo.Column("featuredGame", "INTEGER", false, 0, null, 1));
        _columnsSearchedGamesTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsSearchedGamesTable.put("_platforms", new TableInfo.Column("_platforms", "TEXT", false, 0, null, 1));
        _columnsSearchedGamesTable.put("gameCategories", new TableInfo.Column("gameCategories", "TEXT", false, 0, null, 1));
        _columnsSearchedGamesTable.put("likeGame", new TableInfo.Column("likeGame", "INTEGER", false, 0, null, 1));
        _columnsSearchedGamesTable.put("followGame", new TableInfo.Column("followGame", "INTEGER", false, 0, null, 1));
        _columnsSearchedGamesTable.put("enableNotification", new TableInfo.Column("enableNotification", "INTEGER", false, 0, null, 1));
        // Key position 1 marks dataBaseId as the first and only key column, which matches the
        // PRIMARY KEY declared in the CREATE statement.
        _columnsSearchedGamesTable.put("dataBaseId", new TableInfo.Column("dataBaseId", "INTEGER", true, 1, null, 1));
        _columnsSearchedGamesTable.put("numberOfFollowers", new TableInfo.Column("numberOfFollowers", "INTEGER", false, 0, null, 1));
        _columnsSearchedGamesTable.put("numberOfLikes", new TableInfo.Column("numberOfLikes", "INTEGER", false, 0, null, 1));
        _columnsSearchedGamesTable.put("numberOfStars", new TableInfo.Column("numberOfStars", "INTEGER", false, 0, null, 1));
        _columnsSearchedGamesTable.put("gamingIds", new TableInfo.Column("gamingIds", "TEXT", false, 0, null, 1));
        _columnsSearchedGamesTable.put("tournamentsNumber", new TableInfo.Column("tournamentsNumber", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchedGamesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchedGamesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchedGamesTable = new TableInfo("searched_games_table", _columnsSearchedGamesTable, _foreignKeysSearchedGamesTable, _indicesSearchedGamesTable);
        // equals compares columns, foreign keys and indices. If, say, name were stored as
        // nullable, the result is invalid and the message lists both the expected and the found
        // shapes.
        final TableInfo _existingSearchedGamesTable = TableInfo.read(_db, "searched_games_table");
        if (! _infoSearchedGamesTable.equals(_existingSearchedGamesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "searched_games_table(com.selderia.game_on.models.Game).\n"
                  + " Expected:\n" + _infoSearchedGamesTable + "\n"
                  + " Found:\n" + _existingSearchedGamesTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d115832adc1a962487304ec758fa664a", "9c98be0d54556342f681d142234e487c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only
    // searched_games_table is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searched_games_table");
  }

  @Override
  public void clearAllTables() {
    // This method must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // If the DELETE throws, endTransaction rolls it back because the transaction was never
      // marked successful, yet the finally block still runs the checkpoint and VACUUM.
      _db.execSQL("DELETE FROM `searched_games_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs first. VACUUM is skipped while an outer transaction is still
      // open, since SQLite refuses to VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchedGamesDAO getSearchedGamesDAO() {
    // This fast path takes no lock once the DAO exists.
    if (_searchedGamesDAO != null) {
      return _searchedGamesDAO;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads racing past the first check
        // still construct only one DAO.
        if(_searchedGamesDAO == null) {
          _searchedGamesDAO = new SearchedGamesDAO_Impl(this);
        }
        return _searchedGamesDAO;
      }
    }
  }
}
