package app.serializers.time

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer

// The serialization plugin takes a `with` serializer only as a Kotlin object (or a class with a
// primary constructor), so Kotlin classes name these, which hand over to the Java serializers.
object ZonedDateTimeKSerializer : KSerializer<ZonedDateTime> by ZonedDateTimeSerializer.INSTANCE

object LocalTimeKSerializer : KSerializer<LocalTime> by LocalTimeSerializer.INSTANCE

object LocalDateKSerializer : KSerializer<LocalDate> by LocalDateSerializer.INSTANCE
