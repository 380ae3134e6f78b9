/*
 * Models a repeating schedule as a chain of offsets. Starting at the start time, each entry's
 * amount and unit is added in turn, then the interval closes the cycle, and the next cycle begins
 * where it ends. advanceBaseTime walks one cycle to stamp each entry with its absolute time and to
 * set baseTime. nextOccurrence repeats cycles until it reaches a time at or after a given instant,
 * moving the start forward as it goes and skipping holidays or weekends unless they are wanted.
 * The nested serializer and write$Self handle fourteen elements: the ten inherited from Schedule,
 * then entries, interval, intervalUnit and baseTime, with indices kept aligned across the
 * descriptor, $childSerializers, write$Self, deserialize and the bitmask constructor.
 */
package app.schedule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;

import app.reminder.data.Advance;
import app.serializers.time.ZonedDateTimeSerializer;
import app.utils.TimeZoneFormat;
import app.utils.UtilsDateTime;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Serializable
@SourceDebugExtension({"SMAP\nCustomSchedule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomSchedule.kt\ncom/talvevik/talvevik/schedule/CustomSchedule\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,247:1\n1557#2:248\n1628#2,3:249\n*S KotlinDebug\n*F\n+ 1 CustomSchedule.kt\ncom/talvevik/talvevik/schedule/CustomSchedule\n*L\n241#1:248\n241#1:249,3\n*E\n"})
public final class CustomSchedule extends Schedule {
   // Indexed by element number, with 14 slots. Only the enum and list elements (0, 5, 10, 12) have
   // a serializer here; the null slots are elements that write$Self and deserialize handle with a
   // fixed serializer named in place.
   @NotNull
   @JvmField
   public static final KSerializer<Object>[] $childSerializers;
   // Offsets of one cycle, applied in list order. Each entry's time field is set by
   // advanceBaseTime, and getLastEntryTime and getTimeAtIndex only read those stored times, so
   // they are current only after advanceBaseTime has run.
   @NotNull
   public List<CustomDate> entries;
   // Gap after the last entry, in intervalUnit units, before the next cycle starts. The default is
   // 30, so with the Minute default a cycle closes 30 minutes after its last entry.
   public int interval;
   @NotNull
   public Advance intervalUnit;
   // End of the current cycle as computed by advanceBaseTime; until that runs it holds the instant
   // the object was built or decoded.
   @NotNull
   public ZonedDateTime baseTime;
   @NotNull
   public static final Companion Companion = new Companion(0);

   // Used by deserialize: bit k of seen0 is set when element k was present in the input, and only
   // those arguments replace the defaults.
   public CustomSchedule(int seen0, CalendarType calendarType, String zoneIdString, ZonedDateTime startDateTime, ZonedDateTime endDateTime, int advance, Advance advanceIntervalUnit, ZonedDateTime nextRingTime, ZonedDateTime lastRingTime, boolean remindMeOnHoliday, boolean remindMeOnWeekend, List entries, int interval, Advance intervalUnit, ZonedDateTime baseTime, SerializationConstructorMarker serializationConstructorMarker) {
      // Schedule's own deserializing constructor is synthetic and out of javac's reach, so its
      // elements 0–9 are set here; absent ones keep Schedule's defaults.
      super();
      if ((seen0 & 1) != 0) this.setCalendarType(calendarType);
      if ((seen0 & 2) != 0) this.setZoneIdString(zoneIdString);
      if ((seen0 & 4) != 0) this.setStartDateTime(startDateTime);
      if ((seen0 & 8) != 0) this.setEndDateTime(endDateTime);
      if ((seen0 & 16) != 0) this.setAdvance(advance);
      if ((seen0 & 32) != 0) this.setAdvanceIntervalUnit(advanceIntervalUnit);
      if ((seen0 & 64) != 0) this.setNextRingTime(nextRingTime);
      if ((seen0 & 128) != 0) this.setLastRingTime(lastRingTime);
      if ((seen0 & 256) != 0) this.setRemindMeOnHoliday(remindMeOnHoliday);
      if ((seen0 & 512) != 0) this.setRemindMeOnWeekend(remindMeOnWeekend);
      // Absent elements 10 to 13 get the same defaults as the no-argument constructor. For
      // example, seen0 = 3072 (bits 1024 and 2048) keeps the decoded entries and interval, while
      // intervalUnit becomes Minute and baseTime becomes the current instant.
      if ((seen0 & 1024) == 0) {
         this.entries = (List)(new ArrayList());
      } else {
         this.entries = entries;
      }

      if ((seen0 & 2048) == 0) {
         this.interval = 30;
      } else {
         this.interval = interval;
      }

      if ((seen0 & 4096) == 0) {
         this.intervalUnit = Advance.Minute;
      } else {
         this.intervalUnit = intervalUnit;
      }

      if ((seen0 & 8192) == 0) {
         ZonedDateTime now = ZonedDateTime.now();
         Intrinsics.checkNotNullExpressionValue(now, "now(...)");
         this.baseTime = now;
      } else {
         this.baseTime = baseTime;
      }

   }

