/*
 * Serializes LocalDate as a single string with kotlinx.serialization. serialize formats the value
 * with ISO_LOCAL_DATE, and deserialize parses the decoded string with the same formatter, so any
 * output reads back into an equal date. The descriptor declares a primitive STRING kind named
 * LocalDate.
 */
package app.serializers.time;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class LocalDateSerializer implements KSerializer<LocalDate> {

    /**
     * Shared instance made through the int constructor, which behaves like the public no-argument
     * one.
     */
    @NotNull
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer(0);
    @NotNull
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING.INSTANCE);
    /**
     * Writes a four-digit year, then a two-digit month and a two-digit day, joined by hyphens.
     * Years past four digits get a leading sign.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;

    public LocalDateSerializer() {
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    @NotNull
    public LocalDate deserialize(@NotNull Decoder decoder) {
        // Text that does not match the pattern throws DateTimeParseException, which propagates out
        // of deserialize.
        LocalDate parse = LocalDate.parse(decoder.decodeString(), FORMATTER);
        return parse;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull LocalDate value) {
        String format = value.format(FORMATTER);
        encoder.encodeString(format);
    }

    public LocalDateSerializer(int marker) {
    }
}
