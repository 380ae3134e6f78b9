/*
 * Lets a ListAdapter diff lists of ZonedDateTime values. The values have no separate identity, so
 * both checks use the same equality.
 */
package ui.reminders;

import androidx.recyclerview.widget.DiffUtil;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZonedDateTimeDiffCallback extends DiffUtil.ItemCallback<ZonedDateTime> {
    public ZonedDateTimeDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NotNull ZonedDateTime oldItem, @NotNull ZonedDateTime newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // ZonedDateTime.equals compares the local date-time, the offset and the zone. For example,
        // 12:00 at +01:00 and 11:00 at Z are the same instant but count as different items.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NotNull ZonedDateTime oldItem, @NotNull ZonedDateTime newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matches areItemsTheSame, so a matched item always has the same contents and is never
        // rebound in place.
        return oldItem.equals(newItem);
    }

    /**
     * The int is ignored and construction goes to the no-argument constructor.
     */
    public ZonedDateTimeDiffCallback(int ignored) {
        this();
    }
}
