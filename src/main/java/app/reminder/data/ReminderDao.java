package app.reminder.data;

import H2.P0_2;
import H2.p_2;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ReminderDao {

    /**
     * Body of the interface's dismiss. The voice file is deleted before the row is updated. File
     * deletion is not part of the database transaction, so a failed update still leaves the file
     * gone.
     */
    public static final class DefaultImpls {
        @Nullable
        @Transaction
        public static Object dismiss(@NotNull ReminderDao reminderDao, @NotNull Reminder reminder, @NotNull Context context, @NotNull Continuation<? super Unit> continuation) {
            reminder.deleteVoiceFile(reminder.voiceFileName, context);
            Object updateReminder = reminderDao.updateReminder(reminder, continuation);
            // COROUTINE_SUSPENDED must be passed back unchanged so the caller waits for the update
            // to resume it. Any other result means the update already finished.
            return updateReminder == CoroutineSingletons.COROUTINE_SUSPENDED ? updateReminder : Unit.INSTANCE;
        }
    }

    @Query("SELECT * FROM reminder")
    @NotNull
    public LiveData<List<Reminder>> getAllReminders();

    @Query("SELECT * FROM reminder")
    @NotNull
    public List<Reminder> getAllRemindersSync();

    /**
     * Room stores booleans as 0 and 1, and these filters compare against those values.
     */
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
     * Conflict strategy 5 is Room's IGNORE. A row whose key already exists is skipped, and its
     * returned row id is -1.
     */
    @Insert(onConflict = 5)
    @Nullable
    public Object insertReminder(@NotNull Reminder reminder, @NotNull Continuation<? super Long> continuation);

    @Insert(onConflict = 5)
    @Nullable
    public Object insertReminders(@NotNull List<Reminder> list, @NotNull Continuation<? super List<Long>> continuation);

    @P0_2
    @Nullable
    public Object deleteReminder(@NotNull Reminder reminder, @NotNull Continuation<? super Unit> continuation);

    @Insert(onConflict = 5)
    @Nullable
    public Object insertRingLogs(@NotNull List<RingLog> list, @NotNull Continuation<? super List<Long>> continuation);

    @Insert(onConflict = 5)
    @Nullable
    public Object insertRingLog(@NotNull RingLog ringLog, @NotNull Continuation<? super Long> continuation);

    @P0_2
    @Nullable
    public Object deleteRingLog(@NotNull RingLog ringLog, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM reminder WHERE id = :id")
    @NotNull
    public LiveData<Reminder> getReminderById(int id);

    @p_2
    @Nullable
    public Object updateReminder(@NotNull Reminder reminder, @NotNull Continuation<? super Unit> continuation);

    @p_2
    @Nullable
    public Object updateRingLogs(@NotNull List<RingLog> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * Matches the text anywhere in the title. An empty search matches every row, and a % or _ in
     * the search text acts as a wildcard.
     */
    @Query("SELECT * FROM reminder WHERE title LIKE '%'||:searchText||'%'")
    @NotNull
    public LiveData<List<Reminder>> searchReminders(@NotNull String searchText);

    @P0_2
    @Nullable
    public Object deleteReminders(@NotNull List<Reminder> list, @NotNull Continuation<? super Unit> continuation);
}
