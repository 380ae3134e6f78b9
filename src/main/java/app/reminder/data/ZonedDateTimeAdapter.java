/*
 * Gson adapter that writes ZonedDateTime as ISO_ZONED_DATE_TIME text, giving the offset plus a
 * bracketed region ID when the zone is not just an offset, and parses that same format back.
 * Converters registers it on both the writing and the reading Gson, so the two agree.
 */
package app.reminder.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZonedDateTimeAdapter implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

    public ZonedDateTimeAdapter() {
        super();
    }

    @Override
    @NotNull
    public ZonedDateTime deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        // No fallback here: text outside ISO_ZONED_DATE_TIME throws DateTimeParseException out of
        // Gson.
        return ZonedDateTime.parse(json != null ? json.getAsString() : null, DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    @Override
    @NotNull
    public JsonElement serialize(@Nullable ZonedDateTime time, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
        return new JsonPrimitive(time != null ? time.format(formatter) : null);
    }
}
