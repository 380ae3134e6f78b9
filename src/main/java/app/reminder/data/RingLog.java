package app.reminder.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity
public final class RingLog implements Comparable<RingLog> {
    /**
     * An id of 0 counts as unset, so inserting such a row lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @NotNull
    public ZonedDateTime ringTime;
    @NotNull
    public String title;
    public boolean isMissed;

    public RingLog(int id, @NotNull ZonedDateTime ringTime, @NotNull String title, boolean isMissed) {
        super();
        this.id = id;
        this.ringTime = ringTime;
        this.title = title;
        this.isMissed = isMissed;
    }

    // Kotlin default-argument form: bit 0 of mask replaces id with 0
    public RingLog(int id, ZonedDateTime ringTime, String title, boolean isMissed, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with id 42 builds a log whose id is 0, ready for auto-generation on
        // insert.
        this((mask & 1) != 0 ? 0 : id, ringTime, title, isMissed);
    }

    // Kotlin default-argument form of copy: each set bit keeps the current value
    public static RingLog copy$default(RingLog ringLog, int id, ZonedDateTime ringTime, String title, boolean isMissed, int mask, Object marker) {
        // Mask bits 1, 2, 4 and 8 stand for id, ringTime, title and isMissed; mask 6 keeps
        // ringTime and title and takes id and isMissed from the arguments.
        return ringLog.copy((mask & 1) != 0 ? ringLog.id : id, (mask & 2) != 0 ? ringLog.ringTime : ringTime, (mask & 4) != 0 ? ringLog.title : title,
                (mask & 8) != 0 ? ringLog.isMissed : isMissed);
    }

    // logs that were not missed come first, then by ring time
    @Override
    public int compareTo(@NotNull RingLog other) {
        // Boolean.compare puts false before true, and ZonedDateTime.compareTo then orders by
        // instant first. Logs that differ only in id or title compare as 0 though equals is false,
        // so a TreeSet keeps just one of them.
        int compare = Boolean.compare(isMissed, other.isMissed);
        if (compare != 0) {
            return compare;
        }
        return ringTime.compareTo(other.ringTime);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RingLog)) {
            return false;
        }
        RingLog ringLog = (RingLog) other;
        if (id != ringLog.id) {
            return false;
        }
        if (!Intrinsics.areEqual(ringTime, ringLog.ringTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, ringLog.title)) {
            return false;
        }
        return isMissed == ringLog.isMissed;
    }

    public final int component1() {
        return id;
    }

    @NotNull
    public final ZonedDateTime component2() {
        return ringTime;
    }

    @NotNull
    public final String component3() {
        return title;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals checks, so equal logs always share a hash.
        int result = Integer.hashCode(id) * 31;
        result = (ringTime.hashCode() + result) * 31;
        result = (title.hashCode() + result) * 31;
        return Boolean.hashCode(isMissed) + result;
    }

    public final boolean component4() {
        return isMissed;
    }

    @NotNull
    public final RingLog duplicate() {
        // Builds a new log with the same field values; the ringTime reference is shared, and
        // ZonedDateTime is immutable.
        return new RingLog(id, ringTime, title, isMissed);
    }

    @NotNull
    public final RingLog copy(int id, @NotNull ZonedDateTime ringTime, @NotNull String title, boolean isMissed) {
        return new RingLog(id, ringTime, title, isMissed);
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final ZonedDateTime getRingTime() {
        return ringTime;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final boolean isMissed() {
        return isMissed;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMissed(boolean isMissed) {
        this.isMissed = isMissed;
    }

    public final void setRingTime(@NotNull ZonedDateTime ringTime) {
        this.ringTime = ringTime;
    }

    @Override
    @NotNull
    public String toString() {
        return "RingLog(id=" + id + ", ringTime=" + ringTime + ", title=" + title + ", isMissed=" + isMissed + ")";
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }
}
