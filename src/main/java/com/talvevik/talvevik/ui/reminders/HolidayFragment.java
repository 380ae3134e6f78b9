/*
 * Shows a stored list of holiday dates in a RecyclerView and lets the user add, select and delete
 * entries. onCreateView inflates the binding, and onViewCreated fills a new ItemSelectionAdapter
 * from UtilsPref and wires three buttons. The add button opens a popup menu whose two items open a
 * Gregorian or a Chinese date picker. Select-all calls toggleAll, and delete clears the list after
 * a confirmation dialog. The static helpers take the fragment as an argument and reach its
 * adapter, so they work only after onViewCreated has run. onStop writes the list back to
 * preferences.
 */
package com.talvevik.talvevik.ui.reminders;

import kotlin.collections.ArraysKt;

import app.binding.ListActionsBinding;

import dialog.ConfirmDialog;

import datepicker.DatePickerDialog;
import datepicker.DatePickerOptions;

import chinesedatepicker.ChineseDatePickerDialog;
import chinesedatepicker.ChineseDatePickerOptions;

import ui.reminders.HolidayDate;
import ui.reminders.ItemSelectionAdapter;

import app.schedule.CalendarType;

import app.utils.LunarCalendarData;
import app.utils.UtilsAd;
import app.utils.UtilsPref;

import com.talvevik.talvevik.R;

import android.icu.util.ChineseCalendar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.time.LocalDate;
import java.util.Objects;

import androidx.fragment.app.Fragment;

public final class HolidayFragment extends Fragment {
    /**
     * Assigned in onCreateView; getBinding goes through requireNonNull, so it throws before that
     * point.
     */
    public ListActionsBinding binding;

    /**
     * Created in onViewCreated and dereferenced by onStop and every click and menu handler, which
     * therefore depend on the view having been created first.
     */
    public ItemSelectionAdapter adapter;

    /**
     * Forwards to onOverflowButtonClick, which anchors the add popup menu at the tapped view.
     */
    public static void onOverflowClick(HolidayFragment holidayFragment, View view) {
        onOverflowButtonClick(holidayFragment, view);
    }

    /**
     * Forwards to refreshAdapter, which only toggles the selection of every item and does not
     * reload data.
     */
    public static void onRefreshClick(HolidayFragment holidayFragment, View view) {
        refreshAdapter(holidayFragment, view);
    }

    public static void onConfirmClick(HolidayFragment holidayFragment, View view) {
        showConfirmDialog(holidayFragment, view);
    }

    public static void onOverflowButtonClick(HolidayFragment holidayFragment, View view) {
        holidayFragment.showPopupMenu(view);
    }

    public static void refreshAdapter(HolidayFragment holidayFragment, View view) {
        // toggleAll works on the adapter's in-memory items; nothing is persisted until onStop.
        holidayFragment.adapter.toggleAll();
    }

