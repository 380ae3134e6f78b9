/*
 * Edits a list of DayItem rows, each showing its date, also in lunar form for non-Gregorian items,
 * its weekday with a popup to change it, and a checkbox. The adapter keeps its own mutable items
 * list and, after each add, removal, replacement or sort, submits a copy so DayItemDiffCallback
 * diffs against the previous snapshot. Both lists hold the same DayItem objects, so flag and
 * weekday edits made in place are redrawn through notifyItemChanged or notifyDataSetChanged
 * instead. onCreateViewHolder must run before onBindViewHolder because it stores the context that
 * binding needs.
 */
package ui.reminders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateItemBinding;
import app.utils.LunarCalendarData;
import app.utils.UtilsDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.talvevik.talvevik.R;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class WeekdayAdapter extends ListAdapter<DayItem, WeekdayAdapter.WeekdayViewHolder> {
    @NotNull
    public List<DayItem> items;
    /**
     * Only toggleAllChecked reads or writes this; single checkbox clicks leave it as it was.
     */
    public boolean allChecked;
    /**
     * Set from the parent in onCreateViewHolder and read by onBindViewHolder; it is null until the
     * first holder is created.
     */
    public Context context;

    public WeekdayAdapter() {
        super(new DayItemDiffCallback());
        this.items = new ArrayList<>();
    }

    public final void addItem(@NotNull DayItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        items.add(item);
        // A copy is submitted because AsyncListDiffer ignores a submission of the list instance it
        // already holds, so passing items itself again would not refresh the rows.
        submitList(CollectionsKt.toList(items));
    }

    public final boolean containsItem(@NotNull DayItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return items.contains(item);
    }

    public final void removeCheckedItems() {
        // Drops every item whose checked flag is set; with none checked the list stays the same
        // but is still resubmitted.
        CollectionsKt.removeAll(items, new CheckedItemPredicate());
        submitList(CollectionsKt.toList(items));
    }

    @NotNull
    public final List<DayItem> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NotNull WeekdayViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DayItem item = getItem(position);
        Intrinsics.checkNotNull(item);
        Context context = this.context;
        // context is null only if a holder is bound before any onCreateViewHolder call; binding
        // then fails with UninitializedPropertyAccessException.
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        } else {
            holder.bind(item, position, context);
        }
    }

    @Override
    @NotNull
    public WeekdayViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.context = parent.getContext();
        DateItemBinding binding = DateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WeekdayViewHolder(binding);
    }

    /**
     * Swaps the backing list without submitting it, so the rows keep showing the old snapshot
     * until another mutator submits.
     */
    public final void setItems(@NotNull List<DayItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void replaceItems(@NotNull final List<DayItem> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");

        // The list is emptied and refilled in place, keeping the same backing instance, and then a
        // copy is submitted.
        this.items.clear();
        this.items.addAll(itemList);
        this.submitList(CollectionsKt.toList(items));
    }

    public final void showDayMenu(View anchor, Context context, DayItem day, int position) {
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenuInflater().inflate(R.menu.day_of_week_menu, menu.getMenu());
        // The listener captures the day and the position passed in at the moment the menu opens.
        menu.setOnMenuItemClickListener(new WeekdayMenuListener(day, this, position));
        menu.show();
    }

    public final void sortItems() {
        // sorted returns a new list, so items becomes a new instance; a list passed earlier to
        // setItems is no longer the one being edited.
        this.items = CollectionsKt.toMutableList(CollectionsKt.sorted(items));
        submitList(CollectionsKt.toList(items));
    }

    public static final boolean isChecked(DayItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.checked;
    }

    // Sets the weekday chosen in the popup menu and redraws that row
    public static final boolean applyWeekdayMenuItem(DayItem day, WeekdayAdapter adapter, int position, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.mondayItem) {
            day.setDayOfWeek(DayOfWeek.MONDAY);
        } else if (itemId == R.id.tuesdayItem) {
            day.setDayOfWeek(DayOfWeek.TUESDAY);
        } else if (itemId == R.id.wednesdayItem) {
            day.setDayOfWeek(DayOfWeek.WEDNESDAY);
        } else if (itemId == R.id.thursdayItem) {
            day.setDayOfWeek(DayOfWeek.THURSDAY);
        } else if (itemId == R.id.fridayItem) {
            day.setDayOfWeek(DayOfWeek.FRIDAY);
        }
        // A menu id outside the five weekday entries leaves the day as it was, but the row is
        // still redrawn.
        adapter.notifyItemChanged(position);
        return true;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void toggleAllChecked() {
        // Example: with allChecked false, a call sets it true and checks every item; the next call
        // unchecks them all.
        allChecked = !allChecked;
        Iterator<DayItem> iterator = items.iterator();
        while(iterator.hasNext()) {
            iterator.next().checked = allChecked;
        }
        // Items change in place and no new list is submitted, so the diff has nothing to compare
        // and every row is rebound instead.
        notifyDataSetChanged();
    }

    public final class WeekdayViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DateItemBinding binding;

        /**
         * The popup is anchored to this holder's weekday text view.
         */
        public static final void onDayOfWeekClick(WeekdayAdapter adapter, WeekdayAdapter.WeekdayViewHolder holder, Context context, DayItem day, int position, View it) {
            TextView dowTv = holder.binding.dowTv;
            Intrinsics.checkNotNullExpressionValue(dowTv, "dowTv");
            adapter.showDayMenu((View)dowTv, context, day, position);
        }

        public static final void onCheckBoxClick(DayItem day, WeekdayAdapter.WeekdayViewHolder holder, View it) {
            // The flag is flipped on the shared DayItem and the checkbox is set to match, without
            // notifying the adapter.
            day.checked = !day.checked;
            holder.binding.checkBox.setChecked(day.checked);
        }

        public final void bind(@NotNull DayItem item, int position, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(context, "context");
            String dateText;
            // Gregorian items show only the long date; every other type adds the lunar date on a
            // second line in parentheses.
            switch(item.calendarType) {
                case Gregorian:
                    binding.dateTv.setText(UtilsDateTime.Companion.formatLongDate(item.date));
                    break;
                default:
                    dateText = UtilsDateTime.Companion.formatLongDate(item.date) + "\n(" + LunarCalendarData.Companion.formatLocalDate(item.date) + ")";
                    binding.dateTv.setText(dateText);
                    break;
            }

            binding.dowTv.setText(item.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()));
            // The adapter position is read when the weekday is clicked, not when the row is bound.
            binding.dowTv.setOnClickListener(view -> onDayOfWeekClick(WeekdayAdapter.this, WeekdayViewHolder.this, context, item, getAdapterPosition(), view));
            binding.dowTv.setContentDescription("marked as " + binding.dateTv.getText());
            binding.checkBox.setChecked(item.checked);
            binding.checkBox.setOnClickListener(view -> onCheckBoxClick(item, WeekdayViewHolder.this, view));
            binding.checkBox.setContentDescription("for " + binding.dateTv.getText());
        }

        @NotNull
        public final DateItemBinding getBinding() {
            return this.binding;
        }

        public WeekdayViewHolder(@NotNull DateItemBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
