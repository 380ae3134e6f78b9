package com.talvevik.talvevik.room;

import H2.B0_2;
import H2.m_2;
import H2.z0_2;

import app.reminder.data.ReminderDao;
import dao.ReminderDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k.O_2;

public final class TalvevikRoomDatabase_Impl extends TalvevikRoomDatabase {
  /**
   * This field is volatile so that the double-checked lock in talvevikDao() publishes a fully
   * built DAO.
   */
  public volatile ReminderDao _talvevikDao;

  @Override
  @O_2
  public U2.e_2 j(@O_2 final m_2 config) {
    final B0_2 _openCallback = new B0_2(config, new B0_2.b_2(1) {
      @Override
      public void a(@O_2 final U2.d_2 db) {
        // These columns, their types and their NOT NULL flags must match the expected schema built
        // in g(), or validation fails on open.
        db.g0("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleType` TEXT, `oneTimeSchedule` TEXT, `dailySchedule` TEXT, `weeklySchedule` TEXT, `monthlySchedule` TEXT, `yearlySchedule` TEXT, `customSchedule` TEXT, `title` TEXT NOT NULL, `voiceFileName` TEXT, `ringtoneFileName` TEXT NOT NULL, `ringtoneType` TEXT NOT NULL, `ringSeconds` INTEGER NOT NULL, `pauseSeconds` INTEGER NOT NULL, `repeatTimes` INTEGER NOT NULL, `continuousRing` INTEGER NOT NULL, `imageFileNames` TEXT, `isDone` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `playCurrentTime` INTEGER NOT NULL, `playTitle` INTEGER NOT NULL, `playRemainingCount` INTEGER NOT NULL, `playRecording` INTEGER NOT NULL, `playRingtone` INTEGER NOT NULL, `playVibration` INTEGER NOT NULL)");
        db.g0("CREATE TABLE IF NOT EXISTS `RingLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ringTime` TEXT NOT NULL, `title` TEXT NOT NULL, `isMissed` INTEGER NOT NULL)");
        db.g0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string as the first one passed with the callback below. Change
        // both together when the schema changes.
        db.g0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'baab9b89e05a8c7e5aaf978bf25a382c')");
      }

      @Override
      public void b(@O_2 final U2.d_2 db) {
        // Both tables are dropped, so all stored reminders and ring logs are lost before the
        // callbacks run.
        db.g0("DROP TABLE IF EXISTS `Reminder`");
        db.g0("DROP TABLE IF EXISTS `RingLog`");
        final List<? extends z0_2.b_2> _callbacks = TalvevikRoomDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (final z0_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(@O_2 final U2.d_2 db) {
        final List<? extends z0_2.b_2> _callbacks = TalvevikRoomDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (final z0_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(@O_2 final U2.d_2 db) {
        // The database is stored and D() is called before the callbacks, so the callbacks see an
        // opened database.
        TalvevikRoomDatabase_Impl.this.a = db;
        TalvevikRoomDatabase_Impl.this.D(db);
        final List<? extends z0_2.b_2> _callbacks = TalvevikRoomDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (final z0_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(@O_2 final U2.d_2 db) {
      }

      @Override
      public void f(@O_2 final U2.d_2 db) {
        P2.b_2.b(db);
      }

      @Override
      @O_2
      public B0_2.c_2 g(@O_2 final U2.d_2 db) {
        // The capacity of 25 equals the Reminder column count. id is the only primary-key column,
        // at position 1. The true/false flag matches NOT NULL in the CREATE statement.
        final HashMap<String, P2.g_2.a_2> _columnsReminder = new HashMap<String, P2.g_2.a_2>(25);
        _columnsReminder.put("id", new P2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("scheduleType", new P2.g_2.a_2("scheduleType", "TEXT", false, 0, null, 1));
        _columnsReminder.put("oneTimeSchedule", new P2.g_2.a_2("oneTimeSchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("dailySchedule", new P2.g_2.a_2("dailySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("weeklySchedule", new P2.g_2.a_2("weeklySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("monthlySchedule", new P2.g_2.a_2("monthlySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("yearlySchedule", new P2.g_2.a_2("yearlySchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("customSchedule", new P2.g_2.a_2("customSchedule", "TEXT", false, 0, null, 1));
        _columnsReminder.put("title", new P2.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsReminder.put("voiceFileName", new P2.g_2.a_2("voiceFileName", "TEXT", false, 0, null, 1));
        _columnsReminder.put("ringtoneFileName", new P2.g_2.a_2("ringtoneFileName", "TEXT", true, 0, null, 1));
        _columnsReminder.put("ringtoneType", new P2.g_2.a_2("ringtoneType", "TEXT", true, 0, null, 1));
        _columnsReminder.put("ringSeconds", new P2.g_2.a_2("ringSeconds", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("pauseSeconds", new P2.g_2.a_2("pauseSeconds", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("repeatTimes", new P2.g_2.a_2("repeatTimes", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("continuousRing", new P2.g_2.a_2("continuousRing", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("imageFileNames", new P2.g_2.a_2("imageFileNames", "TEXT", false, 0, null, 1));
        _columnsReminder.put("isDone", new P2.g_2.a_2("isDone", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("isActive", new P2.g_2.a_2("isActive", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playCurrentTime", new P2.g_2.a_2("playCurrentTime", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playTitle", new P2.g_2.a_2("playTitle", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playRemainingCount", new P2.g_2.a_2("playRemainingCount", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playRecording", new P2.g_2.a_2("playRecording", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playRingtone", new P2.g_2.a_2("playRingtone", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("playVibration", new P2.g_2.a_2("playVibration", "INTEGER", true, 0, null, 1));
        final HashSet<P2.g_2.d_2> _foreignKeysReminder = new HashSet<P2.g_2.d_2>(0);
        final HashSet<P2.g_2.f_2> _indicesReminder = new HashSet<P2.g_2.f_2>(0);
        final P2.g_2 _infoReminder = new P2.g_2("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        // This reads the table as it exists on disk. If it differs in any way from the expected
        // schema, a failed result is returned with both schemas in the message.
        final P2.g_2 _existingReminder = P2.g_2.e.a(db, "Reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new B0_2.c_2(false, "Reminder(com.talvevik.talvevik.room.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // RingLog is checked only after Reminder passes, so an error message names just the first
        // table that does not match.
        final HashMap<String, P2.g_2.a_2> _columnsRingLog = new HashMap<String, P2.g_2.a_2>(4);
        _columnsRingLog.put("id", new P2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRingLog.put("ringTime", new P2.g_2.a_2("ringTime", "TEXT", true, 0, null, 1));
        _columnsRingLog.put("title", new P2.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsRingLog.put("isMissed", new P2.g_2.a_2("isMissed", "INTEGER", true, 0, null, 1));
        final HashSet<P2.g_2.d_2> _foreignKeysRingLog = new HashSet<P2.g_2.d_2>(0);
        final HashSet<P2.g_2.f_2> _indicesRingLog = new HashSet<P2.g_2.f_2>(0);
        final P2.g_2 _infoRingLog = new P2.g_2("RingLog", _columnsRingLog, _foreignKeysRingLog, _indicesRingLog);
        final P2.g_2 _existingRingLog = P2.g_2.e.a(db, "RingLog");
        if (!_infoRingLog.equals(_existingRingLog)) {
          return new B0_2.c_2(false, "RingLog(com.talvevik.talvevik.room.RingLog).\n"
                  + " Expected:\n" + _infoRingLog + "\n"
                  + " Found:\n" + _existingRingLog);
        }
        return new B0_2.c_2(true, null);
      }
    }, "baab9b89e05a8c7e5aaf978bf25a382c", "553a7bd681651a3c8a4c79d838cf8319");
    final U2.e_2.b_2.a_2 _sqBuilder = U2.e_2.b_2.f.a(config.a);
    _sqBuilder.b = config.b;
    _sqBuilder.c = _openCallback;
    final U2.e_2.b_2 _sqConfig = _sqBuilder.b();
    final U2.e_2 _helper = config.c.a(_sqConfig);
    return _helper;
  }

  @Override
  @O_2
  public androidx.room.InvalidationTracker i() {
    // There are no shadow tables or views. Only Reminder and RingLog are tracked, so a new table
    // must be added here as well.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reminder","RingLog");
  }

  @Override
  public void f() {
    // Both tables are cleared in one transaction. The finally block ends the transaction even if a
    // delete throws.
    super.c();
    final U2.d_2 _db = s().e1();
    try {
      super.e();
      _db.g0("DELETE FROM `Reminder`");
      _db.g0("DELETE FROM `RingLog`");
      super.Q();
    } finally {
      super.k();
      _db.g1("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when G1() returns false.
      if (!_db.G1()) {
        _db.g0("VACUUM");
      }
    }
  }

  @Override
  @O_2
  public List<K2.b_2> m(
      @O_2 final Map<Class<? extends K2.a_2>, K2.a_2> autoMigrationSpecs) {
    // No automatic migrations are registered, so the list is always empty.
    final List<K2.b_2> _autoMigrations = new ArrayList<K2.b_2>();
    return _autoMigrations;
  }

  @Override
  @O_2
  public Set<Class<? extends K2.a_2>> u() {
    final Set<Class<? extends K2.a_2>> _autoMigrationSpecs = new HashSet<Class<? extends K2.a_2>>();
    return _autoMigrationSpecs;
  }

  @Override
  @O_2
  public Map<Class<?>, List<Class<?>>> v() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with no type converters.
    _typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ReminderDao talvevikDao() {
    // This fast path reads the field without locking. The check is repeated under the lock, so
    // only one ReminderDao_Impl is ever created.
    if (_talvevikDao != null) {
      return _talvevikDao;
    } else {
      synchronized(this) {
        if(_talvevikDao == null) {
          _talvevikDao = new ReminderDao_Impl(this);
        }
        return _talvevikDao;
      }
    }
  }
}
