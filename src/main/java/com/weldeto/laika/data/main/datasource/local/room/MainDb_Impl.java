/*
 * Defines how Room opens the app's SQLite file. createOpenHelper wraps a delegate whose callbacks
 * Room runs on open. createAllTables runs on a fresh file, dropAllTables runs when data is
 * discarded, and onValidateSchema runs after creation or migration to check that the tables on
 * disk match the expected columns. onOpen keeps the open database and starts the invalidation
 * tracker, which then watches both tables for writes. The DAO getters create at most one instance
 * of each DAO per database object. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.weldeto.laika.data.main.datasource.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.weldeto.laika.data.main.datasource.local.room.dao.AchievementsDao;
import com.weldeto.laika.data.main.datasource.local.room.dao.AchievementsDao_Impl;
import com.weldeto.laika.data.main.datasource.local.room.dao.LocalUserDao;
import com.weldeto.laika.data.main.datasource.local.room.dao.LocalUserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database class of {@link MainDb} (version 4), in the shape room-compiler 2.6 generates: Room's
 * databaseBuilder finds it by name. It creates, drops, validates and clears the two tables the DAOs
 * and MIGRATION_3_4 use: achievements_actions_amt and local_user.
 */
public final class MainDb_Impl extends MainDb {
  /**
   * This value is stored in room_master_table and passed to RoomOpenHelper as both the current and
   * the legacy hash. On open, Room compares it with the stored value, so it must change whenever
   * the table definitions below change.
   */
  private static final String IDENTITY_HASH = "a3f1c9e2b7d84e6f9c0a5b1d2e3f4a5b";

  /**
   * Marked volatile so a thread that reads the field outside the lock sees a fully constructed
   * DAO.
   */
  private volatile AchievementsDao _achievementsDao;

  private volatile LocalUserDao _localUserDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries the schema version. RoomOpenHelper compares it with the file's version
    // to choose between creating the tables and running migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(MainDb.DATABASE_VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns, types, NOT NULL flags and primary key here must match the TableInfo built
        // in onValidateSchema exactly. Any difference fails validation right after the tables are
        // created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `achievements_actions_amt` (`id` INTEGER NOT NULL, `applyFilterAmount` INTEGER NOT NULL, `sharePhotoAmount` INTEGER NOT NULL, `suggestAppAmount` INTEGER NOT NULL, `savePhotoAmount` INTEGER NOT NULL, `likePostAmount` INTEGER NOT NULL, `makePostAmount` INTEGER NOT NULL, `doExperimentAmount` INTEGER NOT NULL, `leaveCommentAmount` INTEGER NOT NULL, `maxDaysUseAppAmount` INTEGER NOT NULL, `currentDaysUseAppAmount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_user` (`id` INTEGER NOT NULL, `UUID` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps a single hash row even if this runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two data tables are dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `achievements_actions_amt`");
        db.execSQL("DROP TABLE IF EXISTS `local_user`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, because the tracker works on this
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 11 is the id column plus the ten counter columns.
        final HashMap<String, TableInfo.Column> _columnsAchievements = new HashMap<>(11);
        // Primary key position 1 marks id as the sole key. The counters below use 0, meaning not
        // part of the key, and true for NOT NULL.
        _columnsAchievements.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"applyFilterAmount", "sharePhotoAmount", "suggestAppAmount", "savePhotoAmount", "likePostAmount", "makePostAmount", "doExperimentAmount", "leaveCommentAmount", "maxDaysUseAppAmount", "currentDaysUseAppAmount"}) {
          _columnsAchievements.put(_name, new TableInfo.Column(_name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _infoAchievements = new TableInfo("achievements_actions_amt", _columnsAchievements, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAchievements = TableInfo.read(db, "achievements_actions_amt");
        // The first table that differs ends the check with a failed result that carries the
        // expected and found layouts. Room then refuses to open the database, and local_user is
        // never checked.
        if (!_infoAchievements.equals(_existingAchievements)) {
          return new RoomOpenHelper.ValidationResult(false, "achievements_actions_amt(com.weldeto.laika.data.main.datasource.local.room.entity.Achievements).\n"
                  + " Expected:\n" + _infoAchievements + "\n"
                  + " Found:\n" + _existingAchievements);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalUser = new HashMap<>(4);
        _columnsLocalUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalUser.put("UUID", new TableInfo.Column("UUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLocalUser = new TableInfo("local_user", _columnsLocalUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLocalUser = TableInfo.read(db, "local_user");
        if (!_infoLocalUser.equals(_existingLocalUser)) {
          return new RoomOpenHelper.ValidationResult(false, "local_user(com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser).\n"
                  + " Expected:\n" + _infoLocalUser + "\n"
                  + " Found:\n" + _existingLocalUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The caller's configuration supplies the context and the file name. The factory in that
    // configuration decides which SQLite implementation serves it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<>(0);
    // Neither table has FTS shadow tables or views, so both maps stay empty. Writes to the two
    // named tables notify any observers of queries on them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievements_actions_amt", "local_user");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `achievements_actions_amt`");
      _db.execSQL("DELETE FROM `local_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends. The full checkpoint writes the write-ahead log back
      // into the main file. VACUUM is skipped if a caller's outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Keyed by DAO interface, so that Room can check the converters each DAO declares against
    // those supplied when the database was built.
    _typeConvertersMap.put(AchievementsDao.class, AchievementsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalUserDao.class, LocalUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AchievementsDao achievementsDao() {
    // The fast path skips the lock once the DAO exists. The second check inside the lock makes
    // sure two racing first calls still create just one instance.
    if (_achievementsDao != null) {
      return _achievementsDao;
    }
    synchronized (this) {
      if (_achievementsDao == null) {
        _achievementsDao = new AchievementsDao_Impl(this);
      }
      return _achievementsDao;
    }
  }

  @Override
  public LocalUserDao localUserDao() {
    if (_localUserDao != null) {
      return _localUserDao;
    }
    synchronized (this) {
      if (_localUserDao == null) {
        _localUserDao = new LocalUserDao_Impl(this);
      }
      return _localUserDao;
    }
  }
}
