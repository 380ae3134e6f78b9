/*
 * Edits a list of overtime days. onCreateView inflates the layout and either hides the banner ad
 * or builds it, depending on preferences. onViewCreated loads the saved days into a
 * WeekdayAdapter, attaches it to the RecyclerView and wires the add, select-all and delete
 * buttons. The add button opens a popup menu that leads to a Gregorian or Chinese date picker; a
 * picked day becomes a DayItem, is added if absent and the list is re-sorted. onPause writes the
 * adapter's items back and then calls UtilsPref.loadAll. Every handler and onPause depend on
 * onViewCreated having assigned the adapter first.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.SetsKt;

import dialog.ConfirmDialog;

import datepicker.DatePickerDialog;

import datepicker.DatePickerOptions;

import chinesedatepicker.ChineseDatePickerDialog;

import chinesedatepicker.ChineseDatePickerOptions;

import app.binding.ListEditBinding;

import app.schedule.CalendarType;

import app.utils.UtilsAd;

import app.utils.LunarCalendarData;

import app.utils.UtilsPref;

import ui.reminders.DayItem;

import ui.reminders.WeekdayAdapter;

import com.talvevik.talvevik.R;

import android.content.Context;
import android.content.res.Resources;
import android.icu.util.ChineseCalendar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;

public final class OvertimeFragment extends Fragment {

    /**
     * Null until onViewCreated runs; the click handlers and onPause test for that and throw an
     * uninitialized-property exception instead of proceeding.
     */
    public WeekdayAdapter adapter;
    /**
     * Set in onCreateView and read by every later view step, each of which asserts it is non-null.
     */
    public @Nullable ListEditBinding binding;

    /**
     * Fails at once if called before onCreateView has assigned the binding.
     */
    public final ListEditBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Returns the field as is, possibly null, so callers that need the adapter test the result
     * themselves.
     */
    public static final WeekdayAdapter getAdapter(OvertimeFragment fragment) {
        return fragment.adapter;
    }

    /**
     * The clicked view becomes the anchor the popup menu is shown against.
     */
    public static final void onAddClick(OvertimeFragment fragment, View view) {
        Intrinsics.checkNotNull(view);
        fragment.showAddMenu(view);
    }

    /**
     * Flips the checked state of every row through the adapter.
     */
    public static final void onSelectAllClick(OvertimeFragment fragment, View view) {
        if (fragment.adapter != null) {
            getAdapter(fragment).toggleAllChecked();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Deletion waits for the dialog. Cancel does nothing, and only Ok removes the checked rows.
     */
    public static final void onDeleteClick(final OvertimeFragment fragment, View view) {
        String string = fragment.requireContext().getString(R.string.delete_selected_confirm);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Set<ConfirmDialog.ButtonType> buttons = SetsKt.setOf(ConfirmDialog.ButtonType.Ok, ConfirmDialog.ButtonType.Cancel);
        ConfirmDialog confirmDialog = new ConfirmDialog(string, buttons, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            // Removes the checked entries once the user confirms
            @Override
            public void onConfirm() {
                // The adapter is looked up again when the user confirms, not when the dialog is
                // built.
                if (OvertimeFragment.getAdapter(fragment) != null) {
                    OvertimeFragment.getAdapter(fragment).removeCheckedItems();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        });
        // Shown through the parent fragment manager with no tag.
        confirmDialog.show(fragment.getParentFragmentManager(), null);
    }

    /**
     * Builds a popup from add_date_menu anchored to the given view and routes each item click to
     * onMenuItemClick.
     */
    public final void showAddMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.add_date_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> onMenuItemClick(this, menuItem));
        popupMenu.show();
    }

    // Opens a Gregorian or Chinese date picker and adds the picked day unless it is already listed
    public static final boolean onMenuItemClick(final OvertimeFragment fragment, MenuItem menuItem) {

        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Starts true and becomes false only for an item this menu does not know, so other
        // handlers can still take that click.
        boolean handled = true;
        if (menuItem.getItemId() == R.id.add_gregorian_date) {

            // Both pickers get the same four buttons and open on today's date.
            Set<DatePickerOptions.DatePickerButton> buttons = SetsKt.setOf(DatePickerOptions.DatePickerButton.Ok, DatePickerOptions.DatePickerButton.Cancel, DatePickerOptions.DatePickerButton.Now, DatePickerOptions.DatePickerButton.Add);
            LocalDate now = LocalDate.now();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNull(now);
            DatePickerDialog.DatePickerDialogListener datePickerDialogListener = new DatePickerDialog.DatePickerDialogListener() {
                @Override
                public void onDateSet(LocalDate localDate) {
                    Intrinsics.checkNotNullParameter(localDate, "localDate");
                    // Every item added here gets DayOfWeek.MONDAY and false, whatever date was
                    // chosen.
                    DayItem calendarDay = new DayItem(localDate, CalendarType.Gregorian, DayOfWeek.MONDAY, false);
                    if (!getAdapter(fragment).containsItem(calendarDay)) {
                        getAdapter(fragment).addItem(calendarDay);
                        getAdapter(fragment).sortItems();
                    }
                }

                @Override
                public void onDateAdded(LocalDate localDate) {
                    Intrinsics.checkNotNullParameter(localDate, "localDate");
                    DayItem calendarDay = new DayItem(localDate, CalendarType.Gregorian, DayOfWeek.MONDAY, false);
                    if (!getAdapter(fragment).containsItem(calendarDay)) {
                        getAdapter(fragment).addItem(calendarDay);
                        getAdapter(fragment).sortItems();
                    }
                }
            };
            new DatePickerDialog(context, now, buttons, datePickerDialogListener).show();

        } else if (menuItem.getItemId() == R.id.add_chinese_date) {

            Set<ChineseDatePickerOptions.ChineseDatePickerButton> buttons = SetsKt.setOf(ChineseDatePickerOptions.ChineseDatePickerButton.Ok, ChineseDatePickerOptions.ChineseDatePickerButton.Cancel, ChineseDatePickerOptions.ChineseDatePickerButton.Now, ChineseDatePickerOptions.ChineseDatePickerButton.Add);
            LocalDate now = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            // Today is converted to a ChineseCalendar so the lunar picker opens on the current
            // date.
            ChineseCalendar today = LunarCalendarData.Companion.fromLocalDate(now);
            Context context = fragment.requireContext();

            ChineseDatePickerDialog.ChineseDatePickerDialogListener chineseDatePickerDialogListener = new ChineseDatePickerDialog.ChineseDatePickerDialogListener() {
                @Override
                public void onDateSet(ChineseCalendar chineseCalendar) {
                    Intrinsics.checkNotNullParameter(chineseCalendar, "chineseCalendar");
                    // A Chinese date is converted to its Gregorian LocalDate before storing;
                    // CalendarType.Chinese records which picker produced it, so two entries for
                    // the same day but different types may both be present if DayItem equality
                    // includes the type.
                    LocalDate localDate = LunarCalendarData.Companion.toLocalDateTime(chineseCalendar).toLocalDate();
                    Intrinsics.checkNotNull(localDate);
                    // Apart from the conversion and CalendarType.Chinese, the steps match the
                    // Gregorian branch, including the fixed MONDAY and false arguments.
                    DayItem calendarDay = new DayItem(localDate, CalendarType.Chinese, DayOfWeek.MONDAY, false);
                    if (!getAdapter(fragment).containsItem(calendarDay)) {
                        getAdapter(fragment).addItem(calendarDay);
                        getAdapter(fragment).sortItems();
                    }
                }

                @Override
                public void onDateAdded(ChineseCalendar chineseCalendar) {
                    Intrinsics.checkNotNullParameter(chineseCalendar, "chineseCalendar");
                    LocalDate localDate = LunarCalendarData.Companion.toLocalDateTime(chineseCalendar).toLocalDate();
                    Intrinsics.checkNotNull(localDate);
                    DayItem calendarDay = new DayItem(localDate, CalendarType.Chinese, DayOfWeek.MONDAY, false);
                    if (!getAdapter(fragment).containsItem(calendarDay)) {
                        getAdapter(fragment).addItem(calendarDay);
                        getAdapter(fragment).sortItems();
                    }
                }
            };
            // The picker starts from the converted lunar date and reports back through the
            // listener above.
            new ChineseDatePickerDialog(context, today, buttons, chineseDatePickerDialogListener).show();
        } else {
            handled = false;
        }
        return handled;

    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the fragment returns the root and the
        // framework attaches it.
        binding = ListEditBinding.inflate(layoutInflater, viewGroup, false);
        // No banner ad for purchased or developer mode
        if (UtilsPref.Companion.isPurchased() || UtilsPref.Companion.isDevMode()) {
            ListEditBinding listEditBinding = binding;
            Intrinsics.checkNotNull(listEditBinding);
            listEditBinding.adView.setVisibility(View.GONE);
        } else {
            // Ad branch: builds the banner into the layout's adView using the ad unit id string
            // from resources.
            UtilsAd.Companion companion = UtilsAd.Companion;
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            ListEditBinding listEditBinding2 = this.binding;
            Intrinsics.checkNotNull(listEditBinding2);
            AdView adView = listEditBinding2.adView;
            Intrinsics.checkNotNullExpressionValue(adView, "adView");
            String string = getString(R.string.banner_ad_unit_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            companion.createBannerAd(resources, adView, string, true, requireContext());
        }
        // The binding must exist here, since its root is the view the fragment shows.
        ListEditBinding listEditBinding3 = binding;
        Intrinsics.checkNotNull(listEditBinding3);
        return listEditBinding3.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A vertical list layout for the day rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ListEditBinding listEditBinding = binding;
        Intrinsics.checkNotNull(listEditBinding);
        listEditBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is made each time the view is created, so the list always starts from
        // saved data rather than from an earlier adapter.
        adapter = new WeekdayAdapter();
        UtilsPref.Companion companion = UtilsPref.Companion;
        // Saved overtimes replace the adapter's contents before it is attached, so the first
        // layout already shows them.
        java.util.List<DayItem> arrayListLoadOvertimes = companion.loadOvertimes(requireContext());
        WeekdayAdapter weekdayAdapter = this.adapter;
        weekdayAdapter.replaceItems(arrayListLoadOvertimes);
        ListEditBinding listEditBinding2 = this.binding;
        Intrinsics.checkNotNull(listEditBinding2);
        RecyclerView recyclerView = listEditBinding2.recyclerView;
        WeekdayAdapter weekdayAdapter2 = this.adapter;
        // The adapter was assigned a few lines up, so this check only matters if that assignment
        // is moved.
        if (weekdayAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(weekdayAdapter2);
        ListEditBinding listEditBinding3 = this.binding;
        Intrinsics.checkNotNull(listEditBinding3);
        // Each button forwards to a static handler together with this fragment, which is how the
        // handlers reach the adapter.
        listEditBinding3.addImageButton.setOnClickListener(view2 -> onAddClick(this, view2));
        ListEditBinding listEditBinding4 = this.binding;
        Intrinsics.checkNotNull(listEditBinding4);
        listEditBinding4.selectAllImageButton.setOnClickListener(view2 -> onSelectAllClick(this, view2));
        ListEditBinding listEditBinding5 = this.binding;
        Intrinsics.checkNotNull(listEditBinding5);
        listEditBinding5.deleteImageButton.setOnClickListener(view2 -> onDeleteClick(this, view2));
    }

    @Override
    public void onPause() {
        // Persists whenever the fragment pauses, so edits are written without any explicit save
        // action.
        super.onPause();
        UtilsPref.Companion companion = UtilsPref.Companion;
        WeekdayAdapter weekdayAdapter = this.adapter;
        if (weekdayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter's current items, including additions and deletions made since the load,
        // replace the saved overtimes.
        companion.saveOvertimes(weekdayAdapter.getItems(), requireContext());
        // loadAll is called only after the save, so it runs with the list just written.
        companion.loadAll(requireContext());
    }

}
