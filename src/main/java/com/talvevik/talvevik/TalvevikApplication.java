/*
 * Holds app-wide objects and sets up logging and the ads SDK when the process starts. The Room
 * database and the ReminderRepository are built lazily on first access. Building the repository
 * calls getDatabase, so the first request for the repository also opens the database. The database
 * builder receives applicationScope, which sits on a SupervisorJob, so one failing child coroutine
 * does not cancel its siblings. onCreate sends XLog output to logcat and to a file under the app's
 * files directory, then starts MobileAds with a listener that discards its result.
 */
package com.talvevik.talvevik;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.reminder.data.ReminderRepository;
import app.utils.UtilsDateTime;

import com.talvevik.talvevik.room.TalvevikRoomDatabase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.Flattener;
import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class TalvevikApplication extends Application {
    @NotNull
    public final CoroutineScope applicationScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    @NotNull
    public final Lazy database$delegate = LazyKt.lazy(() -> {
        return createDatabase(this);
    });

    @NotNull
    public final Lazy reminderRepository$delegate = LazyKt.lazy(() -> {
        return createRepository(this);
    });

    /**
     * Used as the MobileAds initialization listener; it only null-checks the status and then drops
     * it.
     */
    public static void ignoreEvent(InitializationStatus it) {
        consumeEvent(it);
    }

    public static final TalvevikRoomDatabase createDatabase(TalvevikApplication this$0) {
        return TalvevikRoomDatabase.Companion.getDatabase(this$0, this$0.applicationScope);
    }

    public static final void consumeEvent(InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public static final ReminderRepository createRepository(TalvevikApplication this$0) {
        return new ReminderRepository(this$0.getDatabase().talvevikDao());
    }

    @NotNull
    public final CoroutineScope getApplicationScope() {
        return this.applicationScope;
    }

    @NotNull
    public final TalvevikRoomDatabase getDatabase() {
        return (TalvevikRoomDatabase) this.database$delegate.getValue();
    }

    @NotNull
    public final ReminderRepository getReminderRepository() {
        return (ReminderRepository) this.reminderRepository$delegate.getValue();
    }

    @Override // android.app.Application
    public void onCreate() {
        // Uses the same line format as the file flattener below, built on the Flattener interface,
        // which passes no timestamp.
        final class LogFormatter implements Flattener {
            @Override
            public CharSequence flatten(int priority, String tag, String message) {
                String priorityString;
                ZonedDateTime now = ZonedDateTime.now();
                UtilsDateTime.Companion companion = UtilsDateTime.Companion;
                Intrinsics.checkNotNull(now);
                String clatstr = companion.formatIsoDateTime(now);
                // Maps android.util.Log priorities 2 to 7 to one letter each, for example 5 to
                // "W". Any other value gives "U".
                switch (priority) {
                    case 2:
                        priorityString = "V";
                        break;
                    case 3:
                        priorityString = "D";
                        break;
                    case 4:
                        priorityString = "I";
                        break;
                    case 5:
                        priorityString = "W";
                        break;
                    case 6:
                        priorityString = "E";
                        break;
                    case 7:
                        priorityString = "A";
                        break;
                    default:
                        priorityString = "U";
                        break;
                }
                return new StringBuilder().append(clatstr).append(" | ").append(priorityString).append(" | ").append(tag).append(" | ").append(message).toString();
            }
        }

        super.onCreate();
        LogConfiguration.Builder configBuilder = new LogConfiguration.Builder();
        // Level 6 is Android's ERROR priority, so XLog drops verbose, debug, info and warn calls
        // and keeps only E and A.
        configBuilder.logLevel(6);
        configBuilder.tag("YZH");
        LogConfiguration config = configBuilder.build();
        AndroidPrinter outs = new AndroidPrinter(true);
        FilePrinter.Builder logFileBuilder = new FilePrinter.Builder(getFilesDir().getAbsolutePath() + "/logs");
        // A fixed file name means every entry is appended to one file, logs/frlog.log.
        logFileBuilder.fileNameGenerator(new ChangelessFileNameGenerator("frlog.log"));
        // 60 days in milliseconds
        logFileBuilder.cleanStrategy(new FileLastModifiedCleanStrategy(5184000000L));
        logFileBuilder.flattener(new Flattener2() {
            @Override
            public CharSequence flatten(long timeMs, int level, String tag, String msg) {
                String priorityString;
                Intrinsics.checkNotNullParameter(msg, "message");
                ZonedDateTime now = ZonedDateTime.now();
                UtilsDateTime.Companion companion = UtilsDateTime.Companion;
                Intrinsics.checkNotNull(now);
                String clatstr = companion.formatIsoDateTime(now);
                switch (level) {
                    case 2:
                        priorityString = "V";
                        break;
                    case 3:
                        priorityString = "D";
                        break;
                    case 4:
                        priorityString = "I";
                        break;
                    case 5:
                        priorityString = "W";
                        break;
                    case 6:
                        priorityString = "E";
                        break;
                    case 7:
                        priorityString = "A";
                        break;
                    default:
                        priorityString = "U";
                        break;
                }
                return new StringBuilder().append(clatstr).append(" | ").append(priorityString).append(" | ").append(tag).append(" | ").append(msg).toString();
            }
        });
        // Each log call that passes level 6 goes to both logcat and the file printer; only the
        // file output uses the Flattener2 format.
        XLog.init(config, outs, logFileBuilder.build());
        MobileAds.initialize(this, TalvevikApplication::ignoreEvent);
    }
}
