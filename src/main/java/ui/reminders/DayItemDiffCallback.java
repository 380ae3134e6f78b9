package ui.reminders;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Updates the overtime list. Like HolidayDateDiffCallback, identity and contents compare only the
 * date; a changed weekday or check mark is redrawn by the adapter's own notifyItemChanged.
 */
public final class DayItemDiffCallback extends DiffUtil.ItemCallback<DayItem> {
    public DayItemDiffCallback() {
        super();
    }

    @Override
    public boolean areContentsTheSame(@NotNull DayItem oldItem, @NotNull DayItem newItem) {
        return Objects.equals(oldItem.date, newItem.date);
    }

    @Override
    public boolean areItemsTheSame(@NotNull DayItem oldItem, @NotNull DayItem newItem) {
        return Objects.equals(oldItem.date, newItem.date);
    }
}
