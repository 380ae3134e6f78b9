/*
 * Room type converters that turn schedule objects, string lists and ZonedDateTime values into text
 * columns and back. Each schedule type has a writer and a reader. The writer builds a Gson with
 * ISO text adapters for ZonedDateTime and usually LocalTime, and the reader builds a second Gson
 * with the same adapters, so each pair must register the same set for stored JSON to read back.
 * Every pair stores null as null and reads null back as null. Only jsonToStringList recovers from
 * bad text; the other readers let Gson and java.time exceptions reach the Room call.
 */
package app.reminder.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

import app.schedule.CustomSchedule;
import app.schedule.DailySchedule;
import app.schedule.MonthlySchedule;
import app.schedule.OnetimeSchedule;
import app.schedule.WeeklySchedule;
import app.schedule.YearlySchedule;

@SourceDebugExtension({"SMAP\nConverters.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Converters.kt\ncom/example/reminder/room/Converters\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,241:1\n36#1:242\n1#2:243\n*S KotlinDebug\n*F\n+ 1 Converters.kt\ncom/example/reminder/room/Converters\n*L\n50#1:242\n*E\n"})
public final class Converters {

    public Converters() {
        super();
    }

    // Writes the list as a JSON array of strings; for example, a two-item list becomes a
    // two-element array in the same order.
    @TypeConverter
    @Nullable
    public final String listToJson(@Nullable ArrayList<String> profile) {
        return profile != null ? new Gson().toJson(profile) : null;
    }

    @TypeConverter
    @Nullable
    public final ArrayList<String> jsonToStringList(@Nullable String json) {
        ArrayList<String> list;
        try {
            // StringListTypeToken supplies the full generic type; with a plain ArrayList.class
            // Gson would not know the element type.
            list = json != null ? new Gson().<ArrayList<String>>fromJson(json, new StringListTypeToken().getType()) : null;
        } catch (Exception e) {
            // unreadable stored value becomes an empty list
            list = new ArrayList<>();
        }
        // Null comes back for null input, and also when the stored text is the JSON literal null.
        return list;
    }

    // Room picks a converter by its parameter and return types, so the method names here do not
    // affect which one it uses.
    @TypeConverter
    @Nullable
    public final String configToJson(@Nullable CustomSchedule profile) {
        String json;
        if (profile != null) {
            // A new builder and Gson are created on every call; nothing is cached between
            // conversions.
            GsonBuilder builder = new Gson().newBuilder();
            // ZonedDateTime and LocalTime are both written as ISO text, so stored JSON depends on
            // both adapters.
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            json = builder.create().toJson(profile);
        } else {
            json = null;
        }
        return json;
    }

    @TypeConverter
    @Nullable
    public final CustomSchedule jsonToConfig(@Nullable String profile) {
        CustomSchedule schedule;
        if (profile != null) {
            // The reader starts from a plain GsonBuilder while the writer starts from new
            // Gson().newBuilder(); both begin with Gson's default settings, so the two sides
            // agree.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            // Malformed JSON, or ZonedDateTime text the adapter cannot parse, throws out of
            // fromJson because no catch surrounds it here.
            schedule = builder.create().fromJson(profile, CustomSchedule.class);
        } else {
            schedule = null;
        }
        return schedule;
    }

    @TypeConverter
    @Nullable
    public final String profileToJson(@Nullable DailySchedule profile) {
        String json;
        if (profile != null) {
            GsonBuilder builder = new Gson().newBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            json = builder.create().toJson(profile);
        } else {
            json = null;
        }
        return json;
    }

    @TypeConverter
    @Nullable
    public final DailySchedule jsonToProfile(@Nullable String record) {
        DailySchedule schedule;
        if (record != null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            schedule = builder.create().fromJson(record, DailySchedule.class);
        } else {
            schedule = null;
        }
        return schedule;
    }

    @TypeConverter
    @Nullable
    public final String scheduleToJson(@Nullable MonthlySchedule schedule) {
        String json;
        if (schedule != null) {
            GsonBuilder builder = new Gson().newBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            json = builder.create().toJson(schedule);
        } else {
            json = null;
        }
        return json;
    }

    @TypeConverter
    @Nullable
    public final MonthlySchedule jsonToSchedule(@Nullable String summary) {
        MonthlySchedule schedule;
        if (summary != null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            schedule = builder.create().fromJson(summary, MonthlySchedule.class);
        } else {
            schedule = null;
        }
        return schedule;
    }

    // Only the ZonedDateTime adapter is registered here and in jsonToAlarm; the two must change
    // together, since the reader has to expect the text form the writer produced.
    @TypeConverter
    @Nullable
    public final String alarmToJson(@Nullable OnetimeSchedule alarm) {
        String json;
        if (alarm != null) {
            GsonBuilder builder = new Gson().newBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            json = builder.create().toJson(alarm);
        } else {
            json = null;
        }
        return json;
    }

    @TypeConverter
    @Nullable
    public final OnetimeSchedule jsonToAlarm(@Nullable String jsonString) {
        OnetimeSchedule schedule;
        if (jsonString != null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            schedule = builder.create().fromJson(jsonString, OnetimeSchedule.class);
        } else {
            schedule = null;
        }
        return schedule;
    }

    @TypeConverter
    @Nullable
    public final String recordToJson(@Nullable WeeklySchedule record) {
        String json;
        if (record != null) {
            GsonBuilder builder = new Gson().newBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            json = builder.create().toJson(record);
        } else {
            json = null;
        }
        return json;
    }

    @TypeConverter
    @Nullable
    public final WeeklySchedule jsonToRecord(@Nullable String schedule) {
        WeeklySchedule record;
        if (schedule != null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            record = builder.create().fromJson(schedule, WeeklySchedule.class);
        } else {
            record = null;
        }
        return record;
    }

    @TypeConverter
    @Nullable
    public final String summaryToJson(@Nullable YearlySchedule summary) {
        String json;
        if (summary != null) {
            GsonBuilder builder = new Gson().newBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            json = builder.create().toJson(summary);
        } else {
            json = null;
        }
        return json;
    }

    @TypeConverter
    @Nullable
    public final YearlySchedule jsonToSummary(@Nullable String dateTime) {
        YearlySchedule summary;
        if (dateTime != null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter());
            builder.registerTypeAdapter(LocalTime.class, new LocalTimeAdapter());
            summary = builder.create().fromJson(dateTime, YearlySchedule.class);
        } else {
            summary = null;
        }
        return summary;
    }

    // ZonedDateTime.toString keeps the offset and, for a region zone, the bracketed zone ID, which
    // is the form stringToDateTime parses back.
    @TypeConverter
    @Nullable
    public final String dateTimeToString(@Nullable ZonedDateTime dateTime) {
        return dateTime != null ? dateTime.toString() : null;
    }

    @TypeConverter
    @Nullable
    public final ZonedDateTime stringToDateTime(@Nullable String json) {
        // Text not in that form throws DateTimeParseException, which is not caught here.
        return json != null ? ZonedDateTime.parse(json) : null;
    }

    // Direct calls never return: needClassReification throws UnsupportedOperationException before
    // the throw null below is reached.
    public final <T> T fromJson(Gson $this$fromJson, String json) {
        // the type parameter is only known when inlined from Kotlin
        Intrinsics.needClassReification();
        throw null;
    }
}
