/*
 * Pairs a schedule CustomDate with a checked flag and gives the pair value equality, copying and
 * an ordering. Equality and hashing use both fields. Sorting orders by date first and uses the
 * flag only to break ties, reading both through the CustomDateProperty and CheckedProperty
 * references.
 */
package ui.reminders;

import app.schedule.CustomDate;

import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDateChecked implements Comparable<CustomDateChecked> {
    public @NotNull CustomDate customDate;
    public boolean isChecked;

    public CustomDateChecked(@NotNull CustomDate customDate, boolean isChecked) {
        Intrinsics.checkNotNullParameter(customDate, "customDate");
        this.customDate = customDate;
        this.isChecked = isChecked;
    }

    public @NotNull CustomDate getCustomDate() {
        return this.customDate;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    /**
     * Unlike copy, this copies the date through CustomDate.duplicate(), so changing the new pair's
     * date does not reach this one.
     */
    public @NotNull CustomDateChecked duplicate() {
        return new CustomDateChecked(this.customDate.duplicate(), this.isChecked);
    }

    /**
     * The given date is stored as passed and is not duplicated, so the two pairs can share one
     * CustomDate.
     */
    public @NotNull CustomDateChecked copy(@NotNull CustomDate customDate, boolean isChecked) {
        Intrinsics.checkNotNullParameter(customDate, "customDate");
        return new CustomDateChecked(customDate, isChecked);
    }

    /**
     * Each set bit in the mask keeps a field from source. Bit 1 keeps customDate and bit 2 keeps
     * isChecked, so mask 2 with a new date gives that date with source's flag.
     */
    public static CustomDateChecked copy$default(CustomDateChecked source, CustomDate customDate, boolean isChecked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            customDate = source.customDate;
        }

        if ((mask & 2) != 0) {
            isChecked = source.isChecked;
        }

        return source.copy(customDate, isChecked);
    }

    @Override
    public @NotNull String toString() {
        CustomDate date = this.customDate;
        boolean checked = this.isChecked;
        return "CustomDateChecked(customDate=" + date + ", isChecked=" + checked + ")";
    }

    @Override
    public int hashCode() {
        // Both fields that equals compares are mixed in, so equal pairs hash alike. For example,
        // an unchecked pair hashes to date hash × 31 + Boolean.hashCode(false).
        return this.customDate.hashCode() * 31 + Boolean.hashCode(this.isChecked);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomDateChecked)) {
            return false;
        } else {
            CustomDateChecked that = (CustomDateChecked)other;
            if (!Intrinsics.areEqual(this.customDate, that.customDate)) {
                return false;
            } else {
                return this.isChecked == that.isChecked;
            }
        }
    }

    @Override
    public int compareTo(@NotNull CustomDateChecked other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The dates are compared first, and the flags only when the dates are equal, with false
        // ordering before true. Two pairs with the same date therefore sort unchecked first.
        return ComparisonsKt.compareValuesBy(this, other, CustomDateProperty.INSTANCE, CheckedProperty.INSTANCE);
    }

    /**
     * This and isSelected() read the same fields as getCustomDate() and isChecked().
     */
    @NotNull
    public final CustomDate getDate() {
        return this.customDate;
    }

    public final boolean isSelected() {
        return this.isChecked;
    }

    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public final void setCustomDate(@NotNull CustomDate customDate) {
        Intrinsics.checkNotNullParameter(customDate, "<set-?>");
        this.customDate = customDate;
    }
}
