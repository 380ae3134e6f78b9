/*
 * Serializes ZonedDateTime as a single string with kotlinx.serialization. serialize writes the
 * value's toString, and deserialize reads it back with ZonedDateTime.parse, so the date-time,
 * offset and zone survive a round trip. The descriptor is a primitive STRING kind named
 * ZonedDateTime.
 */
package app.serializers.time;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

import java.time.ZonedDateTime;

public final class ZonedDateTimeSerializer implements KSerializer<ZonedDateTime> {

    @NotNull
    public static final ZonedDateTimeSerializer INSTANCE = new ZonedDateTimeSerializer(0);
    @NotNull
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING.INSTANCE);

    public ZonedDateTimeSerializer() {
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    @NotNull
    public ZonedDateTime deserialize(@NotNull Decoder decoder) {
        // Uses ISO_ZONED_DATE_TIME: an offset is required and a bracketed zone id is optional.
        // Text without an offset throws DateTimeParseException.
        ZonedDateTime parse = ZonedDateTime.parse(decoder.decodeString());
        return parse;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull ZonedDateTime value) {
        // Writes the local date-time and the offset, followed by the zone id in brackets when the
        // zone is a region rather than a bare offset, such as "+01:00[Europe/Paris]".
        String zonedDateTime = value.toString();
        encoder.encodeString(zonedDateTime);
    }

    public ZonedDateTimeSerializer(int marker) {
    }
}
