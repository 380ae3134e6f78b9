/*
 * Shows a list of HolidayDate rows with checkboxes and lets the user check rows one at a time or
 * all at once, then remove the checked ones. The adapter keeps its own mutable list in items. Each
 * add, remove, replace or sort changes that list and then hands a snapshot copy to submitList,
 * which diffs it against the rows on screen. Toggling changes the isChecked flags on the shared
 * HolidayDate objects in place.
 */
package ui.reminders;

import kotlin.collections.CollectionsKt;

import app.binding.CheckedItemBinding;
import app.schedule.CalendarType;
import app.utils.LunarCalendarData;
import app.utils.UtilsDateTime;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a list of checkable dates.
 * Non-Gregorian dates also show their converted date in parentheses.
 */
public final class ItemSelectionAdapter extends ListAdapter<HolidayDate, ItemSelectionAdapter.SelectionViewHolder> {
    /**
     * Holds the last state set by toggleAll. Checking rows one by one does not change it, so after
     * toggleAll has checked everything, unchecking a row and calling toggleAll again unchecks
     * every row.
     */
    public boolean allSelected;
    /**
     * This is the working list. The lists passed to submitList are copies of it, so later changes
     * here reach the screen only at the next submit.
     */
    public @NotNull List<HolidayDate> items = new ArrayList<>();

    public ItemSelectionAdapter() {
        super(new HolidayDateDiffCallback(0));
    }

    public void addItem(@NotNull HolidayDate item) {
        Intrinsics.checkNotNullParameter(item, "item");
        items.add(item);
        // The snapshot copy is needed because ListAdapter diffs against the list it was given.
        // Passing the live list would let later changes alter that list without a new diff.
        submitList(CollectionsKt.toList(items));
    }

    public boolean containsItem(@NotNull HolidayDate item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Uses HolidayDate.equals, so two different objects with equal fields both count as
        // contained.
        return items.contains(item);
    }

    /** Removes all checked items. */
    public void clearItems() {
        // Removes every row whose isChecked is true. When no row is checked the list is unchanged,
        // and the same rows are submitted again.
        CollectionsKt.removeAll(items, ItemSelectionAdapter::isSelectedItem);
        submitList(CollectionsKt.toList(items));
    }

    public @NotNull List<HolidayDate> getItems() {
        return items;
    }

    @Override
    @NotNull
    public ItemSelectionAdapter.SelectionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CheckedItemBinding binding =
                CheckedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemSelectionAdapter.SelectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ItemSelectionAdapter.SelectionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HolidayDate currentItem = (HolidayDate) this.getItem(position);
        Intrinsics.checkNotNull(currentItem);
        holder.bind(currentItem);
    }

    /**
     * Only the reference is swapped and submitList is not called. The screen shows the new list
     * after the next method that submits.
     */
    public void setItems(@NotNull List<HolidayDate> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public void replaceItems(@NotNull List<HolidayDate> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        items.clear();
        items.addAll(itemList);
        submitList(CollectionsKt.toList(items));
    }

    public void sortItems() {
        // Relies on HolidayDate being Comparable. A new mutable list replaces items, so a list
        // given earlier to setItems is no longer the one held.
        items = CollectionsKt.toMutableList((Iterable<HolidayDate>) CollectionsKt.sorted(items));
        submitList(CollectionsKt.toList(items));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleAll() {
        // All rows take the new value, so mixed rows become all checked or all unchecked together.
        allSelected = !allSelected;

        for (HolidayDate item : items) {
            item.isChecked = allSelected;
        }

        // The flags change on objects the submitted list also holds, so a diff would see no
        // change. Every row is rebound to show the new checks.
        notifyDataSetChanged();
    }

    public final class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final @NotNull CheckedItemBinding binding;

        public SelectionViewHolder(@NotNull CheckedItemBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public void bind(@NotNull HolidayDate item) {
            Intrinsics.checkNotNullParameter(item, "item");
            String dateText;
            CalendarType calendarType = item.calendarType;
            // Gregorian dates show only the long date. Every other calendar type shows the long
            // date followed by the converted date in parentheses, both built from the same
            // localDate.
            switch (calendarType) {
                case Gregorian -> binding.checkedTv.setText(UtilsDateTime.Companion.formatLongDate(item.localDate));
                default -> {
                    dateText = UtilsDateTime.Companion.formatLongDate(item.localDate)
                            + " (" + LunarCalendarData.Companion.formatLocalDate(item.localDate) + ')';
                    binding.checkedTv.setText(dateText);
                }
            }

            // The listener is set again on each bind, so a recycled view toggles the item it now
            // shows and not an earlier one.
            binding.checkedTv.setOnClickListener(view -> this.toggleItem(item, this, view));
            binding.checkedTv.setChecked(item.isChecked);
        }

        public @NotNull CheckedItemBinding getBinding() {
            return binding;
        }

        /**
         * The flag and the checkbox are changed together and the adapter is not notified, so only
         * this row updates. The view argument is not used.
         */
        public static final void toggleItem(HolidayDate item, ItemSelectionAdapter.SelectionViewHolder holder, View it) {
            item.isChecked = !item.isChecked;
            holder.binding.checkedTv.setChecked(item.isChecked);
        }
    }

    public static final boolean isSelectedItem(HolidayDate it) {
        return it.isChecked;
    }
}
