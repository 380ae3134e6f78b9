/*
 * A holiday entry: a date, its calendar type and a tick flag, serialized with
 * kotlinx.serialization as three required elements in the order localDate, calendarType,
 * isChecked. equals, hashCode and compareTo look only at localDate, so entries on the same day are
 * equal and sort together even when their type or flag differs. HolidayDateSerializer writes
 * through write$Self. When reading, it records each element it sees in a bit mask, and the marker
 * constructor rejects the object if any bit is missing.
 */
package ui.reminders;

import app.schedule.CalendarType;
import app.serializers.time.LocalDateSerializer;

import java.time.LocalDate;
import java.util.Objects;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class HolidayDate implements Comparable<HolidayDate> {
    /**
     * Entry point for obtaining HolidayDateSerializer through Companion.serializer().
     */
    @NotNull
    public static final Companion Companion = new Companion(0);
    // Only calendarType needs a serializer looked up here; the other elements use fixed ones
    @NotNull
    @JvmField
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] childSerializers =
            new KSerializer[]{null, CalendarType.Companion.serializer(), null};
    @NotNull
    public LocalDate localDate;
    @NotNull
    public CalendarType calendarType;
    public boolean isChecked;

    // Used by the serializer; every one of the three elements must have been read
    public HolidayDate(int seen, LocalDate localDate, CalendarType calendarType, boolean isChecked,
                       SerializationConstructorMarker marker) {
        // Bit 1 is localDate, bit 2 calendarType and bit 4 isChecked; for example, seen = 5
        // (binary 101) lacks calendarType, so 5 & 7 != 7 and a missing-field exception names it.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HolidayDateSerializer.descriptor);
        }
        this.localDate = localDate;
        this.calendarType = calendarType;
        this.isChecked = isChecked;
    }

    public HolidayDate(@NotNull LocalDate localDate, @NotNull CalendarType calendarType, boolean isChecked) {
        this.localDate = localDate;
        this.calendarType = calendarType;
        this.isChecked = isChecked;
    }

    public static final KSerializer<Object>[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Each set bit keeps the current value instead of the argument: bit 1 for localDate, bit 2 for
     * calendarType and bit 4 for isChecked; for example, mask 6 takes the new date and keeps the
     * other two fields.
     */
    public static HolidayDate copy$default(HolidayDate holidayDate, LocalDate localDate, CalendarType calendarType,
                                           boolean isChecked, int mask, Object unused) {
        return holidayDate.copy((mask & 1) != 0 ? holidayDate.localDate : localDate,
                (mask & 2) != 0 ? holidayDate.calendarType : calendarType,
                (mask & 4) != 0 ? holidayDate.isChecked : isChecked);
    }

    public static void getLocalDate$annotations() {}

    /**
     * All three elements are always written in index order 0, 1, 2, so output never omits a field
     * that the reader requires.
     */
    @JvmStatic
    public static final void write$Self(HolidayDate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = HolidayDate.childSerializers;
        output.encodeSerializableElement(serialDesc, 0, LocalDateSerializer.INSTANCE, self.localDate);
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.calendarType);
        output.encodeBooleanElement(serialDesc, 2, self.isChecked);
    }

    // Two holiday dates are equal when they fall on the same day
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HolidayDate)) {
            return false;
        }
        // Matches hashCode and compareTo, which also use the date alone, so hash-based collections
        // and sorted order agree.
        return Objects.equals(localDate, ((HolidayDate) o).localDate);
    }

    @Override
    public int compareTo(@NotNull HolidayDate other) {
        return localDate.compareTo(other.localDate);
    }

    /**
     * Destructuring accessors in field order: date, calendar type, flag.
     */
    @NotNull
    public final LocalDate component1() {
        return localDate;
    }

    @NotNull
    public final CalendarType component2() {
        return calendarType;
    }

    @Override
    public int hashCode() {
        return localDate.hashCode();
    }

    public final boolean component3() {
        return isChecked;
    }

    @NotNull
    public final HolidayDate copy(@NotNull LocalDate localDate, @NotNull CalendarType calendarType, boolean isChecked) {
        return new HolidayDate(localDate, calendarType, isChecked);
    }

    @NotNull
    public final CalendarType getCalendarType() {
        return calendarType;
    }

    @NotNull
    public final LocalDate getLocalDate() {
        return localDate;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setCalendarType(@NotNull CalendarType calendarType) {
        this.calendarType = calendarType;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setLocalDate(@NotNull LocalDate localDate) {
        this.localDate = localDate;
    }

    @Override
    @NotNull
    public String toString() {
        LocalDate date = localDate;
        CalendarType type = calendarType;
        boolean checked = isChecked;
        return "HolidayDate(localDate=" + date + ", calendarType=" + type + ", isChecked=" + checked + ")";
    }

    /**
     * Describes the class as three non-optional elements and converts between it and an encoder or
     * decoder.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class HolidayDateSerializer implements GeneratedSerializer<HolidayDate> {
        @NotNull
        public static final HolidayDateSerializer INSTANCE = new HolidayDateSerializer(0);
        @NotNull
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc =
                    new PluginGeneratedSerialDescriptor("com.talvevik.talvevik.ui.reminders.HolidayDate", INSTANCE, 3);
            // Elements are added in index order 0 to 2, which the decode switch and write$Self
            // both rely on; false marks each as required.
            desc.addElement("localDate", false);
            desc.addElement("calendarType", false);
            desc.addElement("isChecked", false);
            descriptor = desc;
        }

        public HolidayDateSerializer() {}

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // The calendar type uses the serializer looked up in the class's array, while the
            // other two use fixed instances.
            KSerializer<?> calendarTypeSerializer = HolidayDate.getChildSerializers()[1];
            return new KSerializer<?>[]{LocalDateSerializer.INSTANCE, calendarTypeSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public final HolidayDate deserialize(@NotNull Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Elements may arrive in any order. Each index is decoded and its bit is set until
            // decodeElementIndex returns -1. An unknown index throws UnknownFieldException. Input
            // with only localDate and isChecked ends with cnt = 5 and fails in the constructor.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = HolidayDate.getChildSerializers();
            // Bit mask of the elements read so far
            int cnt = 0;
            boolean isCheckedVal = false;
            LocalDate inputVal = null;
            CalendarType calendarTypeVal = null;
            boolean flag = true;
            while (flag) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        // The earlier value is passed along in case the element appears more than
                        // once.
                        inputVal = input.decodeSerializableElement(desc, 0, LocalDateSerializer.INSTANCE, inputVal);
                        cnt |= 1;
                        break;
                    case 1:
                        calendarTypeVal = (CalendarType) input.decodeSerializableElement(desc, 1, serializers[1], calendarTypeVal);
                        cnt |= 2;
                        break;
                    case 2:
                        isCheckedVal = input.decodeBooleanElement(desc, 2);
                        cnt |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a missing field is reported
            // only after all input has been read.
            input.endStructure(desc);
            return new HolidayDate(cnt, inputVal, calendarTypeVal, isCheckedVal, null);
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull HolidayDate value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            HolidayDate.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        public HolidayDateSerializer(int unused) {}
    }

    /**
     * Gives access to the serializer instance through serializer().
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        @NotNull
        public final KSerializer<HolidayDate> serializer() {
            return HolidayDateSerializer.INSTANCE;
        }

        public Companion(int unused) {}
    }
}
