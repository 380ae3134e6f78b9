/*
 * Shows a list of ZonedDateTime values as numbered rows, each formatted as a Gregorian or a lunar
 * date-time according to the adapter's fixed calendar type, and tracks one selected row.
 * ListAdapter diffs submitted lists with ZonedDateTimeDiffCallback. onCreateViewHolder inflates a
 * RingItemBinding per row, and onBindViewHolder hands the item, its position and the calendar type
 * to the holder's bind. The selected position is shared state: bind highlights the row whose
 * position matches it, and a click moves it and asks the adapter to rebind the old and new rows so
 * both highlights update.
 */
package ui.reminders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RingItemBinding;
import app.schedule.CalendarType;
import app.utils.LunarCalendarData;
import app.utils.UtilsDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

public final class CalendarDayAdapter extends ListAdapter<ZonedDateTime, CalendarDayAdapter.CalendarDayViewHolder> {
    @NotNull
    public final CalendarType calendarType;
    /**
     * Index of the highlighted row, or -1 when nothing is selected; it is a position, not an item,
     * and nothing here adjusts it when a new list moves items.
     */
    public int selectedPosition;

    @NotNull
    public final CalendarType getCalendarType() {
        return this.calendarType;
    }

    @Override
    public void onBindViewHolder(@NotNull CalendarDayViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ZonedDateTime time = this.getItem(position);
        // getItem is not expected to return null for a bound position; the check throws
        // NullPointerException rather than passing null to bind.
        Intrinsics.checkNotNull(time);
        holder.bind(time, position, this.calendarType);
    }

    @Override
    @NotNull
    public CalendarDayViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RingItemBinding binding = RingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CalendarDayViewHolder(binding);
    }

    public CalendarDayAdapter(@NotNull CalendarType calendarType) {
        super(new ZonedDateTimeDiffCallback());
        Intrinsics.checkNotNullParameter(calendarType, "calendarType");
        this.calendarType = calendarType;
        // Starts with no selection, so no row is highlighted until the first click.
        this.selectedPosition = -1;
    }

    public final class CalendarDayViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final RingItemBinding binding;

        // Moves the selection to the clicked row and redraws both the old and the new row
        public static final void onItemClick(CalendarDayAdapter adapter, int position, View it) {
            int previousSelectedPosition = adapter.selectedPosition;
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(previousSelectedPosition);
            adapter.notifyItemChanged(position);
        }

        @SuppressLint({"SetTextI18n"})
        public final void bind(@NotNull ZonedDateTime zdt, int position, @NotNull CalendarType calendarType) {
            Intrinsics.checkNotNullParameter(zdt, "zdt");
            Intrinsics.checkNotNullParameter(calendarType, "calendarType");

            // Positions are zero-based, so the first row shows 1 and the fifth shows 5.
            binding.ordinalTv.setText(String.valueOf(position + 1));
            // Any calendar type other than Gregorian falls through to the lunar formatter.
            if (calendarType == CalendarType.Gregorian) {
                binding.ringDateTimeTv.setText(UtilsDateTime.Companion.formatMediumDateTime(zdt));
            } else {
                binding.ringDateTimeTv.setText(LunarCalendarData.Companion.formatShortZonedDateTime(zdt));
            }
            binding.itemLayout.setSelected(CalendarDayAdapter.this.selectedPosition == position);
            // The click handler reads the row's current adapter position at click time. It is
            // rebound every time the row is bound.
            binding.itemLayout.setOnClickListener((listener) -> {
                int currentPosition = getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClick(CalendarDayAdapter.this, currentPosition, listener);
                }
            });
        }

        @NotNull
        public final RingItemBinding getBinding() {
            return this.binding;
        }

        public CalendarDayViewHolder(@NotNull RingItemBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
