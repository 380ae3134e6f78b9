package ui.reminders;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Compares overtime days by their date alone, like HolidayDateDiffCallback; a change of the
 * weekday or the check mark is redrawn by the adapter itself.
 */
public final class DayItemDiffCallback extends DiffUtil.ItemCallback<DayItem> {
    @Override
    public boolean areItemsTheSame(@NotNull DayItem oldItem, @NotNull DayItem newItem) {
        return Objects.equals(oldItem.date, newItem.date);
    }

    @Override
    public boolean areContentsTheSame(@NotNull DayItem oldItem, @NotNull DayItem newItem) {
        return Objects.equals(oldItem.date, newItem.date);
    }
}
