/*
 * Room DAO for the reminder and ringlog tables. It has LiveData queries that re-run when those
 * tables change, one blocking list query, and suspend inserts, updates and deletes. The suspend
 * methods take a Continuation and return either their result or COROUTINE_SUSPENDED.
 * dismissReminder is the one method with a body, kept in DefaultImpls, which removes the
 * reminder's voice file and then deletes its row through deleteReminder.
 */
package app.reminder.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ReminderDao {

    /**
     * Body of the interface's dismissReminder. The voice file is deleted before the row is. File
     * deletion is not part of the database transaction, so a failed delete still leaves the file
     * gone.
     */
    public static final class DefaultImpls {
        @Nullable
        @Transaction
        public static Object dismissReminder(@NotNull ReminderDao reminderDao, @NotNull Reminder reminder, @NotNull Context context, @NotNull Continuation<? super Unit> continuation) {
            reminder.deleteVoiceFile(reminder.voiceFileName, context);
            Object deleteReminder = reminderDao.deleteReminder(reminder, continuation);
            // COROUTINE_SUSPENDED must be passed back unchanged so the caller waits for the delete
            // to resume it. Any other result means the delete already finished.
            return deleteReminder == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteReminder : Unit.INSTANCE;
        }
    }

    /**
     * Room re-queries and emits a new list whenever the reminder table changes, while the LiveData
     * has an active observer.
     */
    @Query("SELECT * FROM reminder")
    @NotNull
    public LiveData<List<Reminder>> getAllReminders();

    /**
     * Runs on the calling thread; Room rejects this on the main thread unless the database allows
     * main-thread queries.
     */
    @Query("SELECT * FROM reminder")
    @NotNull
    public List<Reminder> getAllRemindersSync();

    @Query("SELECT * FROM reminder WHERE isActive = 1")
    @NotNull
    public LiveData<List<Reminder>> getActiveReminders();

    @Query("SELECT * FROM reminder WHERE isActive = 0")
    @NotNull
    public LiveData<List<Reminder>> getInactiveReminders();

    @Query("SELECT * FROM reminder WHERE isDone = 1")
    @NotNull
    public LiveData<List<Reminder>> getCompletedReminders();

    @Query("SELECT * FROM ringlog")
    @NotNull
    public LiveData<List<RingLog>> getRingLogs();

    @Transaction
    @Nullable
    public Object dismissReminder(@NotNull Reminder reminder, @NotNull Context context, @NotNull Continuation<? super Unit> continuation);

    /**
     * Conflict strategy 5 is OnConflictStrategy.IGNORE: a row whose key already exists is skipped,
     * and the returned row ID is -1 instead of a new ID.
     */
    @Insert(onConflict = 5)
    public Object insertReminder(@NotNull Reminder reminder, @NotNull Continuation<? super Long> continuation);

    @Insert(onConflict = 5)
    public Object insertReminders(@NotNull List<Reminder> list, @NotNull Continuation<? super List<Long>> continuation);

    /**
     * Deletes and updates match rows by primary key only; the other fields of the passed object
     * are not compared.
     */
    @Delete
    @Nullable
    public Object deleteReminder(@NotNull Reminder reminder, @NotNull Continuation<? super Unit> continuation);

    @Insert(onConflict = 5)
    public Object insertRingLogs(@NotNull List<RingLog> list, @NotNull Continuation<? super List<Long>> continuation);

    @Insert(onConflict = 5)
    public Object insertRingLog(@NotNull RingLog ringLog, @NotNull Continuation<? super Long> continuation);

    @Update
    @Nullable
    public Object updateRingLog(@NotNull RingLog ringLog, @NotNull Continuation<? super Unit> continuation);

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM reminder WHERE id = :id")
    @NotNull
    public LiveData<Reminder> getReminderById(int id);

    @Update
    @Nullable
    public Object updateReminder(@NotNull Reminder reminder, @NotNull Continuation<? super Unit> continuation);

    @Delete
    @Nullable
    public Object deleteRingLogs(@NotNull List<RingLog> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * Matches titles containing searchText anywhere; % and _ inside searchText act as LIKE
     * wildcards, and SQLite's LIKE ignores case for ASCII letters.
     */
    @Query("SELECT * FROM reminder WHERE title LIKE '%'||:searchText||'%'")
    @NotNull
    public LiveData<List<Reminder>> searchReminders(@NotNull String searchText);

    @Update
    @Nullable
    public Object updateReminders(@NotNull List<Reminder> list, @NotNull Continuation<? super Unit> continuation);
}
