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
 * Converts LocalTime to and from ISO text (HH:mm:ss), which holds the same under every locale.
 * Text in the localized medium style, which includes seconds, is still read, as earlier versions
 * wrote it.
 */
public final class LocalTimeAdapter implements JsonDeserializer<LocalTime>, JsonSerializer<LocalTime> {

    public LocalTimeAdapter() {
        super();
    }

    @Override
    @NotNull
    public LocalTime deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        // The localized formatter uses the default locale, so only text written under the same
        // locale parses with it. Text that neither form reads becomes midnight.
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM);
        LocalTime time = LocalTime.of(0, 0, 0);
        String text = json != null ? json.getAsString() : null;
        try {
            time = LocalTime.parse(text);
        } catch (Exception iso) {
            try {
                // A null element also ends up as midnight, because parsing null throws and the
                // exception is caught.
                time = LocalTime.parse(text, formatter);
            } catch (Exception e) {
                // keeps midnight when the value can't be parsed
            }
        }
        return time;
    }

    @Override
    @NotNull
    public JsonElement serialize(@Nullable LocalTime time, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
        // Hours, minutes and seconds, as the medium style held; fractions of a second are dropped.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        return new JsonPrimitive(time != null ? time.format(formatter) : null);
    }
}
