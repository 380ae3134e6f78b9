/*
 * Stores and loads Reminder and RingLog objects in the reminder and ringlog tables of one
 * RoomDatabase. Writes go through six statement adapters built once in the constructor. Each
 * suspending write wraps its adapter call in an explicit transaction and passes it to
 * CoroutinesRoom, which delivers the result through the caller's Continuation. Reads either return
 * LiveData that re-runs its SELECT whenever the watched table changes, or, for the one blocking
 * method, run once on the calling thread. Bind steps and cursor readers share one converters
 * object and the enum string helpers, so every written value must read back through its matching
 * reader.
 */
package app.reminder.data;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.schedule.ScheduleType;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ReminderDao against a single RoomDatabase. The column names in the SQL strings, the
 * bind positions and the cursor reads must stay in step with each other. Adding a column to
 * Reminder therefore means changing the insert SQL, the update SQL, both Reminder bind routines
 * and every Reminder reader in this class. Otherwise a bind fills the wrong placeholder, or
 * getColumnIndexOrThrow fails at query time.
 */
public final class ReminderDaoImpl implements ReminderDao {
    /**
     * Shared by every bind routine and cursor reader here, so changing how a field becomes a
     * string changes writes and reads together. Each field type has a pair of methods, for example
     * alarmToJson when writing oneTimeSchedule and jsonToAlarm when reading it. Each pair must
     * stay inverse, or a row written today will not read back as the same object.
     */
    public final Converters __converters = new Converters();

    /**
     * The database that every adapter, transaction and query in this class runs against. It is set
     * once in the constructor and never replaced, so all LiveData queries register with this one
     * instance's invalidation tracker.
     */
    public final RoomDatabase __db;

    /**
     * Inserts Reminder rows. Both insertReminder and insertReminders use it, so single and batch
     * inserts share one SQL string and one binding order.
     */
    public final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

    /**
     * Inserts RingLog rows for insertRingLog and insertRingLogs, with the same skip-on-conflict
     * rule as the Reminder inserter.
     */
    public final EntityInsertionAdapter<RingLog> __insertionAdapterOfRingLog;

    /**
     * Deletes Reminder rows matched by id alone. The other fields of the passed object play no
     * part in choosing the row.
     */
    public final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

    /**
     * Deletes RingLog rows by id for deleteRingLogs. The time, title and missed flag of the passed
     * log are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<RingLog> __deletionAdapterOfRingLog;

    /**
     * Rewrites every column of the Reminder row whose id matches. Both updateReminder and
     * updateReminders use it, so partial updates are not possible through this class: fields left
     * at their defaults are written as such.
     */
    public final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

    /**
     * Rewrites all four columns of the RingLog row whose id matches, for updateRingLog.
     */
    public final EntityDeletionOrUpdateAdapter<RingLog> __updateAdapterOfRingLog;

