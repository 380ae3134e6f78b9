/*
 * Serializes LocalTime as a single string with kotlinx.serialization. serialize uses
 * LocalTime.toString, and deserialize uses LocalTime.parse, whose ISO_LOCAL_TIME format accepts
 * every form toString produces, so values read back equal. The descriptor is a primitive STRING
 * kind named LocalTime.
 */
package app.serializers.time;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

import java.time.LocalTime;

public final class LocalTimeSerializer implements KSerializer<LocalTime> {

    @NotNull
    public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer(0);
    @NotNull
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalTime", PrimitiveKind.STRING.INSTANCE);

    public LocalTimeSerializer() {
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    @NotNull
    public LocalTime deserialize(@NotNull Decoder decoder) {
        // Accepts hours and minutes with optional seconds and fraction. Malformed text throws
        // DateTimeParseException.
        LocalTime parse = LocalTime.parse(decoder.decodeString());
        return parse;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull LocalTime value) {
        // toString drops zero seconds and trims the fraction to three, six or nine digits. For
        // example, 9:05 exactly gives "09:05", and 9:05:30 and a half gives "09:05:30.500".
        String localTime = value.toString();
        encoder.encodeString(localTime);
    }

    public LocalTimeSerializer(int marker) {
    }
}