   // No entries, a 30-minute interval and baseTime at the creation instant; the inherited fields
   // keep whatever Schedule's constructor gives them.
   public CustomSchedule() {
      this.entries = (List)(new ArrayList());
      this.interval = 30;
      this.intervalUnit = Advance.Minute;
      ZonedDateTime now = ZonedDateTime.now();
      Intrinsics.checkNotNullExpressionValue(now, "now(...)");
      this.baseTime = now;
   }

   // Gives the nested serializer access to $childSerializers.
   public static final KSerializer[] access$get$childSerializers$cp() {
      return $childSerializers;
   }

   public static void $childSerializers$annotations() {
   }

   static {
      // The positions filled here (0, 5, 10, 12) must match the element order in the descriptor;
      // both Advance slots use the same companion serializer.
      KSerializer<CalendarType> calendarTypeSerializer = CalendarType.Companion.serializer();
      Advance.Companion advanceCompanion = Advance.Companion;
      $childSerializers = new KSerializer[]{calendarTypeSerializer, null, null, null, null, advanceCompanion.serializer(), null, null, null, null, (new ArrayListSerializer(CustomDate.Companion.serializer())), null, advanceCompanion.serializer(), null};
   }

   // Writes all elements in index order into a structure the caller has already begun; serialize
   // wraps it between beginStructure and endStructure.
   @JvmStatic
   public static final void write$Self(CustomSchedule $self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The parent's elements 0–9 come first, so the indices here continue at 10. Schedule's own
      // write$Self is synthetic and out of javac's reach, so they are written here.
      KSerializer<Object>[] childSerializers = CustomSchedule.$childSerializers;
      output.encodeSerializableElement(serialDesc, 0, childSerializers[0], $self.getCalendarType());
      output.encodeStringElement(serialDesc, 1, $self.getZoneIdString());
      output.encodeSerializableElement(serialDesc, 2, ZonedDateTimeSerializer.INSTANCE, $self.getStartDateTime());
      output.encodeSerializableElement(serialDesc, 3, ZonedDateTimeSerializer.INSTANCE, $self.getEndDateTime());
      output.encodeIntElement(serialDesc, 4, $self.getAdvance());
      output.encodeSerializableElement(serialDesc, 5, childSerializers[5], $self.getAdvanceIntervalUnit());
      output.encodeNullableSerializableElement(serialDesc, 6, ZonedDateTimeSerializer.INSTANCE, $self.getNextRingTime());
      output.encodeNullableSerializableElement(serialDesc, 7, ZonedDateTimeSerializer.INSTANCE, $self.getLastRingTime());
      output.encodeBooleanElement(serialDesc, 8, $self.getRemindMeOnHoliday());
      output.encodeBooleanElement(serialDesc, 9, $self.getRemindMeOnWeekend());
      // Elements 10 to 12 are left out when they equal the constructor defaults, unless the
      // encoder asks for defaults. For example, an interval of 30 is omitted and 45 is written; on
      // reading, an omitted element gets that same default back.
      if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual($self.entries, new ArrayList())) {
         output.encodeSerializableElement(serialDesc, 10, childSerializers[10], $self.entries);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || $self.interval != 30) {
         output.encodeIntElement(serialDesc, 11, $self.interval);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 12) || $self.intervalUnit != Advance.Minute) {
         output.encodeSerializableElement(serialDesc, 12, childSerializers[12], $self.intervalUnit);
      }

      // baseTime is left out only when defaults are not requested and it equals the instant read
      // here by ZonedDateTime.now(); in every other case it is written.
      if (!output.shouldEncodeElementDefault(serialDesc, 13)) {
         ZonedDateTime currentBaseTime = $self.baseTime;
         ZonedDateTime now = ZonedDateTime.now();
         Intrinsics.checkNotNullExpressionValue(now, "now(...)");
         if (Intrinsics.areEqual(currentBaseTime, now)) {
            return;
         }
      }

      output.encodeSerializableElement(serialDesc, 13, ZonedDateTimeSerializer.INSTANCE, $self.baseTime);
   }

   // Recomputes one cycle: each entry's offset is added to a running time, the result is stored in
   // that entry, and the interval is then added to give baseTime. For example, start 09:00,
   // entries 1 Hour and 30 Minute, and interval 30 Minute give entry times 10:00 and 10:30 and
   // baseTime 11:00. With no entries, baseTime is the start plus the interval.
   public final void advanceBaseTime() {
      // Starts from the start time, not from baseTime, so repeated calls give the same result
      // until the start time changes.
      ZonedDateTime time = this.getStartDateTime();

      for (CustomDate element : this.entries) {
         switch (element.unit) {
            case Year:
               time = time.plusYears((long)element.amount);
               break;
            case Month:
               time = time.plusMonths((long)element.amount);
               break;
            case Week:
               time = time.plusWeeks((long)element.amount);
               break;
            case Day:
               time = time.plusDays((long)element.amount);
               break;
            case Hour:
               time = time.plusHours((long)element.amount);
               break;
            case Minute:
               time = time.plusMinutes((long)element.amount);
               break;
            case Second:
               time = time.plusSeconds((long)element.amount);
               break;
            // An Advance value with no case above throws rather than leaving the time unchanged.
            default:
               throw new NoWhenBranchMatchedException();
         }

         // Offsets are cumulative, so each entry's time depends on every entry before it, and
         // reordering the list moves all later times.
         element.time = time;
      }

      // The interval is measured from the last entry's time, not from the start.
      switch (this.intervalUnit) {
         case Year:
            time = time.plusYears((long)this.interval);
            break;
         case Month:
            time = time.plusMonths((long)this.interval);
            break;
         case Week:
            time = time.plusWeeks((long)this.interval);
            break;
         case Day:
            time = time.plusDays((long)this.interval);
            break;
         case Hour:
            time = time.plusHours((long)this.interval);
            break;
         case Minute:
            time = time.plusMinutes((long)this.interval);
            break;
         case Second:
            time = time.plusSeconds((long)this.interval);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      this.baseTime = time;
   }

   // Builds a fresh schedule, passes it to copyTo for the Schedule part, and gives it a new list
   // holding each entry's duplicate, so adding or removing entries on one schedule leaves the
   // other's list unchanged. interval, intervalUnit and the ZonedDateTime baseTime are assigned
   // directly.
   @Override
   @NotNull
   public CustomSchedule copy() {
      CustomSchedule sched = new CustomSchedule();
      this.copyTo((Schedule)sched);
      List srcEntries = this.entries;
      // A new list, sized to the source, with each entry passed through CustomDate.duplicate.
      Collection $this$mapTo$iv$iv = (Collection)((List)(new ArrayList(CollectionsKt.collectionSizeOrDefault(srcEntries, 10))));

      for(CustomDate it : (Iterable<CustomDate>)srcEntries) {
         $this$mapTo$iv$iv.add(it.duplicate());
      }

      sched.entries = CollectionsKt.toList((Collection)$this$mapTo$iv$iv);
      sched.interval = this.interval;
      sched.intervalUnit = this.intervalUnit;
      sched.baseTime = this.baseTime;
      return sched;
   }

   // Returns the stored time of the last entry, or the start time when there are no entries. The
   // size check comes first because last throws NoSuchElementException on an empty list.
   @NotNull
   public final ZonedDateTime getLastEntryTime() {
      ZonedDateTime result;
      if (this.entries.size() == 0) {
         result = this.getStartDateTime();
      } else {
         result = CollectionsKt.last(this.entries).time;
      }

      return result;
   }

   @NotNull
   public final ZonedDateTime getBaseTime() {
      return this.baseTime;
   }

   @NotNull
   public final Advance getIntervalUnit() {
      return this.intervalUnit;
   }

   public final int getInterval() {
      return this.interval;
   }

   @NotNull
   public final List<CustomDate> getEntries() {
      return this.entries;
   }

   // Index 0 is the start time and index i is the time of entry i - 1, so valid indices run from 0
   // to entries.size(). For example, with two entries, index 2 gives the last entry's time. A
   // larger or negative index makes entries.get throw IndexOutOfBoundsException.
   @NotNull
   public final ZonedDateTime getTimeAtIndex(int index) {
      ZonedDateTime result;
      if (index == 0) {
         result = this.getStartDateTime();
      } else {
         result = ((CustomDate)this.entries.get(index - 1)).time;
      }

      return result;
   }

   // After dropping nanoseconds from both times, finds the largest unit from years down to minutes
   // in which end is a whole number of steps from start, falling back to seconds. For example,
   // 10:00 to 12:00 on the same day gets 0 and no match for years, months, weeks and days, then 2
   // hours reaches 12:00, giving (2, Hour). 10:00 to 11:30 fails at 1 hour and gives (90, Minute).
   // Equal times give (0, Year).
   @NotNull
   public final Pair<Long, Advance> calculateLargestUnitBetween(@NotNull ZonedDateTime startZdt, @NotNull ZonedDateTime endZdt) {
      Intrinsics.checkNotNullParameter(startZdt, "startZdt");
      Intrinsics.checkNotNullParameter(endZdt, "endZdt");
      ZonedDateTime start = startZdt.withNano(0);
      ZonedDateTime end = endZdt.withNano(0);
      ChronoUnit chronoUnit = ChronoUnit.YEARS;
      long amount = chronoUnit.between(start, end);
      // areEqual uses ZonedDateTime.equals, which also compares the zone, so when the two
      // arguments carry different zones no unit above seconds can match.
      if (Intrinsics.areEqual(start.plusYears(amount), end)) {
         return new Pair<>(amount, Advance.Year);
      } else {
         chronoUnit = ChronoUnit.MONTHS;
         amount = chronoUnit.between(start, end);
         if (Intrinsics.areEqual(start.plusMonths(amount), end)) {
            return new Pair<>(amount, Advance.Month);
         } else {
            chronoUnit = ChronoUnit.WEEKS;
            amount = chronoUnit.between(start, end);
            if (Intrinsics.areEqual(start.plusWeeks(amount), end)) {
               return new Pair<>(amount, Advance.Week);
            } else {
               chronoUnit = ChronoUnit.DAYS;
               amount = chronoUnit.between(start, end);
               if (Intrinsics.areEqual(start.plusDays(amount), end)) {
                  return new Pair<>(amount, Advance.Day);
               } else {
                  chronoUnit = ChronoUnit.HOURS;
                  amount = chronoUnit.between(start, end);
                  if (Intrinsics.areEqual(start.plusHours(amount), end)) {
                     return new Pair<>(amount, Advance.Hour);
                  } else {
                     chronoUnit = ChronoUnit.MINUTES;
                     amount = chronoUnit.between(start, end);
                     if (Intrinsics.areEqual(start.plusMinutes(amount), end)) {
                        return new Pair<>(amount, Advance.Minute);
                     } else {
                        chronoUnit = ChronoUnit.SECONDS;
                        amount = chronoUnit.between(start, end);
                        // With nanoseconds cleared, the whole-second count covers the full gap, so
                        // seconds are returned without an exactness check.
                        return new Pair<>(amount, Advance.Second);
                     }
                  }
               }
            }
         }
      }
   }

   public final void setBaseTime(@NotNull ZonedDateTime baseTime) {
      Intrinsics.checkNotNullParameter(baseTime, "<set-?>");
      this.baseTime = baseTime;
   }

   public final void setIntervalUnit(@NotNull Advance intervalUnit) {
      Intrinsics.checkNotNullParameter(intervalUnit, "<set-?>");
      this.intervalUnit = intervalUnit;
   }

   public final void setInterval(int interval) {
      this.interval = interval;
   }

   public final void setEntries(@NotNull List<CustomDate> entries) {
      Intrinsics.checkNotNullParameter(entries, "<set-?>");
      this.entries = entries;
   }

   // Writes each entry as its amount followed by its unit's label, separated by commas, then the
   // interval the same way, all in braces, followed by the zone name from TimeZoneFormat. Two
   // entries and an interval give {1L,2L,30L} followed by a comma and the zone name, where each L
   // is that unit's label.
   @Override
   @NotNull
   public String formatFull(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String zoneName = TimeZoneFormat.Companion.formatZoneName(this.getZoneIdString());
      String text = "{";

      for (CustomDate it : this.entries) {
         text = text + "" + it.amount + it.unit.getLabel() + ",";
      }

      text = text + "" + this.interval + this.intervalUnit.getLabel() + "}, " + zoneName;
      return text;
   }

   // Builds the same braces text as formatFull but appends the short zone name instead of the full
   // one.
   @Override
   @NotNull
   public String formatDescription(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String text = "{";

      for (CustomDate it : this.entries) {
         text = text + "" + it.amount + it.unit.getLabel() + ",";
      }

      text = text + "" + this.interval + this.intervalUnit.getLabel() + "}";
      return text + ", " + TimeZoneFormat.Companion.formatZoneShortName(this.getZoneIdString());
   }

   // Walks cycles from the start time, adding the entries' offsets one by one and then the
   // interval, and returns the first time reached that is not before fromSomeDate (raised to the
   // start if earlier). It returns null when that time is after the end time. For example, with
   // start 09:00, one 1 Hour entry, interval 30 Minute, and from 10:15, 10:00 is too early and
   // 10:30, reached after the interval, is returned.
   @Override
   @Nullable
   public ZonedDateTime nextOccurrence(@NotNull ZonedDateTime fromSomeDate) {
      Intrinsics.checkNotNullParameter(fromSomeDate, "fromSomeDate");
      if (fromSomeDate.compareTo(this.getStartDateTime()) < 0) {
         fromSomeDate = this.getStartDateTime();
      }

      // Every call walks from the start time rather than from baseTime, so a start far in the past
      // makes the walk longer.
      ZonedDateTime nextDateTime = this.getStartDateTime();
      // A start at or after fromSomeDate is returned without entering the loop.
      boolean foundMatch = !nextDateTime.isBefore(fromSomeDate);
      ZonedDateTime now = ZonedDateTime.now();

      while (!foundMatch) {
         // While the start is before the instant captured before the loop, each pass moves the
         // start to the current cycle's opening time and reruns advanceBaseTime. So this call also
         // changes the schedule's start, entry times and baseTime.
         if (this.getStartDateTime().isBefore(now)) {
            this.setStartDateTime(nextDateTime);
            this.advanceBaseTime();
         }

         for (CustomDate element : this.entries) {
            switch (element.unit) {
               case Year:
                  nextDateTime = nextDateTime.plusYears((long)element.amount);
                  break;
               case Month:
                  nextDateTime = nextDateTime.plusMonths((long)element.amount);
                  break;
               case Week:
                  nextDateTime = nextDateTime.plusWeeks((long)element.amount);
                  break;
               case Day:
                  nextDateTime = nextDateTime.plusDays((long)element.amount);
                  break;
               case Hour:
                  nextDateTime = nextDateTime.plusHours((long)element.amount);
                  break;
               case Minute:
                  nextDateTime = nextDateTime.plusMinutes((long)element.amount);
                  break;
               case Second:
                  nextDateTime = nextDateTime.plusSeconds((long)element.amount);
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            // Each entry's time counts as an occurrence, so the walk can stop partway through a
            // cycle.
            if (!nextDateTime.isBefore(fromSomeDate)) {
               foundMatch = true;
               break;
            }
         }

         if (!foundMatch) {
            switch (this.intervalUnit) {
               case Year:
                  nextDateTime = nextDateTime.plusYears((long)this.interval);
                  break;
               case Month:
                  nextDateTime = nextDateTime.plusMonths((long)this.interval);
                  break;
               case Week:
                  nextDateTime = nextDateTime.plusWeeks((long)this.interval);
                  break;
               case Day:
                  nextDateTime = nextDateTime.plusDays((long)this.interval);
                  break;
               case Hour:
                  nextDateTime = nextDateTime.plusHours((long)this.interval);
                  break;
               case Minute:
                  nextDateTime = nextDateTime.plusMinutes((long)this.interval);
                  break;
               case Second:
                  nextDateTime = nextDateTime.plusSeconds((long)this.interval);
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            // The time after the interval is also an occurrence; it is the next cycle's opening
            // time.
            if (!nextDateTime.isBefore(fromSomeDate)) {
               foundMatch = true;
            }
         }
      }

      // A time after the end time yields null; a time equal to it is still returned.
      if (nextDateTime.compareTo(this.getEndDateTime()) > 0) {
         return null;
      }

      // Skip holidays and weekends unless reminders are wanted on them
      if (!this.getRemindMeOnHoliday() && UtilsDateTime.Companion.isHoliday(nextDateTime) || !this.getRemindMeOnWeekend() && UtilsDateTime.Companion.isWeekend(nextDateTime)) {
         // Searching again from one second later steps past the rejected time. Each retry repeats
         // the same walk and checks, so a run of skipped days recurses once per rejected
         // occurrence until an allowed time is found or the end time is passed.
         ZonedDateTime later = nextDateTime.plusSeconds(1L);
         Intrinsics.checkNotNullExpressionValue(later, "plusSeconds(...)");
         return this.nextOccurrence(later);
      }

      return nextDateTime;
   }

   // Reads and writes CustomSchedule by element index. The descriptor names, $childSerializers,
   // write$Self and deserialize must all keep the same 0 to 13 order.
   @Deprecated(
           message = "This synthesized declaration should not be used directly",
           level = DeprecationLevel.HIDDEN
   )
   public static final class CustomScheduleSerializer implements GeneratedSerializer<CustomSchedule> {
      @NotNull
      public static final CustomScheduleSerializer INSTANCE = new CustomScheduleSerializer(0);
      @NotNull
      public static final SerialDescriptor descriptor;

      static {
         // Fourteen elements, each flagged optional so any may be missing from the input. Indices
         // 10 to 13 carry entries, interval, intervalUnit and baseTime under the names dnList,
         // bValue, bUnit and bTn, which are the names that appear in the encoded form.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.talvevik.talvevik.schedule.CustomSchedule", INSTANCE, 14);
         serialDescriptor.addElement("calendarType", true);
         serialDescriptor.addElement("zoneIdString", true);
         serialDescriptor.addElement("startDateTime", true);
         serialDescriptor.addElement("endDateTime", true);
         serialDescriptor.addElement("advance", true);
         serialDescriptor.addElement("advanceIntervalUnit", true);
         serialDescriptor.addElement("nextRingTime", true);
         serialDescriptor.addElement("lastRingTime", true);
         serialDescriptor.addElement("remindMeOnHoliday", true);
         serialDescriptor.addElement("remindMeOnWeekend", true);
         serialDescriptor.addElement("dnList", true);
         serialDescriptor.addElement("bValue", true);
         serialDescriptor.addElement("bUnit", true);
         serialDescriptor.addElement("bTn", true);
         descriptor = serialDescriptor;
      }

      public CustomScheduleSerializer() {
      }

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

      /**
       * Returns one serializer per element in descriptor order. nextRingTime and lastRingTime get
       * the nullable wrapper to match their nullable encoding in write$Self.
       */
      @Override
      @NotNull
      public final KSerializer<?>[] childSerializers() {
         KSerializer[] childSerializers = CustomSchedule.access$get$childSerializers$cp();
         KSerializer calendarTypeSerializer = childSerializers[0];
         ZonedDateTimeSerializer dateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
         KSerializer advanceIntervalUnitSerializer = childSerializers[5];
         KSerializer nextRingTimeSerializer = BuiltinSerializersKt.getNullable(dateTimeSerializer);
         KSerializer lastRingTimeSerializer = BuiltinSerializersKt.getNullable(dateTimeSerializer);
         KSerializer entriesSerializer = childSerializers[10];
         KSerializer intervalUnitSerializer = childSerializers[12];
         return new KSerializer[]{calendarTypeSerializer, (KSerializer)StringSerializer.INSTANCE, dateTimeSerializer, dateTimeSerializer, (KSerializer)IntSerializer.INSTANCE, advanceIntervalUnitSerializer, nextRingTimeSerializer, lastRingTimeSerializer, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, entriesSerializer, (KSerializer)IntSerializer.INSTANCE, intervalUnitSerializer, dateTimeSerializer};
      }

      /**
       * Decodes elements in whatever order the input gives them until decodeElementIndex returns
       * -1, recording each index found as a bit in seen. The bitmask constructor then keeps the
       * present values and fills defaults for the rest. An index outside 0 to 13 throws
       * UnknownFieldException.
       */
      @Override
      @NotNull
      public final CustomSchedule deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] childSerializers = CustomSchedule.access$get$childSerializers$cp();
         Object entries = null;
         ZonedDateTime baseTime = null;
         Object intervalUnit = null;
         Object calendarType = null;
         String zoneIdString = null;
         ZonedDateTime startDateTime = null;
         ZonedDateTime endDateTime = null;
         Object advanceIntervalUnit = null;
         ZonedDateTime nextRingTime = null;
         ZonedDateTime lastRingTime = null;
         int seen = 0;
         int advance = 0;
         boolean remindMeOnHoliday = false;
         boolean remindMeOnWeekend = false;
         int decoding = 1;
         int interval = 0;

         while(decoding != 0) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  decoding = 0;
                  break;
               case 0:
                  calendarType = input.decodeSerializableElement(desc, 0, childSerializers[0], calendarType);
                  seen |= 1;
                  break;
               case 1:
                  zoneIdString = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  startDateTime = input.decodeSerializableElement(desc, 2, ZonedDateTimeSerializer.INSTANCE, startDateTime);
                  seen |= 4;
                  break;
               case 3:
                  endDateTime = input.decodeSerializableElement(desc, 3, ZonedDateTimeSerializer.INSTANCE, endDateTime);
                  seen |= 8;
                  break;
               case 4:
                  advance = input.decodeIntElement(desc, 4);
                  seen |= 16;
                  break;
               case 5:
                  advanceIntervalUnit = input.decodeSerializableElement(desc, 5, childSerializers[5], advanceIntervalUnit);
                  seen |= 32;
                  break;
               case 6:
                  nextRingTime = input.decodeNullableSerializableElement(desc, 6, ZonedDateTimeSerializer.INSTANCE, nextRingTime);
                  seen |= 64;
                  break;
               case 7:
                  lastRingTime = input.decodeNullableSerializableElement(desc, 7, ZonedDateTimeSerializer.INSTANCE, lastRingTime);
                  seen |= 128;
                  break;
               case 8:
                  remindMeOnHoliday = input.decodeBooleanElement(desc, 8);
                  seen |= 256;
                  break;
               case 9:
                  remindMeOnWeekend = input.decodeBooleanElement(desc, 9);
                  seen |= 512;
                  break;
               case 10:
                  // The value decoded so far is passed back in, so a repeated element is decoded
                  // with the earlier value available to the serializer.
                  entries = input.decodeSerializableElement(desc, 10, childSerializers[10], entries);
                  seen |= 1024;
                  break;
               case 11:
                  interval = input.decodeIntElement(desc, 11);
                  seen |= 2048;
                  break;
               case 12:
                  intervalUnit = input.decodeSerializableElement(desc, 12, childSerializers[12], intervalUnit);
                  seen |= 4096;
                  break;
               case 13:
                  baseTime = input.decodeSerializableElement(desc, 13, ZonedDateTimeSerializer.INSTANCE, baseTime);
                  seen |= 8192;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         return new CustomSchedule(seen, (CalendarType)calendarType, zoneIdString, startDateTime, endDateTime, advance, (Advance)advanceIntervalUnit, nextRingTime, lastRingTime, remindMeOnHoliday, remindMeOnWeekend, (List)entries, interval, (Advance)intervalUnit, baseTime, (SerializationConstructorMarker)null);
      }

      /**
       * write$Self must run between beginStructure and endStructure on the same descriptor.
       */
      @Override
      public final void serialize(@NotNull Encoder encoder, @NotNull CustomSchedule value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         CustomSchedule.write$Self(value, output, desc);
         output.endStructure(desc);
      }

      public CustomScheduleSerializer(int ignored) {
      }
   }

   // serializer() hands out the single shared CustomScheduleSerializer instance, which the
   // Companion field above makes reachable as CustomSchedule.Companion.
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
      }

      @NotNull
      public final KSerializer<CustomSchedule> serializer() {
         return CustomSchedule.CustomScheduleSerializer.INSTANCE;
      }

      public Companion(int ignored) {
      }
   }
}