    /**
     * Builds the six adapters up front so that each method only picks one and calls it. The
     * anonymous adapters reach __converters and the enum helpers through the enclosing instance.
     * That works because field initializers, including __converters, run before this constructor
     * body.
     */
    public ReminderDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The 25 placeholders follow the column list, and bind fills them by position 1 to
                // 25. nullif(?, 0) stores an id of 0 as NULL instead of 0, so a new Reminder left
                // at id 0 does not take key 0; any other id is stored as given. OR IGNORE skips a
                // row that breaks a constraint instead of throwing, and the insert then reports -1
                // for that row.
                return "INSERT OR IGNORE INTO `Reminder` (`id`,`scheduleType`,`oneTimeSchedule`,`dailySchedule`,`weeklySchedule`,`monthlySchedule`,`yearlySchedule`,`customSchedule`,`title`,`voiceFileName`,`ringtoneFileName`,`ringtoneType`,`ringSeconds`,`pauseSeconds`,`repeatTimes`,`continuousRing`,`imageFileNames`,`isDone`,`isActive`,`playCurrentTime`,`playTitle`,`playRemainingCount`,`playRecording`,`playRingtone`,`playVibration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Reminder entity) {
                // Position 1 is the value nullif checks. For example, id 0 becomes NULL in the new
                // row, while id 12 is stored as 12.
                statement.bindLong(1, entity.id);
                // Nullable values are bound with bindNull explicitly because null cannot be passed
                // to bindString. Every nullable field below follows the same check-then-bind
                // pattern.
                if (entity.scheduleType == null) {
                    statement.bindNull(2);
                } else {
                    // The enum is stored as the exact name of its constant; ScheduleType.Weekly,
                    // for example, is written as Weekly. That is the text
                    // __ScheduleType_stringToEnum expects when the row is read back.
                    statement.bindString(2, __ScheduleType_enumToString(entity.scheduleType));
                }
                // Each of the six schedule fields is turned into a string by its own converter
                // method. When that method returns null the column gets NULL, and on read the NULL
                // is handed back to the inverse converter as null.
                final String _tmp = __converters.alarmToJson(entity.oneTimeSchedule);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = __converters.profileToJson(entity.dailySchedule);
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = __converters.recordToJson(entity.weeklySchedule);
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                final String _tmp_3 = __converters.scheduleToJson(entity.monthlySchedule);
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_3);
                }
                final String _tmp_4 = __converters.summaryToJson(entity.yearlySchedule);
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __converters.configToJson(entity.customSchedule);
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                // title, voiceFileName and ringtoneFileName are stored as plain text with no
                // conversion. Null becomes NULL, and the readers turn NULL back into null.
                if (entity.title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.title);
                }
                if (entity.voiceFileName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.voiceFileName);
                }
                if (entity.ringtoneFileName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.ringtoneFileName);
                }
                // ringtoneType is bound with no null check, so it must be set before any insert. A
                // null reaching the switch in __RingtoneType_enumToString throws
                // NullPointerException, and inside the surrounding transaction that aborts the
                // whole write.
                statement.bindString(12, __RingtoneType_enumToString(entity.ringtoneType));
                // ringSeconds, pauseSeconds and repeatTimes are stored as plain integers with no
                // range check. Zero and negative values go in unchanged.
                statement.bindLong(13, entity.ringSeconds);
                statement.bindLong(14, entity.pauseSeconds);
                statement.bindLong(15, entity.repeatTimes);
                // Each boolean is stored as 1 for true and 0 for false. The readers treat any
                // non-zero value as true. The isActive and isDone filters in the queries compare
                // against exactly 1 or 0, which matches what this step writes.
                statement.bindLong(16, entity.continuousRing ? 1L : 0L);
                // The list of image file names is stored as one string from listToJson, and read
                // back through jsonToStringList. A null result from the converter stores NULL.
                final String _tmp_6 = __converters.listToJson(entity.imageFileNames);
                if (_tmp_6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_6);
                }
                statement.bindLong(18, entity.isDone ? 1L : 0L);
                statement.bindLong(19, entity.isActive ? 1L : 0L);
                statement.bindLong(20, entity.playCurrentTime ? 1L : 0L);
                statement.bindLong(21, entity.playTitle ? 1L : 0L);
                statement.bindLong(22, entity.playRemainingCount ? 1L : 0L);
                statement.bindLong(23, entity.playRecording ? 1L : 0L);
                statement.bindLong(24, entity.playRingtone ? 1L : 0L);
                statement.bindLong(25, entity.playVibration ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfRingLog = new EntityInsertionAdapter<RingLog>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Four placeholders, for id, ringTime, title and isMissed. The same nullif and OR
                // IGNORE rules as the Reminder insert apply: id 0 goes in as NULL, and a
                // conflicting row is skipped and reported as -1.
                return "INSERT OR IGNORE INTO `RingLog` (`id`,`ringTime`,`title`,`isMissed`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RingLog entity) {
                statement.bindLong(1, entity.id);
                // ringTime is stored as the string dateTimeToString produces. getRingLogs reads it
                // back through stringToDateTime, so the two methods must agree on a format or log
                // times will not round-trip.
                final String _tmp = __converters.dateTimeToString(entity.ringTime);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (entity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.title);
                }
                // isMissed is stored as 1 or 0, like the Reminder flags.
                statement.bindLong(4, entity.isMissed ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The id alone picks the row. If no row has that id, the statement changes nothing
                // and raises no error.
                return "DELETE FROM `Reminder` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Reminder entity) {
                // Fills the single WHERE placeholder. A Reminder with only its id set is therefore
                // enough to delete the row.
                statement.bindLong(1, entity.id);
            }
        };
        this.__deletionAdapterOfRingLog = new EntityDeletionOrUpdateAdapter<RingLog>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Like the Reminder delete, this matches by id alone, so a RingLog carrying only
                // the right id removes the row.
                return "DELETE FROM `RingLog` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RingLog entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Positions 1 to 25 set the columns, including id itself, and position 26 is the
                // WHERE id. Both are bound from the same entity.id, so this statement never moves
                // a row to a new key. OR ABORT undoes this statement and throws on a constraint
                // failure, which skips setTransactionSuccessful in the caller and rolls back the
                // whole batch. A reminder whose id matches no row updates nothing and raises no
                // error.
                return "UPDATE OR ABORT `Reminder` SET `id` = ?,`scheduleType` = ?,`oneTimeSchedule` = ?,`dailySchedule` = ?,`weeklySchedule` = ?,`monthlySchedule` = ?,`yearlySchedule` = ?,`customSchedule` = ?,`title` = ?,`voiceFileName` = ?,`ringtoneFileName` = ?,`ringtoneType` = ?,`ringSeconds` = ?,`pauseSeconds` = ?,`repeatTimes` = ?,`continuousRing` = ?,`imageFileNames` = ?,`isDone` = ?,`isActive` = ?,`playCurrentTime` = ?,`playTitle` = ?,`playRemainingCount` = ?,`playRecording` = ?,`playRingtone` = ?,`playVibration` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Reminder entity) {
                // Binds the id for the SET clause. The WHERE clause gets the same value at
                // position 26, after all the other columns.
                statement.bindLong(1, entity.id);
                if (entity.scheduleType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, __ScheduleType_enumToString(entity.scheduleType));
                }
                // Each schedule field goes through the same converter as on insert, so an updated
                // row reads back exactly like a freshly inserted one.
                final String _tmp = __converters.alarmToJson(entity.oneTimeSchedule);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = __converters.profileToJson(entity.dailySchedule);
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = __converters.recordToJson(entity.weeklySchedule);
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                final String _tmp_3 = __converters.scheduleToJson(entity.monthlySchedule);
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_3);
                }
                final String _tmp_4 = __converters.summaryToJson(entity.yearlySchedule);
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __converters.configToJson(entity.customSchedule);
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                if (entity.title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.title);
                }
                if (entity.voiceFileName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.voiceFileName);
                }
                if (entity.ringtoneFileName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.ringtoneFileName);
                }
                // As on insert, ringtoneType must not be null here, or the enum switch throws and
                // the update is rolled back.
                statement.bindString(12, __RingtoneType_enumToString(entity.ringtoneType));
                statement.bindLong(13, entity.ringSeconds);
                statement.bindLong(14, entity.pauseSeconds);
                statement.bindLong(15, entity.repeatTimes);
                statement.bindLong(16, entity.continuousRing ? 1L : 0L);
                final String _tmp_6 = __converters.listToJson(entity.imageFileNames);
                if (_tmp_6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_6);
                }
                statement.bindLong(18, entity.isDone ? 1L : 0L);
                statement.bindLong(19, entity.isActive ? 1L : 0L);
                statement.bindLong(20, entity.playCurrentTime ? 1L : 0L);
                statement.bindLong(21, entity.playTitle ? 1L : 0L);
                statement.bindLong(22, entity.playRemainingCount ? 1L : 0L);
                statement.bindLong(23, entity.playRecording ? 1L : 0L);
                statement.bindLong(24, entity.playRingtone ? 1L : 0L);
                statement.bindLong(25, entity.playVibration ? 1L : 0L);
                // The WHERE id, bound after the 25 SET values. For example, a Reminder with id 7
                // rewrites only the row whose id is 7.
                statement.bindLong(26, entity.id);
            }
        };
        this.__updateAdapterOfRingLog = new EntityDeletionOrUpdateAdapter<RingLog>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Five placeholders: four SET values, then the WHERE id.
                return "UPDATE OR ABORT `RingLog` SET `id` = ?,`ringTime` = ?,`title` = ?,`isMissed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RingLog entity) {
                statement.bindLong(1, entity.id);
                // ringTime goes through the same dateTimeToString as on insert, so updated logs
                // parse the same way in getRingLogs.
                final String _tmp = __converters.dateTimeToString(entity.ringTime);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (entity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.title);
                }
                statement.bindLong(4, entity.isMissed ? 1L : 0L);
                // Position 5 is the WHERE id, equal to the SET id at position 1, so the log keeps
                // its key.
                statement.bindLong(5, entity.id);
            }
        };
    }

    /**
     * Inserts the whole list in one transaction and returns one row id per input, in input order,
     * with -1 for any row OR IGNORE skipped. For example, three reminders where the second
     * conflicts give a list like 5, -1, 6. An empty list inserts nothing and returns an empty
     * list. The Object return follows the Kotlin suspend convention: it is either the result or a
     * marker that the call suspended, with the result delivered later through cont.
     */
    @Override
    public Object insertReminders(final List<Reminder> reminders,
            final Continuation<? super List<Long>> cont) {
        // The true argument asks CoroutinesRoom to treat the Callable as transactional and run it
        // on the database's transaction dispatcher instead of the caller's thread.
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                // The begin, mark-success, end sequence means a throw anywhere before
                // setTransactionSuccessful leaves the transaction unmarked. endTransaction in
                // finally then rolls back every row inserted so far in this call.
                __db.beginTransaction();
                try {
                    // Binds and executes each reminder in turn through the adapter's reusable
                    // statement, collecting the returned row ids.
                    final List<Long> _result = __insertionAdapterOfReminder.insertAndReturnIdsList(reminders);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // endTransaction must run on every path, success or throw, or the database
                    // connection would stay inside an open transaction.
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Rewrites one reminder's row by id inside a transaction and returns Unit. handle reports how
     * many rows changed, but that count is dropped here, so callers cannot tell an update that
     * matched nothing from one that matched.
     */
    @Override
    public Object updateReminder(final Reminder reminder, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds all 26 positions from this reminder and runs the UPDATE once.
                    __updateAdapterOfReminder.handle(reminder);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Returns reminders whose isActive column is 0, as LiveData that re-queries whenever the
     * reminder table changes. The SQL takes no arguments, so one statement acquired here serves
     * every re-run of the Callable.
     */
    @Override
    public LiveData<List<Reminder>> getInactiveReminders() {
        final String _sql = "SELECT * FROM reminder WHERE isActive = 0";
        // Takes a pooled query object with zero arguments. It stays held for the life of the
        // LiveData and is given back only in the Callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list names what the invalidation tracker watches. Any write to reminder,
        // including writes made through this class, schedules a new run of call() while the
        // LiveData has active observers. The false argument means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"reminder"}, false, new Callable<List<Reminder>>() {
            @Override
            @Nullable
            public List<Reminder> call() throws Exception {
                // Runs the held statement with no cancellation signal. The false argument skips
                // copying the cursor into memory before it is read.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name instead of assumed positions, so SELECT * maps
                    // correctly whatever order the table's columns are in. A missing column throws
                    // IllegalArgumentException here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
                    final int _cursorIndexOfOneTimeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeSchedule");
                    final int _cursorIndexOfDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySchedule");
                    final int _cursorIndexOfWeeklySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySchedule");
                    final int _cursorIndexOfMonthlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlySchedule");
                    final int _cursorIndexOfYearlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlySchedule");
                    final int _cursorIndexOfCustomSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "customSchedule");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFileName");
                    final int _cursorIndexOfRingtoneFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneFileName");
                    final int _cursorIndexOfRingtoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneType");
                    final int _cursorIndexOfRingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSeconds");
                    final int _cursorIndexOfPauseSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseSeconds");
                    final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
                    final int _cursorIndexOfContinuousRing = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousRing");
                    final int _cursorIndexOfImageFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileNames");
                    final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfPlayCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playCurrentTime");
                    final int _cursorIndexOfPlayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "playTitle");
                    final int _cursorIndexOfPlayRemainingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playRemainingCount");
                    final int _cursorIndexOfPlayRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "playRecording");
                    final int _cursorIndexOfPlayRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "playRingtone");
                    final int _cursorIndexOfPlayVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "playVibration");
                    // getCount sizes the list to the row count, so it never grows while filling.
                    // An empty result gives an empty list, not null.
                    final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
                    // Each row builds a fresh Reminder with the no-argument constructor and fills
                    // its fields one by one. Rows come back in whatever order SQLite returns them,
                    // since the query has no ORDER BY.
                    while (_cursor.moveToNext()) {
                        final Reminder _item = new Reminder();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        final ScheduleType _tmpScheduleType;
                        // A NULL scheduleType stays null on the Reminder. Any other text must be
                        // one of the six constant names, or __ScheduleType_stringToEnum throws and
                        // this whole run of the query fails.
                        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                            _tmpScheduleType = null;
                        } else {
                            _tmpScheduleType = __ScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
                        }
                        _item.scheduleType = _tmpScheduleType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOneTimeSchedule)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOneTimeSchedule);
                        }
                        // The column text, or null for SQL NULL, goes straight to the converter.
                        // What a null turns into is decided by jsonToAlarm, not here.
                        _item.oneTimeSchedule = __converters.jsonToAlarm(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailySchedule)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDailySchedule);
                        }
                        // Each schedule column is read independently, so a row can hold several
                        // non-NULL schedules at once. Nothing here checks that only the column
                        // matching scheduleType is set.
                        _item.dailySchedule = __converters.jsonToProfile(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeklySchedule)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeklySchedule);
                        }
                        _item.weeklySchedule = __converters.jsonToRecord(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMonthlySchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMonthlySchedule);
                        }
                        _item.monthlySchedule = __converters.jsonToSchedule(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfYearlySchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfYearlySchedule);
                        }
                        _item.yearlySchedule = __converters.jsonToSummary(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomSchedule)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomSchedule);
                        }
                        _item.customSchedule = __converters.jsonToConfig(_tmp_5);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // title, ringtoneFileName and ringtoneType are set through setters, while
                        // the other fields are assigned directly. Any logic inside those setters
                        // therefore runs on every row read.
                        _item.setTitle(_tmpTitle);
                        final String _tmpVoiceFileName;
                        if (_cursor.isNull(_cursorIndexOfVoiceFileName)) {
                            _tmpVoiceFileName = null;
                        } else {
                            _tmpVoiceFileName = _cursor.getString(_cursorIndexOfVoiceFileName);
                        }
                        // The file name columns come back as stored text. Nothing here checks that
                        // the named files exist.
                        _item.voiceFileName = _tmpVoiceFileName;
                        final String _tmpRingtoneFileName;
                        if (_cursor.isNull(_cursorIndexOfRingtoneFileName)) {
                            _tmpRingtoneFileName = null;
                        } else {
                            _tmpRingtoneFileName = _cursor.getString(_cursorIndexOfRingtoneFileName);
                        }
                        _item.setRingtoneFileName(_tmpRingtoneFileName);
                        // ringtoneType is read with no NULL check. A NULL there reaches the string
                        // switch in __RingtoneType_stringToEnum as null and throws
                        // NullPointerException. Rows written through this class's adapters hold
                        // only System or Custom in this column.
                        _item.setRingtoneType(__RingtoneType_stringToEnum(_cursor.getString(_cursorIndexOfRingtoneType)));
                        _item.ringSeconds = _cursor.getInt(_cursorIndexOfRingSeconds);
                        _item.pauseSeconds = _cursor.getInt(_cursorIndexOfPauseSeconds);
                        _item.repeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
                        final boolean _tmpContinuousRing;
                        // Any non-zero integer reads as true: both 1 and 2 give true, and only 0
                        // gives false.
                        _tmpContinuousRing = _cursor.getInt(_cursorIndexOfContinuousRing) != 0;
                        _item.continuousRing = _tmpContinuousRing;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfImageFileNames)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfImageFileNames);
                        }
                        // jsonToStringList receives null for a NULL column. Whether that becomes
                        // an empty list or null is up to the converter.
                        _item.imageFileNames = __converters.jsonToStringList(_tmp_6);
                        final boolean _tmpIsDone;
                        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
                        _item.isDone = _tmpIsDone;
                        final boolean _tmpIsActive;
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        _item.isActive = _tmpIsActive;
                        final boolean _tmpPlayCurrentTime;
                        _tmpPlayCurrentTime = _cursor.getInt(_cursorIndexOfPlayCurrentTime) != 0;
                        _item.playCurrentTime = _tmpPlayCurrentTime;
                        final boolean _tmpPlayTitle;
                        _tmpPlayTitle = _cursor.getInt(_cursorIndexOfPlayTitle) != 0;
                        _item.playTitle = _tmpPlayTitle;
                        final boolean _tmpPlayRemainingCount;
                        _tmpPlayRemainingCount = _cursor.getInt(_cursorIndexOfPlayRemainingCount) != 0;
                        _item.playRemainingCount = _tmpPlayRemainingCount;
                        final boolean _tmpPlayRecording;
                        _tmpPlayRecording = _cursor.getInt(_cursorIndexOfPlayRecording) != 0;
                        _item.playRecording = _tmpPlayRecording;
                        final boolean _tmpPlayRingtone;
                        _tmpPlayRingtone = _cursor.getInt(_cursorIndexOfPlayRingtone) != 0;
                        _item.playRingtone = _tmpPlayRingtone;
                        final boolean _tmpPlayVibration;
                        _tmpPlayVibration = _cursor.getInt(_cursorIndexOfPlayVibration) != 0;
                        _item.playVibration = _tmpPlayVibration;
                        _result.add(_item);
                    }
                    // Returns the filled list to the LiveData, which posts it to its observers.
                    return _result;
                } finally {
                    // The cursor is closed after every run, even when a converter or enum lookup
                    // throws. _statement stays held for the next re-run.
                    _cursor.close();
                }
            }

            // Gives the pooled statement back only when this Callable is garbage collected,
            // because the LiveData may re-run the query any number of times until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns reminders whose title contains the given text, as LiveData re-run on every change to
     * the reminder table. The argument is bound once here, so each new search term needs a new
     * call and a new LiveData.
     */
    @Override
    public LiveData<List<Reminder>> searchReminders(final String query) {
        // Builds the pattern inside SQL by putting % before and after the argument. For example,
        // gym becomes %gym% and matches a title like Gym at six, because SQLite's LIKE ignores
        // ASCII case by default. A % or _ typed in the query also acts as a wildcard, so 50%
        // matches any title containing 50. NULL titles never match.
        final String _sql = "SELECT * FROM reminder WHERE title LIKE '%'||?||'%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null query binds NULL. Concatenating NULL yields NULL and LIKE NULL is never true, so
        // the LiveData delivers an empty list instead of failing.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The same table watch and row mapping as getInactiveReminders. Only the WHERE clause and
        // its bound argument differ.
        return __db.getInvalidationTracker().createLiveData(new String[] {"reminder"}, false, new Callable<List<Reminder>>() {
            @Override
            @Nullable
            public List<Reminder> call() throws Exception {
                // The bound search text lives in _statement and is reused unchanged on every
                // re-run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
                    final int _cursorIndexOfOneTimeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeSchedule");
                    final int _cursorIndexOfDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySchedule");
                    final int _cursorIndexOfWeeklySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySchedule");
                    final int _cursorIndexOfMonthlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlySchedule");
                    final int _cursorIndexOfYearlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlySchedule");
                    final int _cursorIndexOfCustomSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "customSchedule");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFileName");
                    final int _cursorIndexOfRingtoneFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneFileName");
                    final int _cursorIndexOfRingtoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneType");
                    final int _cursorIndexOfRingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSeconds");
                    final int _cursorIndexOfPauseSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseSeconds");
                    final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
                    final int _cursorIndexOfContinuousRing = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousRing");
                    final int _cursorIndexOfImageFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileNames");
                    final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfPlayCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playCurrentTime");
                    final int _cursorIndexOfPlayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "playTitle");
                    final int _cursorIndexOfPlayRemainingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playRemainingCount");
                    final int _cursorIndexOfPlayRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "playRecording");
                    final int _cursorIndexOfPlayRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "playRingtone");
                    final int _cursorIndexOfPlayVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "playVibration");
                    final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Reminder _item = new Reminder();
                        // The mapping below repeats the getInactiveReminders loop step for step. A
                        // column change must be made in every copy, or that query throws at
                        // getColumnIndexOrThrow or leaves the new field at its default.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        final ScheduleType _tmpScheduleType;
                        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                            _tmpScheduleType = null;
                        } else {
                            _tmpScheduleType = __ScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
                        }
                        _item.scheduleType = _tmpScheduleType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOneTimeSchedule)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOneTimeSchedule);
                        }
                        _item.oneTimeSchedule = __converters.jsonToAlarm(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailySchedule)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDailySchedule);
                        }
                        _item.dailySchedule = __converters.jsonToProfile(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeklySchedule)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeklySchedule);
                        }
                        _item.weeklySchedule = __converters.jsonToRecord(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMonthlySchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMonthlySchedule);
                        }
                        _item.monthlySchedule = __converters.jsonToSchedule(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfYearlySchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfYearlySchedule);
                        }
                        _item.yearlySchedule = __converters.jsonToSummary(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomSchedule)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomSchedule);
                        }
                        _item.customSchedule = __converters.jsonToConfig(_tmp_5);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // Rows that reach this point always have a non-NULL title, since a NULL
                        // title cannot satisfy LIKE.
                        _item.setTitle(_tmpTitle);
                        final String _tmpVoiceFileName;
                        if (_cursor.isNull(_cursorIndexOfVoiceFileName)) {
                            _tmpVoiceFileName = null;
                        } else {
                            _tmpVoiceFileName = _cursor.getString(_cursorIndexOfVoiceFileName);
                        }
                        _item.voiceFileName = _tmpVoiceFileName;
                        final String _tmpRingtoneFileName;
                        if (_cursor.isNull(_cursorIndexOfRingtoneFileName)) {
                            _tmpRingtoneFileName = null;
                        } else {
                            _tmpRingtoneFileName = _cursor.getString(_cursorIndexOfRingtoneFileName);
                        }
                        _item.setRingtoneFileName(_tmpRingtoneFileName);
                        // Same rule as in the other readers: a NULL ringtoneType makes this search
                        // throw and deliver nothing for that run.
                        _item.setRingtoneType(__RingtoneType_stringToEnum(_cursor.getString(_cursorIndexOfRingtoneType)));
                        _item.ringSeconds = _cursor.getInt(_cursorIndexOfRingSeconds);
                        _item.pauseSeconds = _cursor.getInt(_cursorIndexOfPauseSeconds);
                        _item.repeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
                        final boolean _tmpContinuousRing;
                        _tmpContinuousRing = _cursor.getInt(_cursorIndexOfContinuousRing) != 0;
                        _item.continuousRing = _tmpContinuousRing;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfImageFileNames)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfImageFileNames);
                        }
                        _item.imageFileNames = __converters.jsonToStringList(_tmp_6);
                        final boolean _tmpIsDone;
                        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
                        _item.isDone = _tmpIsDone;
                        final boolean _tmpIsActive;
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        _item.isActive = _tmpIsActive;
                        final boolean _tmpPlayCurrentTime;
                        _tmpPlayCurrentTime = _cursor.getInt(_cursorIndexOfPlayCurrentTime) != 0;
                        _item.playCurrentTime = _tmpPlayCurrentTime;
                        final boolean _tmpPlayTitle;
                        _tmpPlayTitle = _cursor.getInt(_cursorIndexOfPlayTitle) != 0;
                        _item.playTitle = _tmpPlayTitle;
                        final boolean _tmpPlayRemainingCount;
                        _tmpPlayRemainingCount = _cursor.getInt(_cursorIndexOfPlayRemainingCount) != 0;
                        _item.playRemainingCount = _tmpPlayRemainingCount;
                        final boolean _tmpPlayRecording;
                        _tmpPlayRecording = _cursor.getInt(_cursorIndexOfPlayRecording) != 0;
                        _item.playRecording = _tmpPlayRecording;
                        final boolean _tmpPlayRingtone;
                        _tmpPlayRingtone = _cursor.getInt(_cursorIndexOfPlayRingtone) != 0;
                        _item.playRingtone = _tmpPlayRingtone;
                        final boolean _tmpPlayVibration;
                        _tmpPlayVibration = _cursor.getInt(_cursorIndexOfPlayVibration) != 0;
                        _item.playVibration = _tmpPlayVibration;
                        _result.add(_item);
                    }
                    // An empty list here means no title contains the text, or the query was null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in the other LiveData queries, the statement holding the bound search text is
            // released only when this Callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Passes context through to the default body untouched; this class does not use it itself.
     */
    @Override
    public Object dismissReminder(final Reminder reminder, final Context context,
            final Continuation<? super Unit> cont) {
        // Runs the interface's default implementation inside a single transaction.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
                    // Any suspending DAO call the default body makes joins the transaction opened
                    // by withTransaction. If the body throws, all of its writes roll back
                    // together; on success they commit together.
                    return ReminderDao.DefaultImpls.dismissReminder(ReminderDaoImpl.this, reminder, context, __cont);
                },
                cont);
    }

    /**
     * Maps each ScheduleType constant to its exact name for storage. These six strings must match
     * the six cases in __ScheduleType_stringToEnum, or stored values stop reading back.
     */
    public final String __ScheduleType_enumToString(@NonNull final ScheduleType _value) {
        switch (_value) {
            case Onetime: return "Onetime";
            case Daily: return "Daily";
            case Weekly: return "Weekly";
            case Monthly: return "Monthly";
            case Yearly: return "Yearly";
            case Custom: return "Custom";
            // Reached only by a constant added to ScheduleType without a case here. A null
            // argument never gets this far, because switching on a null enum throws
            // NullPointerException first.
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Inserts one reminder and returns its row id as a Long, or -1 when OR IGNORE skipped it
     * because of a conflict. A reminder with id 0 goes in with NULL in the id column, through
     * nullif.
     */
    @Override
    public Object insertReminder(final Reminder reminder, final Continuation<? super Long> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds this reminder into the adapter's statement and executes it once.
                    final Long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Follows the same pattern as insertReminders, for RingLog rows: one transaction, ids in input
     * order, -1 for skipped rows, and an empty list for empty input.
     */
    @Override
    public Object insertRingLogs(final List<RingLog> ringLogs,
            final Continuation<? super List<Long>> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // All logs go in or none do, because a throw for any of them skips
                    // setTransactionSuccessful.
                    final List<Long> _result = __insertionAdapterOfRingLog.insertAndReturnIdsList(ringLogs);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Reads every reminder once on the calling thread and returns a plain list instead of
     * LiveData. Later table changes are not reflected in the returned list.
     */
    @Override
    public List<Reminder> getAllRemindersSync() {
        final String _sql = "SELECT * FROM reminder";
        // Acquired for this single read and released in the finally below, unlike the LiveData
        // queries, which keep theirs until finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast when called on a thread inside a suspending transaction begun by
        // withTransaction, such as the body dismissReminder runs. A blocking read there would not
        // use that transaction's connection.
        __db.assertNotSuspendingTransaction();
        // This query runs immediately, unlike the LiveData variants, which run only when observed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
            final int _cursorIndexOfOneTimeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeSchedule");
            final int _cursorIndexOfDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySchedule");
            final int _cursorIndexOfWeeklySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySchedule");
            final int _cursorIndexOfMonthlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlySchedule");
            final int _cursorIndexOfYearlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlySchedule");
            final int _cursorIndexOfCustomSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "customSchedule");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFileName");
            final int _cursorIndexOfRingtoneFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneFileName");
            final int _cursorIndexOfRingtoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneType");
            final int _cursorIndexOfRingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSeconds");
            final int _cursorIndexOfPauseSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseSeconds");
            final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
            final int _cursorIndexOfContinuousRing = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousRing");
            final int _cursorIndexOfImageFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileNames");
            final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfPlayCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playCurrentTime");
            final int _cursorIndexOfPlayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "playTitle");
            final int _cursorIndexOfPlayRemainingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playRemainingCount");
            final int _cursorIndexOfPlayRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "playRecording");
            final int _cursorIndexOfPlayRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "playRingtone");
            final int _cursorIndexOfPlayVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "playVibration");
            final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
            // Same row mapping as the LiveData queries, but the result goes straight back to the
            // caller.
            while (_cursor.moveToNext()) {
                final Reminder _item = new Reminder();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                final ScheduleType _tmpScheduleType;
                if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                    _tmpScheduleType = null;
                } else {
                    _tmpScheduleType = __ScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
                }
                _item.scheduleType = _tmpScheduleType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOneTimeSchedule)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOneTimeSchedule);
                }
                _item.oneTimeSchedule = __converters.jsonToAlarm(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDailySchedule)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDailySchedule);
                }
                _item.dailySchedule = __converters.jsonToProfile(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfWeeklySchedule)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWeeklySchedule);
                }
                _item.weeklySchedule = __converters.jsonToRecord(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMonthlySchedule)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMonthlySchedule);
                }
                _item.monthlySchedule = __converters.jsonToSchedule(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfYearlySchedule)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfYearlySchedule);
                }
                _item.yearlySchedule = __converters.jsonToSummary(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCustomSchedule)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCustomSchedule);
                }
                _item.customSchedule = __converters.jsonToConfig(_tmp_5);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpVoiceFileName;
                if (_cursor.isNull(_cursorIndexOfVoiceFileName)) {
                    _tmpVoiceFileName = null;
                } else {
                    _tmpVoiceFileName = _cursor.getString(_cursorIndexOfVoiceFileName);
                }
                _item.voiceFileName = _tmpVoiceFileName;
                final String _tmpRingtoneFileName;
                if (_cursor.isNull(_cursorIndexOfRingtoneFileName)) {
                    _tmpRingtoneFileName = null;
                } else {
                    _tmpRingtoneFileName = _cursor.getString(_cursorIndexOfRingtoneFileName);
                }
                _item.setRingtoneFileName(_tmpRingtoneFileName);
                _item.setRingtoneType(__RingtoneType_stringToEnum(_cursor.getString(_cursorIndexOfRingtoneType)));
                _item.ringSeconds = _cursor.getInt(_cursorIndexOfRingSeconds);
                _item.pauseSeconds = _cursor.getInt(_cursorIndexOfPauseSeconds);
                _item.repeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
                final boolean _tmpContinuousRing;
                _tmpContinuousRing = _cursor.getInt(_cursorIndexOfContinuousRing) != 0;
                _item.continuousRing = _tmpContinuousRing;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfImageFileNames)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfImageFileNames);
                }
                _item.imageFileNames = __converters.jsonToStringList(_tmp_6);
                final boolean _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
                _item.isDone = _tmpIsDone;
                final boolean _tmpIsActive;
                _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                _item.isActive = _tmpIsActive;
                final boolean _tmpPlayCurrentTime;
                _tmpPlayCurrentTime = _cursor.getInt(_cursorIndexOfPlayCurrentTime) != 0;
                _item.playCurrentTime = _tmpPlayCurrentTime;
                final boolean _tmpPlayTitle;
                _tmpPlayTitle = _cursor.getInt(_cursorIndexOfPlayTitle) != 0;
                _item.playTitle = _tmpPlayTitle;
                final boolean _tmpPlayRemainingCount;
                _tmpPlayRemainingCount = _cursor.getInt(_cursorIndexOfPlayRemainingCount) != 0;
                _item.playRemainingCount = _tmpPlayRemainingCount;
                final boolean _tmpPlayRecording;
                _tmpPlayRecording = _cursor.getInt(_cursorIndexOfPlayRecording) != 0;
                _item.playRecording = _tmpPlayRecording;
                final boolean _tmpPlayRingtone;
                _tmpPlayRingtone = _cursor.getInt(_cursorIndexOfPlayRingtone) != 0;
                _item.playRingtone = _tmpPlayRingtone;
                final boolean _tmpPlayVibration;
                _tmpPlayVibration = _cursor.getInt(_cursorIndexOfPlayVibration) != 0;
                _item.playVibration = _tmpPlayVibration;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and then the statement is returned to the pool, whether
            // mapping succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * RingtoneType has two constants, each stored as its exact name. The two cases must match
     * those in __RingtoneType_stringToEnum.
     */
    public final String __RingtoneType_enumToString(@NonNull final RingtoneType _value) {
        switch (_value) {
            case System: return "System";
            case Custom: return "Custom";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Returns every reminder row as LiveData, updated after any insert, update or delete on the
     * reminder table. It uses the same watch and mapping as the filtered queries, with no WHERE
     * clause.
     */
    @Override
    public LiveData<List<Reminder>> getAllReminders() {
        final String _sql = "SELECT * FROM reminder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // SQLite table names are case-insensitive, so reminder here and `Reminder` in the write
        // SQL name the same table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"reminder"}, false, new Callable<List<Reminder>>() {
            @Override
            @Nullable
            public List<Reminder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
                    final int _cursorIndexOfOneTimeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeSchedule");
                    final int _cursorIndexOfDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySchedule");
                    final int _cursorIndexOfWeeklySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySchedule");
                    final int _cursorIndexOfMonthlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlySchedule");
                    final int _cursorIndexOfYearlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlySchedule");
                    final int _cursorIndexOfCustomSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "customSchedule");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFileName");
                    final int _cursorIndexOfRingtoneFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneFileName");
                    final int _cursorIndexOfRingtoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneType");
                    final int _cursorIndexOfRingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSeconds");
                    final int _cursorIndexOfPauseSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseSeconds");
                    final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
                    final int _cursorIndexOfContinuousRing = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousRing");
                    final int _cursorIndexOfImageFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileNames");
                    final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfPlayCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playCurrentTime");
                    final int _cursorIndexOfPlayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "playTitle");
                    final int _cursorIndexOfPlayRemainingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playRemainingCount");
                    final int _cursorIndexOfPlayRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "playRecording");
                    final int _cursorIndexOfPlayRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "playRingtone");
                    final int _cursorIndexOfPlayVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "playVibration");
                    final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
                    // An empty table yields an empty list, not null.
                    while (_cursor.moveToNext()) {
                        final Reminder _item = new Reminder();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        final ScheduleType _tmpScheduleType;
                        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                            _tmpScheduleType = null;
                        } else {
                            _tmpScheduleType = __ScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
                        }
                        _item.scheduleType = _tmpScheduleType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOneTimeSchedule)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOneTimeSchedule);
                        }
                        _item.oneTimeSchedule = __converters.jsonToAlarm(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailySchedule)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDailySchedule);
                        }
                        _item.dailySchedule = __converters.jsonToProfile(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeklySchedule)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeklySchedule);
                        }
                        _item.weeklySchedule = __converters.jsonToRecord(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMonthlySchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMonthlySchedule);
                        }
                        _item.monthlySchedule = __converters.jsonToSchedule(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfYearlySchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfYearlySchedule);
                        }
                        _item.yearlySchedule = __converters.jsonToSummary(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomSchedule)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomSchedule);
                        }
                        _item.customSchedule = __converters.jsonToConfig(_tmp_5);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpVoiceFileName;
                        if (_cursor.isNull(_cursorIndexOfVoiceFileName)) {
                            _tmpVoiceFileName = null;
                        } else {
                            _tmpVoiceFileName = _cursor.getString(_cursorIndexOfVoiceFileName);
                        }
                        _item.voiceFileName = _tmpVoiceFileName;
                        final String _tmpRingtoneFileName;
                        if (_cursor.isNull(_cursorIndexOfRingtoneFileName)) {
                            _tmpRingtoneFileName = null;
                        } else {
                            _tmpRingtoneFileName = _cursor.getString(_cursorIndexOfRingtoneFileName);
                        }
                        _item.setRingtoneFileName(_tmpRingtoneFileName);
                        _item.setRingtoneType(__RingtoneType_stringToEnum(_cursor.getString(_cursorIndexOfRingtoneType)));
                        _item.ringSeconds = _cursor.getInt(_cursorIndexOfRingSeconds);
                        _item.pauseSeconds = _cursor.getInt(_cursorIndexOfPauseSeconds);
                        _item.repeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
                        final boolean _tmpContinuousRing;
                        _tmpContinuousRing = _cursor.getInt(_cursorIndexOfContinuousRing) != 0;
                        _item.continuousRing = _tmpContinuousRing;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfImageFileNames)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfImageFileNames);
                        }
                        _item.imageFileNames = __converters.jsonToStringList(_tmp_6);
                        final boolean _tmpIsDone;
                        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
                        _item.isDone = _tmpIsDone;
                        final boolean _tmpIsActive;
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        _item.isActive = _tmpIsActive;
                        final boolean _tmpPlayCurrentTime;
                        _tmpPlayCurrentTime = _cursor.getInt(_cursorIndexOfPlayCurrentTime) != 0;
                        _item.playCurrentTime = _tmpPlayCurrentTime;
                        final boolean _tmpPlayTitle;
                        _tmpPlayTitle = _cursor.getInt(_cursorIndexOfPlayTitle) != 0;
                        _item.playTitle = _tmpPlayTitle;
                        final boolean _tmpPlayRemainingCount;
                        _tmpPlayRemainingCount = _cursor.getInt(_cursorIndexOfPlayRemainingCount) != 0;
                        _item.playRemainingCount = _tmpPlayRemainingCount;
                        final boolean _tmpPlayRecording;
                        _tmpPlayRecording = _cursor.getInt(_cursorIndexOfPlayRecording) != 0;
                        _item.playRecording = _tmpPlayRecording;
                        final boolean _tmpPlayRingtone;
                        _tmpPlayRingtone = _cursor.getInt(_cursorIndexOfPlayRingtone) != 0;
                        _item.playRingtone = _tmpPlayRingtone;
                        final boolean _tmpPlayVibration;
                        _tmpPlayVibration = _cursor.getInt(_cursorIndexOfPlayVibration) != 0;
                        _item.playVibration = _tmpPlayVibration;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inverse of __RingtoneType_enumToString. Matching is exact and case-sensitive: System maps
     * back, but system throws IllegalArgumentException. A null argument throws
     * NullPointerException in the string switch.
     */
    public final RingtoneType __RingtoneType_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "System": return RingtoneType.System;
            case "Custom": return RingtoneType.Custom;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Returns reminders stored with isActive = 1. Because the bind steps write only 1 or 0, every
     * row written through this class appears in exactly one of this list and getInactiveReminders.
     */
    @Override
    public LiveData<List<Reminder>> getActiveReminders() {
        // Compares with exactly 1, which matches the value the bind steps write for true.
        final String _sql = "SELECT * FROM reminder WHERE isActive = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"reminder"}, false, new Callable<List<Reminder>>() {
            @Override
            @Nullable
            public List<Reminder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
                    final int _cursorIndexOfOneTimeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeSchedule");
                    final int _cursorIndexOfDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySchedule");
                    final int _cursorIndexOfWeeklySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySchedule");
                    final int _cursorIndexOfMonthlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlySchedule");
                    final int _cursorIndexOfYearlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlySchedule");
                    final int _cursorIndexOfCustomSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "customSchedule");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFileName");
                    final int _cursorIndexOfRingtoneFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneFileName");
                    final int _cursorIndexOfRingtoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneType");
                    final int _cursorIndexOfRingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSeconds");
                    final int _cursorIndexOfPauseSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseSeconds");
                    final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
                    final int _cursorIndexOfContinuousRing = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousRing");
                    final int _cursorIndexOfImageFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileNames");
                    final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfPlayCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playCurrentTime");
                    final int _cursorIndexOfPlayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "playTitle");
                    final int _cursorIndexOfPlayRemainingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playRemainingCount");
                    final int _cursorIndexOfPlayRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "playRecording");
                    final int _cursorIndexOfPlayRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "playRingtone");
                    final int _cursorIndexOfPlayVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "playVibration");
                    final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Reminder _item = new Reminder();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        final ScheduleType _tmpScheduleType;
                        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                            _tmpScheduleType = null;
                        } else {
                            _tmpScheduleType = __ScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
                        }
                        _item.scheduleType = _tmpScheduleType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOneTimeSchedule)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOneTimeSchedule);
                        }
                        _item.oneTimeSchedule = __converters.jsonToAlarm(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailySchedule)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDailySchedule);
                        }
                        _item.dailySchedule = __converters.jsonToProfile(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeklySchedule)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeklySchedule);
                        }
                        _item.weeklySchedule = __converters.jsonToRecord(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMonthlySchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMonthlySchedule);
                        }
                        _item.monthlySchedule = __converters.jsonToSchedule(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfYearlySchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfYearlySchedule);
                        }
                        _item.yearlySchedule = __converters.jsonToSummary(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomSchedule)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomSchedule);
                        }
                        _item.customSchedule = __converters.jsonToConfig(_tmp_5);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpVoiceFileName;
                        if (_cursor.isNull(_cursorIndexOfVoiceFileName)) {
                            _tmpVoiceFileName = null;
                        } else {
                            _tmpVoiceFileName = _cursor.getString(_cursorIndexOfVoiceFileName);
                        }
                        _item.voiceFileName = _tmpVoiceFileName;
                        final String _tmpRingtoneFileName;
                        if (_cursor.isNull(_cursorIndexOfRingtoneFileName)) {
                            _tmpRingtoneFileName = null;
                        } else {
                            _tmpRingtoneFileName = _cursor.getString(_cursorIndexOfRingtoneFileName);
                        }
                        _item.setRingtoneFileName(_tmpRingtoneFileName);
                        _item.setRingtoneType(__RingtoneType_stringToEnum(_cursor.getString(_cursorIndexOfRingtoneType)));
                        _item.ringSeconds = _cursor.getInt(_cursorIndexOfRingSeconds);
                        _item.pauseSeconds = _cursor.getInt(_cursorIndexOfPauseSeconds);
                        _item.repeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
                        final boolean _tmpContinuousRing;
                        _tmpContinuousRing = _cursor.getInt(_cursorIndexOfContinuousRing) != 0;
                        _item.continuousRing = _tmpContinuousRing;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfImageFileNames)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfImageFileNames);
                        }
                        _item.imageFileNames = __converters.jsonToStringList(_tmp_6);
                        final boolean _tmpIsDone;
                        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
                        _item.isDone = _tmpIsDone;
                        final boolean _tmpIsActive;
                        // isActive is still read back even though the WHERE clause fixed it to 1,
                        // so each object carries the row exactly as stored.
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        _item.isActive = _tmpIsActive;
                        final boolean _tmpPlayCurrentTime;
                        _tmpPlayCurrentTime = _cursor.getInt(_cursorIndexOfPlayCurrentTime) != 0;
                        _item.playCurrentTime = _tmpPlayCurrentTime;
                        final boolean _tmpPlayTitle;
                        _tmpPlayTitle = _cursor.getInt(_cursorIndexOfPlayTitle) != 0;
                        _item.playTitle = _tmpPlayTitle;
                        final boolean _tmpPlayRemainingCount;
                        _tmpPlayRemainingCount = _cursor.getInt(_cursorIndexOfPlayRemainingCount) != 0;
                        _item.playRemainingCount = _tmpPlayRemainingCount;
                        final boolean _tmpPlayRecording;
                        _tmpPlayRecording = _cursor.getInt(_cursorIndexOfPlayRecording) != 0;
                        _item.playRecording = _tmpPlayRecording;
                        final boolean _tmpPlayRingtone;
                        _tmpPlayRingtone = _cursor.getInt(_cursorIndexOfPlayRingtone) != 0;
                        _item.playRingtone = _tmpPlayRingtone;
                        final boolean _tmpPlayVibration;
                        _tmpPlayVibration = _cursor.getInt(_cursorIndexOfPlayVibration) != 0;
                        _item.playVibration = _tmpPlayVibration;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Rewrites one log row by id in its own transaction. A log whose id matches no row changes
     * nothing, and the caller is not told.
     */
    @Override
    public Object updateRingLog(final RingLog ringLog, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The reminder tables are untouched, so only LiveData watching ringlog re-runs
                    // after this.
                    __updateAdapterOfRingLog.handle(ringLog);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Returns every ring log as LiveData watching only the ringlog table. Reminder writes do not
     * re-run it, and log writes do not re-run the reminder queries.
     */
    @Override
    public LiveData<List<RingLog>> getRingLogs() {
        final String _sql = "SELECT * FROM ringlog";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ringlog and the `RingLog` used in the write SQL name the same table, since SQLite
        // matches table names regardless of case.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ringlog"}, false, new Callable<List<RingLog>>() {
            @Override
            @Nullable
            public List<RingLog> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ringTime");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIsMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMissed");
                    final List<RingLog> _result = new ArrayList<RingLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // RingLog is built through its four-argument constructor, so each column
                        // is first read into a local and the object is created once per row at the
                        // end.
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final ZonedDateTime _tmpRingTime;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRingTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRingTime);
                        }
                        // A NULL ringTime reaches stringToDateTime as null. What comes back is
                        // decided by that converter.
                        _tmpRingTime = __converters.stringToDateTime(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final boolean _tmpIsMissed;
                        _tmpIsMissed = _cursor.getInt(_cursorIndexOfIsMissed) != 0;
                        // The arguments follow the constructor's order: id, ringTime, title,
                        // isMissed.
                        _result.add(new RingLog(_tmpId, _tmpRingTime, _tmpTitle, _tmpIsMissed));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the reminder with the given id, or null, as LiveData. It re-queries whenever any
     * reminder row changes, not just this one, and may emit an equal object again.
     */
    @Override
    public LiveData<Reminder> getReminderById(final int id) {
        final String _sql = "SELECT * FROM reminder WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, so this LiveData always tracks the same id; showing another
        // reminder needs a new call.
        _statement.bindLong(_argIndex, id);
        return __db.getInvalidationTracker().createLiveData(new String[] {"reminder"}, false, new Callable<Reminder>() {
            @Override
            @Nullable
            public Reminder call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
                    final int _cursorIndexOfOneTimeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeSchedule");
                    final int _cursorIndexOfDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySchedule");
                    final int _cursorIndexOfWeeklySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySchedule");
                    final int _cursorIndexOfMonthlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlySchedule");
                    final int _cursorIndexOfYearlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlySchedule");
                    final int _cursorIndexOfCustomSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "customSchedule");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFileName");
                    final int _cursorIndexOfRingtoneFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneFileName");
                    final int _cursorIndexOfRingtoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneType");
                    final int _cursorIndexOfRingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSeconds");
                    final int _cursorIndexOfPauseSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseSeconds");
                    final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
                    final int _cursorIndexOfContinuousRing = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousRing");
                    final int _cursorIndexOfImageFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileNames");
                    final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfPlayCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playCurrentTime");
                    final int _cursorIndexOfPlayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "playTitle");
                    final int _cursorIndexOfPlayRemainingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playRemainingCount");
                    final int _cursorIndexOfPlayRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "playRecording");
                    final int _cursorIndexOfPlayRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "playRingtone");
                    final int _cursorIndexOfPlayVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "playVibration");
                    final Reminder _result;
                    // Only the first row is read. When no row matches, for example after
                    // deleteReminder removed it, the LiveData emits null, so observers must handle
                    // null.
                    if (_cursor.moveToFirst()) {
                        // The Reminder is created only once a row exists, so an empty default
                        // Reminder is never returned.
                        _result = new Reminder();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        final ScheduleType _tmpScheduleType;
                        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                            _tmpScheduleType = null;
                        } else {
                            _tmpScheduleType = __ScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
                        }
                        _result.scheduleType = _tmpScheduleType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOneTimeSchedule)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOneTimeSchedule);
                        }
                        _result.oneTimeSchedule = __converters.jsonToAlarm(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailySchedule)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDailySchedule);
                        }
                        _result.dailySchedule = __converters.jsonToProfile(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeklySchedule)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeklySchedule);
                        }
                        _result.weeklySchedule = __converters.jsonToRecord(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMonthlySchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMonthlySchedule);
                        }
                        _result.monthlySchedule = __converters.jsonToSchedule(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfYearlySchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfYearlySchedule);
                        }
                        _result.yearlySchedule = __converters.jsonToSummary(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomSchedule)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomSchedule);
                        }
                        _result.customSchedule = __converters.jsonToConfig(_tmp_5);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpVoiceFileName;
                        if (_cursor.isNull(_cursorIndexOfVoiceFileName)) {
                            _tmpVoiceFileName = null;
                        } else {
                            _tmpVoiceFileName = _cursor.getString(_cursorIndexOfVoiceFileName);
                        }
                        _result.voiceFileName = _tmpVoiceFileName;
                        final String _tmpRingtoneFileName;
                        if (_cursor.isNull(_cursorIndexOfRingtoneFileName)) {
                            _tmpRingtoneFileName = null;
                        } else {
                            _tmpRingtoneFileName = _cursor.getString(_cursorIndexOfRingtoneFileName);
                        }
                        _result.setRingtoneFileName(_tmpRingtoneFileName);
                        _result.setRingtoneType(__RingtoneType_stringToEnum(_cursor.getString(_cursorIndexOfRingtoneType)));
                        _result.ringSeconds = _cursor.getInt(_cursorIndexOfRingSeconds);
                        _result.pauseSeconds = _cursor.getInt(_cursorIndexOfPauseSeconds);
                        _result.repeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
                        final boolean _tmpContinuousRing;
                        _tmpContinuousRing = _cursor.getInt(_cursorIndexOfContinuousRing) != 0;
                        _result.continuousRing = _tmpContinuousRing;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfImageFileNames)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfImageFileNames);
                        }
                        _result.imageFileNames = __converters.jsonToStringList(_tmp_6);
                        final boolean _tmpIsDone;
                        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
                        _result.isDone = _tmpIsDone;
                        final boolean _tmpIsActive;
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        _result.isActive = _tmpIsActive;
                        final boolean _tmpPlayCurrentTime;
                        _tmpPlayCurrentTime = _cursor.getInt(_cursorIndexOfPlayCurrentTime) != 0;
                        _result.playCurrentTime = _tmpPlayCurrentTime;
                        final boolean _tmpPlayTitle;
                        _tmpPlayTitle = _cursor.getInt(_cursorIndexOfPlayTitle) != 0;
                        _result.playTitle = _tmpPlayTitle;
                        final boolean _tmpPlayRemainingCount;
                        _tmpPlayRemainingCount = _cursor.getInt(_cursorIndexOfPlayRemainingCount) != 0;
                        _result.playRemainingCount = _tmpPlayRemainingCount;
                        final boolean _tmpPlayRecording;
                        _tmpPlayRecording = _cursor.getInt(_cursorIndexOfPlayRecording) != 0;
                        _result.playRecording = _tmpPlayRecording;
                        final boolean _tmpPlayRingtone;
                        _tmpPlayRingtone = _cursor.getInt(_cursorIndexOfPlayRingtone) != 0;
                        _result.playRingtone = _tmpPlayRingtone;
                        final boolean _tmpPlayVibration;
                        _tmpPlayVibration = _cursor.getInt(_cursorIndexOfPlayVibration) != 0;
                        _result.playVibration = _tmpPlayVibration;
                    } else {
                        // The no-row case: null is returned instead of an empty Reminder.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Deletes each log in the list by id within one transaction. Ids that match no row are passed
     * over, and an empty list deletes nothing.
     */
    @Override
    public Object deleteRingLogs(final List<RingLog> ringLogs,
            final Continuation<? super Unit> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the delete once per log on the reused statement. A throw for any of
                    // them rolls back those already deleted.
                    __deletionAdapterOfRingLog.handleMultiple(ringLogs);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Returns reminders with isDone = 1, whatever their isActive value, so a reminder can appear
     * here and in either the active or the inactive list.
     */
    @Override
    public LiveData<List<Reminder>> getCompletedReminders() {
        // isDone is written as 1 or 0 by the bind steps, so this catches every reminder marked
        // done through this class.
        final String _sql = "SELECT * FROM reminder WHERE isDone = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"reminder"}, false, new Callable<List<Reminder>>() {
            @Override
            @Nullable
            public List<Reminder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
                    final int _cursorIndexOfOneTimeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeSchedule");
                    final int _cursorIndexOfDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySchedule");
                    final int _cursorIndexOfWeeklySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySchedule");
                    final int _cursorIndexOfMonthlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlySchedule");
                    final int _cursorIndexOfYearlySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlySchedule");
                    final int _cursorIndexOfCustomSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "customSchedule");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFileName");
                    final int _cursorIndexOfRingtoneFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneFileName");
                    final int _cursorIndexOfRingtoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneType");
                    final int _cursorIndexOfRingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSeconds");
                    final int _cursorIndexOfPauseSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseSeconds");
                    final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
                    final int _cursorIndexOfContinuousRing = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousRing");
                    final int _cursorIndexOfImageFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileNames");
                    final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfPlayCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playCurrentTime");
                    final int _cursorIndexOfPlayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "playTitle");
                    final int _cursorIndexOfPlayRemainingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playRemainingCount");
                    final int _cursorIndexOfPlayRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "playRecording");
                    final int _cursorIndexOfPlayRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "playRingtone");
                    final int _cursorIndexOfPlayVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "playVibration");
                    final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Reminder _item = new Reminder();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        final ScheduleType _tmpScheduleType;
                        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                            _tmpScheduleType = null;
                        } else {
                            _tmpScheduleType = __ScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
                        }
                        _item.scheduleType = _tmpScheduleType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOneTimeSchedule)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOneTimeSchedule);
                        }
                        _item.oneTimeSchedule = __converters.jsonToAlarm(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailySchedule)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDailySchedule);
                        }
                        _item.dailySchedule = __converters.jsonToProfile(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeklySchedule)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeklySchedule);
                        }
                        _item.weeklySchedule = __converters.jsonToRecord(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMonthlySchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMonthlySchedule);
                        }
                        _item.monthlySchedule = __converters.jsonToSchedule(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfYearlySchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfYearlySchedule);
                        }
                        _item.yearlySchedule = __converters.jsonToSummary(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomSchedule)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomSchedule);
                        }
                        _item.customSchedule = __converters.jsonToConfig(_tmp_5);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpVoiceFileName;
                        if (_cursor.isNull(_cursorIndexOfVoiceFileName)) {
                            _tmpVoiceFileName = null;
                        } else {
                            _tmpVoiceFileName = _cursor.getString(_cursorIndexOfVoiceFileName);
                        }
                        _item.voiceFileName = _tmpVoiceFileName;
                        final String _tmpRingtoneFileName;
                        if (_cursor.isNull(_cursorIndexOfRingtoneFileName)) {
                            _tmpRingtoneFileName = null;
                        } else {
                            _tmpRingtoneFileName = _cursor.getString(_cursorIndexOfRingtoneFileName);
                        }
                        _item.setRingtoneFileName(_tmpRingtoneFileName);
                        _item.setRingtoneType(__RingtoneType_stringToEnum(_cursor.getString(_cursorIndexOfRingtoneType)));
                        _item.ringSeconds = _cursor.getInt(_cursorIndexOfRingSeconds);
                        _item.pauseSeconds = _cursor.getInt(_cursorIndexOfPauseSeconds);
                        _item.repeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
                        final boolean _tmpContinuousRing;
                        _tmpContinuousRing = _cursor.getInt(_cursorIndexOfContinuousRing) != 0;
                        _item.continuousRing = _tmpContinuousRing;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfImageFileNames)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfImageFileNames);
                        }
                        _item.imageFileNames = __converters.jsonToStringList(_tmp_6);
                        final boolean _tmpIsDone;
                        // isDone reads back true for every row here, since the WHERE clause
                        // selected only rows stored as 1.
                        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
                        _item.isDone = _tmpIsDone;
                        final boolean _tmpIsActive;
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        _item.isActive = _tmpIsActive;
                        final boolean _tmpPlayCurrentTime;
                        _tmpPlayCurrentTime = _cursor.getInt(_cursorIndexOfPlayCurrentTime) != 0;
                        _item.playCurrentTime = _tmpPlayCurrentTime;
                        final boolean _tmpPlayTitle;
                        _tmpPlayTitle = _cursor.getInt(_cursorIndexOfPlayTitle) != 0;
                        _item.playTitle = _tmpPlayTitle;
                        final boolean _tmpPlayRemainingCount;
                        _tmpPlayRemainingCount = _cursor.getInt(_cursorIndexOfPlayRemainingCount) != 0;
                        _item.playRemainingCount = _tmpPlayRemainingCount;
                        final boolean _tmpPlayRecording;
                        _tmpPlayRecording = _cursor.getInt(_cursorIndexOfPlayRecording) != 0;
                        _item.playRecording = _tmpPlayRecording;
                        final boolean _tmpPlayRingtone;
                        _tmpPlayRingtone = _cursor.getInt(_cursorIndexOfPlayRingtone) != 0;
                        _item.playRingtone = _tmpPlayRingtone;
                        final boolean _tmpPlayVibration;
                        _tmpPlayVibration = _cursor.getInt(_cursorIndexOfPlayVibration) != 0;
                        _item.playVibration = _tmpPlayVibration;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts one log and returns its row id, or -1 when OR IGNORE skipped it. An id of 0 on the
     * passed RingLog goes in as NULL through nullif.
     */
    @Override
    public Object insertRingLog(final RingLog ringLog, final Continuation<? super Long> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds the log and runs the INSERT once inside the transaction opened above.
                    final Long _result = __insertionAdapterOfRingLog.insertAndReturnId(ringLog);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Removes the row whose id equals reminder.id, inside a transaction. A LiveData from
     * getReminderById for that id then emits null.
     */
    @Override
    public Object deleteReminder(final Reminder reminder, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle reports how many rows were deleted, but the count is dropped, so
                    // deleting an id that is not there looks the same as a real delete.
                    __deletionAdapterOfReminder.handle(reminder);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Rewrites each reminder by id in one transaction, so either every row update in the list
     * commits or none does. An OR ABORT failure on any one of them rolls back the rest.
     */
    @Override
    public Object updateReminders(final List<Reminder> reminders,
            final Continuation<? super Unit> cont) {
        return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds and runs the UPDATE once per reminder, in list order, on the adapter's
                    // reused statement.
                    __updateAdapterOfReminder.handleMultiple(reminders);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Inverse of __ScheduleType_enumToString, called only for non-NULL columns because the readers
     * check isNull first. For example, Monthly gives ScheduleType.Monthly, while monthly throws
     * IllegalArgumentException and fails that query run.
     */
    public final ScheduleType __ScheduleType_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "Onetime": return ScheduleType.Onetime;
            case "Daily": return ScheduleType.Daily;
            case "Weekly": return ScheduleType.Weekly;
            case "Monthly": return ScheduleType.Monthly;
            case "Yearly": return ScheduleType.Yearly;
            case "Custom": return ScheduleType.Custom;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Reports that no converter instances need to be provided from outside. The converters used
     * here come from the __converters field, which this class creates itself.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