    public static void showConfirmDialog(HolidayFragment holidayFragment, View view) {
        // The title comes from resources, so requireContext throws if the fragment is detached
        // when this runs.
        String title = holidayFragment.requireContext().getString(R.string.delete_all_confirmation);
        ConfirmDialog confirmDialog = new ConfirmDialog(title, ArraysKt.toSet(new ConfirmDialog.ButtonType[]{ConfirmDialog.ButtonType.Ok, ConfirmDialog.ButtonType.Cancel}), new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Only Ok reaches this point; Cancel has an empty handler and leaves the list
                // untouched.
                holidayFragment.adapter.clearItems();
            }
        });
        // Shown through the parent fragment manager with a null tag, so no lookup by tag is
        // possible later.
        confirmDialog.show(holidayFragment.getParentFragmentManager(), null);
    }

    public static boolean onMenuItemSelected(HolidayFragment holidayFragment, MenuItem menuItem) {
        // Returns the same flag as handleMenuItem: true for the two add items, false otherwise.
        return handleMenuItem(holidayFragment, menuItem);
    }

    /** Opens a Gregorian or Chinese date picker and adds the picked date to the list if it is new. */
    public static boolean handleMenuItem(HolidayFragment holidayFragment, MenuItem menuItem) {
        // Starts as true, and only the else branch clears it, so the popup menu sees any unknown
        // item id as unhandled.
        boolean processed = true;
        if (menuItem.getItemId() == R.id.add_gregorian_date) {
            // The picker opens on today's date and offers Ok, Cancel, Now and Add buttons.
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    holidayFragment.requireContext(),
                    LocalDate.now(),
                    ArraysKt.toSet(new DatePickerOptions.DatePickerButton[]{DatePickerOptions.DatePickerButton.Ok,
                            DatePickerOptions.DatePickerButton.Cancel,
                            DatePickerOptions.DatePickerButton.Now,
                            DatePickerOptions.DatePickerButton.Add}),
                    new DatePickerDialog.DatePickerDialogListener() {
                        @Override
                        public void onDateAdded(LocalDate localDate) {
                            // A date that is already listed is skipped. sortItems runs only
                            // after an actual add, so picking a duplicate leaves the order as it
                            // was.
                            HolidayDate holidayDate = new HolidayDate(localDate, CalendarType.Gregorian, false);
                            if (!holidayFragment.adapter.containsItem(holidayDate)) {
                                holidayFragment.adapter.addItem(holidayDate);
                                holidayFragment.adapter.sortItems();
                            }
                        }

                        @Override
                        public void onDateSet(LocalDate localDate) {
                            // Runs the same duplicate check and sort as onDateAdded, so both
                            // callbacks change the list in the same way.
                            HolidayDate holidayDate = new HolidayDate(localDate, CalendarType.Gregorian, false);
                            if (!holidayFragment.adapter.containsItem(holidayDate)) {
                                holidayFragment.adapter.addItem(holidayDate);
                                holidayFragment.adapter.sortItems();
                            }
                        }
                    });
            datePickerDialog.show();
        } else if (menuItem.getItemId() == R.id.add_chinese_date) {
            // The initial value is today converted into the Chinese calendar form that the picker
            // expects.
            ChineseDatePickerDialog chineseDatePickerDialog = new ChineseDatePickerDialog(
                    holidayFragment.requireContext(),
                    LunarCalendarData.utils.fromLocalDate(LocalDate.now()),
                    ArraysKt.toSet(new ChineseDatePickerOptions.ChineseDatePickerButton[]{ChineseDatePickerOptions.ChineseDatePickerButton.Ok,
                            ChineseDatePickerOptions.ChineseDatePickerButton.Cancel,
                            ChineseDatePickerOptions.ChineseDatePickerButton.Now,
                            ChineseDatePickerOptions.ChineseDatePickerButton.Add}),
                    new ChineseDatePickerDialog.ChineseDatePickerDialogListener() {
                        @Override
                        public void onDateAdded(ChineseCalendar chineseCalendar) {
                            // The picked Chinese date is turned back into a LocalDate, so entries
                            // are stored as Gregorian dates and marked Chinese only by their
                            // CalendarType.
                            LocalDate localDate = LunarCalendarData.utils.toLocalDateTime(chineseCalendar).toLocalDate();
                            HolidayDate holidayDate = new HolidayDate(localDate, CalendarType.Chinese, false);
                            if (!holidayFragment.adapter.containsItem(holidayDate)) {
                                holidayFragment.adapter.addItem(holidayDate);
                                holidayFragment.adapter.sortItems();
                            }
                        }

                        @Override
                        public void onDateSet(ChineseCalendar chineseCalendar) {
                            // Same conversion as in onDateAdded, followed by the same
                            // skip-if-present add and sort.
                            LocalDate localDate = LunarCalendarData.utils.toLocalDateTime(chineseCalendar).toLocalDate();
                            HolidayDate holidayDate = new HolidayDate(localDate, CalendarType.Chinese, false);
                            if (!holidayFragment.adapter.containsItem(holidayDate)) {
                                holidayFragment.adapter.addItem(holidayDate);
                                holidayFragment.adapter.sortItems();
                            }
                        }
                    });
            chineseDatePickerDialog.show();
        } else {
            // Any other id falls through here, and no dialog is opened.
            processed = false;
        }
        return processed;
    }

    public final void showPopupMenu(View view) {
        // The popup is anchored to the tapped button and filled from the holiday_add menu; each
        // item click is routed to handleMenuItem with this fragment.
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.holiday_add, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> handleMenuItem(this, menuItem));
        popupMenu.show();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ListActionsBinding.inflate(layoutInflater, viewGroup, false);

        // The banner is shown only when the app is neither purchased nor in dev mode.
        if (!UtilsPref.purchased && !UtilsPref.devMode) {
            UtilsAd.Companion.createBannerAd(getResources(), binding.adView, getString(R.string.banner_ad_unit_id), true, requireContext());
        } else {
            // GONE also drops the space the ad view would take in the layout.
            binding.adView.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The save comes before loadAll; swapping the two calls would run the reload before the
        // current list is written.
        UtilsPref.Companion.saveHolidays(adapter.items, requireContext());
        UtilsPref.Companion.loadAll(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The default LinearLayoutManager gives a vertical, single-column list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new ItemSelectionAdapter();
        // The stored holidays are loaded before the adapter is attached, so the first layout
        // already shows them.
        adapter.replaceItems(UtilsPref.Companion.loadHolidays(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // Each button goes through the static helpers with this fragment, the same path the
        // popup's menu listener uses.
        binding.addImgBtn.setOnClickListener(clicked -> onOverflowButtonClick(this, clicked));
        binding.selectAllImgBtn.setOnClickListener(clicked -> refreshAdapter(this, clicked));
        binding.deleteImgBtn.setOnClickListener(clicked -> showConfirmDialog(this, clicked));
    }

    public final ListActionsBinding getBinding() {
        // Throws NullPointerException if called before onCreateView has set the binding.
        return Objects.requireNonNull(binding);
    }

}
