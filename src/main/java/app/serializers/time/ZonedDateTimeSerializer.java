package app.serializers.time;

import annotations.NotNull;

import descriptors.PrimitiveKind;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorsKt;

import encoding.Decoder;
import encoding.Encoder;

import serialization.KSerializer;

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
        // Malformed input throws DateTimeParseException. The parser needs the offset and accepts a
        // bracketed region id, which matches toString output.
        ZonedDateTime parse = ZonedDateTime.parse(decoder.decodeString());
        return parse;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull ZonedDateTime value) {
        // toString writes the offset and, for region zones, the zone id in brackets, so the zone
        // survives a round trip.
        String zonedDateTime = value.toString();
        encoder.encodeString(zonedDateTime);
    }

    public ZonedDateTimeSerializer(int marker) {
    }
}
