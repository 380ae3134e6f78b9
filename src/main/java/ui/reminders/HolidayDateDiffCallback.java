package ui.reminders;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * An ItemCallback implementation to update the holidays list to update contents when changes occur.
 */
public final class HolidayDateDiffCallback extends DiffUtil.ItemCallback<HolidayDate> {
    public HolidayDateDiffCallback() {
        super();
    }

    @Override
    public boolean areContentsTheSame(@NotNull HolidayDate oldItem, @NotNull HolidayDate newItem) {
        // Contents compare the date and calendarType, so a change to isChecked alone does not
        // rebind the row.
        return Objects.equals(oldItem.localDate, newItem.localDate)
                && Objects.equals(oldItem.calendarType, newItem.calendarType);
    }

    @Override
    public boolean areItemsTheSame(@NotNull HolidayDate oldItem, @NotNull HolidayDate newItem) {
        return Objects.equals(oldItem.localDate, newItem.localDate);
    }

    public HolidayDateDiffCallback(int unused) {
        super();
    }
}
