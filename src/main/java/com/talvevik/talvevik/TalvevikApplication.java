package com.talvevik.talvevik;

import Bd.l_2;

import Hb.F_2;
import Hb.H_2;

import N.c_2;

import android.app.Application;

import app.reminder.data.ReminderRepository;
import app.utils.UtilsDateTime;

import com.talvevik.talvevik.room.TalvevikRoomDatabase;
import com.google.android.gms.ads.MobileAds;

import gc.L_2;

import java.time.ZonedDateTime;

import zc.T_2;
import zc.U_2;
import zc.p1_2;

public final class TalvevikApplication extends Application {
    @l_2
    public final T_2 applicationScope = U_2.a(p1_2.c(null, 1, null));
    /**
     * Built on first getDatabase() call, not at startup; it needs applicationScope, which is
     * already set by then.
     */
    @l_2
    public final F_2 database$delegate = H_2.b(() -> {
        return createDatabase(this);
    });

    /**
     * The first repository access also forces the database to be built, because the repository
     * takes its DAO.
     */
    @l_2
    public final F_2 reminderRepository$delegate = H_2.b(() -> {
        return createRepository(this);
    });

    public static void ignoreEvent(a5.b_2 it) {
        consumeEvent(it);
    }

    public static final TalvevikRoomDatabase createDatabase(TalvevikApplication this$0) {
        return TalvevikRoomDatabase.Companion.getDatabase(this$0, this$0.applicationScope);
    }

    /**
     * Only checks that the argument is non-null; the event is otherwise ignored.
     */
    public static final void consumeEvent(a5.b_2 it) {
        L_2.p(it, "it");
    }

    public static final ReminderRepository createRepository(TalvevikApplication this$0) {
        return new ReminderRepository(this$0.getDatabase().talvevikDao());
    }

    @l_2
    public final T_2 getApplicationScope() {
        return this.applicationScope;
    }

    @l_2
    public final TalvevikRoomDatabase getDatabase() {
        return (TalvevikRoomDatabase) this.database$delegate.getValue();
    }

    @l_2
    public final ReminderRepository getReminderRepository() {
        return (ReminderRepository) this.reminderRepository$delegate.getValue();
    }

    @Override // android.app.Application
    public void onCreate() {
        final class LogFormatter implements f4.d_2 {
            @Override
            public CharSequence b(int priority, String tag, String message) {
                String priorityString;
                ZonedDateTime now = ZonedDateTime.now();
                UtilsDateTime.Companion companion = UtilsDateTime.Companion;
                L_2.m(now);
                String clatstr = companion.formatIsoDateTime(now);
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
                return c_2.a(new StringBuilder().append(clatstr).append(" | ").append(priorityString).append(" | ").append(tag), " | ", message);
            }
        }

        // The platform requires super.onCreate() to run before the app's own setup.
        super.onCreate();
        e4.b_2.a_2 configBuilder = new e4.b_2.a_2();
        configBuilder.a = 6;
        configBuilder.b = "YZH";
        e4.b_2 config = configBuilder.t();
        s4.a_2 outs = new s4.a_2(true);
        // Log files go in a "logs" folder inside the app's private files directory.
        t4.a_2.b_2 logFileBuilder = new t4.a_2.b_2(L.a_2.a(getFilesDir().getAbsolutePath(), "/logs"));
        logFileBuilder.b = new w4.a_2("frlog.log");
        // 60 days in milliseconds
        logFileBuilder.d = new v4.b_2(5184000000L);
        // Each line reads "time | letter | tag | message". Levels 2 to 7 map to V, D, I, W, E and
        // A, and any other level maps to U. For example, level 5 with tag "Net" gives "<time> | W
        // | Net | <msg>".
        logFileBuilder.f = new f4.c_2() {
            @Override
            public CharSequence a(long timeMs, int level, String tag, String msg) {
                String priorityString;
                L_2.p(msg, "message");
                ZonedDateTime now = ZonedDateTime.now();
                UtilsDateTime.Companion companion = UtilsDateTime.Companion;
                L_2.m(now);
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
                return c_2.a(new StringBuilder().append(clatstr).append(" | ").append(priorityString).append(" | ").append(tag), " | ", msg);
            }
        };
        // The file printer is built only now, after the name, cleanup and formatter fields are
        // set, because later changes to the builder would not reach it.
        e4.h_2.H(config, outs, logFileBuilder.b());
        MobileAds.initialize(this, new K3.d_2(0));
    }
}
