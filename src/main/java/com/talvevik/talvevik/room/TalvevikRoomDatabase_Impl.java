/*
 * Backs the database with two tables, Reminder and RingLog, and hands out one shared reminder DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate inside the SQLite open helper from the
 * configuration. When the tables are first made, the delegate creates both of them and writes a
 * schema identity row. It also checks both tables against a column-by-column expected description.
 * On open it stores the database and starts the invalidation tracker before notifying registered
 * callbacks. clearAllTables empties both tables in one transaction, then checkpoints and compacts
 * the file.
 */
package com.talvevik.talvevik.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.reminder.data.ReminderDao;
import app.reminder.data.ReminderDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TalvevikRoomDatabase_Impl extends TalvevikRoomDatabase {
  /**
   * This field is volatile so that the double-checked lock in talvevikDao() publishes a fully
   * built DAO.
   */
  public volatile ReminderDao _talvevikDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's schema version is 1. The two strings passed after the delegate are the
    // identity values that RoomOpenHelper compares with the row stored in room_master_table, so
    // the string written in createAllTables must equal the first of them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns, their types and their NOT NULL flags must match the expected schema built
        // in onValidateSchema(), or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleType` TEXT, `oneTimeSchedule` TEXT, `dailySchedule` TEXT, `weeklySchedule` TEXT, `monthlySchedule` TEXT, `yearlySchedule` TEXT, `customSchedule` TEXT, `title` TEXT NOT NULL, `voiceFileName` TEXT, `ringtoneFileName` TEXT NOT NULL, `ringtoneType` TEXT NOT NULL, `ringSeconds` INTEGER NOT NULL, `pauseSeconds` INTEGER NOT NULL, `repeatTimes` INTEGER NOT NULL, `continuousRing` INTEGER NOT NULL, `imageFileNames` TEXT, `isDone` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `playCurrentTime` INTEGER NOT NULL, `playTitle` INTEGER NOT NULL, `playRemainingCount` INTEGER NOT NULL, `playRecording` INTEGER NOT NULL, `playRingtone` INTEGER NOT NULL, `playVibration` INTEGER NOT NULL)");
        // RingLog follows the same rule as Reminder: its four columns must match _columnsRingLog
        // in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RingLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ringTime` TEXT NOT NULL, `title` TEXT NOT NULL, `isMissed` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row even if this
        // runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'baab9b89e05a8c7e5aaf978bf25a382c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two data tables are dropped here; room_master_table is left in place.
        // mCallbacks may be null when no callbacks were registered, which is why each loop checks
        // for null first.
        db.execSQL("DROP TABLE IF EXISTS `Reminder`");
        db.execSQL("DROP TABLE IF EXISTS `RingLog`");
        final List<? extends RoomDatabase.Callback> _callbacks = TalvevikRoomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (final RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Callbacks hear about creation only after createAllTables has made both tables.
        final List<? extends RoomDatabase.Callback> _callbacks = TalvevikRoomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (final RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the tracker is set up before the callbacks, so the callbacks see an
        // opened database.
        TalvevikRoomDatabase_Impl.this.mDatabase = db;
        TalvevikRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = TalvevikRoomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (final RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before any migration runs. onPostMigrate has nothing to
        // restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The map is sized for the 25 Reminder columns below. Each entry gives the name, the SQL
        // type, whether the column is NOT NULL, and its primary-key position, where 1 means id and
        // 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(25);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", false, 0, null, 1));
        _columnsReminder.put("oneTimeSchedule", new TableInfo.Column("oneTimeSchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("dailySchedule", new TableInfo.Column("dailySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("weeklySchedule", new TableInfo.Column("weeklySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("monthlySchedule", new TableInfo.Column("monthlySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("yearlySchedule", new TableInfo.Column("yearlySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("customSchedule", new TableInfo.Column("customSchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsReminder.put("voiceFileName", new TableInfo.Column("voiceFileName", "TEXT", false, 0, null, 1));
        _columnsReminder.put("ringtoneFileName", new TableInfo.Column("ringtoneFileName", "TEXT", true, 0, null, 1));
        _columnsReminder.put("ringtoneType", new TableInfo.Column("ringtoneType", "TEXT", true, 0, null, 1));
        _columnsReminder.put("ringSeconds", new TableInfo.Column("ringSeconds", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("pauseSeconds", new TableInfo.Column("pauseSeconds", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("repeatTimes", new TableInfo.Column("repeatTimes", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("continuousRing", new TableInfo.Column("continuousRing", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("imageFileNames", new TableInfo.Column("imageFileNames", "TEXT", false, 0, null, 1));
        _columnsReminder.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playCurrentTime", new TableInfo.Column("playCurrentTime", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playTitle", new TableInfo.Column("playTitle", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playRemainingCount", new TableInfo.Column("playRemainingCount", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playRecording", new TableInfo.Column("playRecording", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playRingtone", new TableInfo.Column("playRingtone", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playVibration", new TableInfo.Column("playVibration", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        // TableInfo.read describes the table as it actually exists in the database. If the table
        // is missing or any column, type, nullability or key differs, equals fails and the message
        // includes both the expected and the found descriptions.
        final TableInfo _existingReminder = TableInfo.read(db, "Reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "Reminder(com.talvevik.talvevik.room.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // RingLog has 4 columns, with id as the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsRingLog = new HashMap<String, TableInfo.Column>(4);
        _columnsRingLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRingLog.put("ringTime", new TableInfo.Column("ringTime", "TEXT", true, 0, null, 1));
        _columnsRingLog.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRingLog.put("isMissed", new TableInfo.Column("isMissed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRingLog = new TableInfo("RingLog", _columnsRingLog, _foreignKeysRingLog, _indicesRingLog);
        final TableInfo _existingRingLog = TableInfo.read(db, "RingLog");
        if (!_infoRingLog.equals(_existingRingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "RingLog(com.talvevik.talvevik.room.RingLog).\n"
                  + " Expected:\n" + _infoRingLog + "\n"
                  + " Found:\n" + _existingRingLog);
        }
        // This is reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "baab9b89e05a8c7e5aaf978bf25a382c", "553a7bd681651a3c8a4c79d838cf8319");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // A null name from the configuration gives an in-memory database. The factory from the
    // configuration decides which SQLite helper backs the database.
    _sqBuilder.name(config.name);
    _sqBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqConfig = _sqBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches both tables, so observers of either one are notified after writes to it.
    // The shadow-table and view maps are empty because the schema declares no FTS tables or views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reminder","RingLog");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. setTransactionSuccessful is reached only if both
      // succeed, so a throw leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Reminder`");
      _db.execSQL("DELETE FROM `RingLog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so the deletes are moved from the
      // write-ahead log into the main file. The cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when inTransaction() returns false.
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside an open transaction, so the check avoids running it when an
        // outer transaction is still active.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so the list is empty and no spec classes are required.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ReminderDao needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ReminderDao talvevikDao() {
    // After the first build this returns without taking the lock.
    if (_talvevikDao != null) {
      return _talvevikDao;
    } else {
      synchronized(this) {
        // The second check inside the lock makes sure that threads racing past the first check
        // still create only one ReminderDaoImpl.
        if(_talvevikDao == null) {
          _talvevikDao = new ReminderDaoImpl(this);
        }
        return _talvevikDao;
      }
    }
  }
}
