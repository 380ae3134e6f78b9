package app.reminder.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts LocalTime to and from localized medium-style text, which includes seconds.
 */
public final class LocalTimeAdapter implements JsonDeserializer<LocalTime>, JsonSerializer<LocalTime> {

    public LocalTimeAdapter() {
        super();
    }

    @Override
    @NotNull
    public LocalTime deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        // The localized formatter uses the default locale. Text written under one locale may fail
        // to parse under another, and such a value then reads back as midnight.
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM);
        LocalTime time = LocalTime.of(0, 0, 0);
        try {
            // A null element also ends up as midnight, because parsing null throws and the
            // exception is caught.
            time = LocalTime.parse(json != null ? json.getAsString() : null, formatter);
        } catch (Exception e) {
            // keeps midnight when the value can't be parsed
        }
        return time;
    }

    @Override
    @NotNull
    public JsonElement serialize(@Nullable LocalTime time, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM);
        return new JsonPrimitive(time != null ? time.format(formatter) : null);
    }
}
