/*
 * Pairs a Reminder with a mutable checked flag so a list can mark which reminders are selected.
 * Both fields are public and settable, and equality and hashing use both, so flipping the flag
 * changes how an instance compares and hashes.
 */
package ui.reminders;

import app.reminder.data.Reminder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderChecked {

    public ReminderChecked(@NotNull Reminder reminder, boolean isChecked) {
        super();

        Intrinsics.checkNotNullParameter(reminder, "reminder");
        this.reminder = reminder;
        this.checked = isChecked;
    }

    @NotNull
    public final Reminder getReminder() {
        return this.reminder;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setReminder(@NotNull Reminder reminder) {
        Intrinsics.checkNotNullParameter(reminder, "<set-?>");
        this.reminder = reminder;
    }

    @NotNull
    public final ReminderChecked deepCopy() {
        // The new instance gets the Reminder returned by copyWithId and the same flag; later
        // changes to either instance's flag do not affect the other.
        return new ReminderChecked(reminder.copyWithId(), checked);
    }

    /**
     * Mask bit 1 keeps the original reminder and bit 2 keeps the original flag; mask 3 returns a
     * copy equal to the original.
     */
    public static ReminderChecked copy$default(ReminderChecked original, Reminder reminder, boolean checked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            reminder = original.reminder;
        }

        if ((mask & 2) != 0) {
            checked = original.checked;
        }

        return original.copy(reminder, checked);
    }

    @NotNull
    public final ReminderChecked copy(@NotNull Reminder reminder, boolean checked) {
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        return new ReminderChecked(reminder, checked);
    }

    @NotNull
    public final Reminder component1() {
        return this.reminder;
    }

    public final boolean component2() {
        return this.checked;
    }

    @Override
    public int hashCode() {
        int result = this.reminder.hashCode();
        // Example: a reminder hashing to 10 with checked true gives 10 * 31 + 1231 = 1541; with
        // false, 1237 is added instead, giving 1547.
        return result * 31 + Boolean.hashCode(this.checked);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ReminderChecked)) {
                return false;
            }

            // The cheap flag comparison runs before the Reminder equality check.
            if (this.checked != ((ReminderChecked)other).checked) {
                return false;
            }

            return Intrinsics.areEqual(this.reminder, ((ReminderChecked)other).reminder);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "ReminderChecked(reminder=" + this.reminder + ", isChecked=" + this.checked + ")";
    }

    @NotNull
    public Reminder reminder;
    public boolean checked;

}
