/*
 * Builds a three-wheel picker for calendar type, month and day, where each wheel is a RecyclerView
 * with a DayWheelAdapter that snaps to its center item when scrolling stops. Adapter data
 * observers link the wheels in a chain. A change on the type wheel rebuilds the month list and
 * reselects selectedMonth, and a change on the month wheel rebuilds the day list and reselects
 * selectedDay. A change on the day wheel records the selected day text. The constructor wires all
 * of this, fills the wheels and then applies the starting values; the two buttons report the
 * current selection or a cancel to the PickerListener.
 */
package app.calendar.picker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import wheel.DayWheelAdapter;
import wheel.WheelSnapper;

import app.schedule.CalendarType;

import app.utils.LunarCalendarData;

import com.talvevik.talvevik.R;
import com.talvevik.talvevik.custom.wheelpicker.ThreeWheelPickerOverlayView;
import com.talvevik.talvevik.custom.wheelpicker.WheelLayoutManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MonthDayPickerView extends LinearLayout {

    /**
     * Rows per wheel; visibleCount / 2, which is 2 for the default 5, is added to item indexes
     * whenever a position is scrolled to or selected.
     */
    public final int visibleCount;
    @NotNull
    public final RecyclerView typeRecycler;
    @NotNull
    public final RecyclerView monthRecycler;
    @NotNull
    public final RecyclerView dayRecycler;
    @NotNull
    public DayWheelAdapter typeAdapter;
    @NotNull
    public DayWheelAdapter monthAdapter;
    @NotNull
    public DayWheelAdapter dayAdapter;
    /**
     * Month position in the offset form that select and smoothScrollToPosition take, so item 0 is
     * stored as visibleCount / 2.
     */
    public int selectedMonth;
    /**
     * Day kept as text rather than an index, so it can be found again in a day list of another
     * length.
     */
    @NotNull
    public String selectedDay;
    @NotNull
    public final ThreeWheelPickerOverlayView overlayView;
    @NotNull
    public final Button confirmButton;
    @NotNull
    public final Button cancelButton;
    @NotNull
    public final CalendarType calendarType;
    /**
     * Starting month text; the starting day text goes straight to applyInitialValues and is not
     * kept.
     */
    @NotNull
    public final String secondText;

    // Without an explicit count, five rows are shown per wheel.
    public MonthDayPickerView(@NotNull Context context, @NotNull CalendarType first, @NotNull String second, @NotNull String third, @NotNull PickerListener clickListener) {
        this(context, first, second, third, null, 0, 5, clickListener);
    }

    public MonthDayPickerView(@NotNull Context context, @NotNull CalendarType first, @NotNull String second, @NotNull String third, @Nullable AttributeSet attributeSet, @NotNull PickerListener clickListener) {
        this(context, first, second, third, attributeSet, 0, 5, clickListener);
    }

    public MonthDayPickerView(@NotNull Context context, @NotNull CalendarType first, @NotNull String second, @NotNull String third, @Nullable AttributeSet attributeSet, int defStyleAttr, @NotNull PickerListener clickListener) {
        this(context, first, second, third, attributeSet, defStyleAttr, 5, clickListener);
    }

    /**
     * The layout is inflated before the findViewById lookups. The observers are registered before
     * initWheels fills the adapters, and applyInitialValues runs last so that it works on filled
     * wheels.
     */
    public MonthDayPickerView(@NotNull Context context, @NotNull CalendarType first, @NotNull String second, @NotNull String third, @Nullable AttributeSet attributeSet, int defStyleAttr, int visibleCount, @NotNull PickerListener clickListener) {
        super(context, attributeSet, defStyleAttr);
        this.calendarType = first;
        this.secondText = second;
        this.visibleCount = visibleCount;
        this.typeAdapter = new DayWheelAdapter(visibleCount, context);
        this.monthAdapter = new DayWheelAdapter(visibleCount, context);
        this.dayAdapter = new DayWheelAdapter(visibleCount, context);
        this.selectedMonth = 1;
        this.selectedDay = "1";
        // attachToRoot is true, so the layout's children are added directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.month_date_picker_dialog, this, true);

        this.typeRecycler = findViewById(R.id.date_recycler_view_left);
        this.monthRecycler = findViewById(R.id.date_recycler_view_center);
        this.dayRecycler = findViewById(R.id.date_recycler_view_right);
        this.overlayView = findViewById(R.id.overlay_view);
        this.confirmButton = findViewById(R.id.confirm_button);
        this.cancelButton = findViewById(R.id.cancel_button);

        WheelLayoutManager typeLayoutManager = new WheelLayoutManager(context);
        this.typeRecycler.setLayoutManager(typeLayoutManager);

        WheelLayoutManager monthLayoutManager = new WheelLayoutManager(context);
        this.monthRecycler.setLayoutManager(monthLayoutManager);

        WheelLayoutManager dayLayoutManager = new WheelLayoutManager(context);
        this.dayRecycler.setLayoutManager(dayLayoutManager);

        this.typeRecycler.setAdapter(this.typeAdapter);
        this.monthRecycler.setAdapter(this.monthAdapter);
        this.dayRecycler.setAdapter(this.dayAdapter);

        this.typeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the wheel snaps only once a drag
                // or fling has come to rest.
                if (newState == 0) {
                    WheelSnapper.snapToCenter(MonthDayPickerView.this.typeRecycler);
                }

            }
        });
        this.monthRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                if (newState == 0) {
                    WheelSnapper.snapToCenter(MonthDayPickerView.this.monthRecycler);
                }

            }
        });
        this.dayRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                if (newState == 0) {
                    WheelSnapper.snapToCenter(MonthDayPickerView.this.dayRecycler);
                }

            }
        });
        // Runs on a full change of the type wheel, such as a new selection. It rebuilds the month
        // list for the new calendar type and keeps the stored month inside that list.
        this.typeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver(){
            public void onChanged() {
                MonthDayPickerView.this.updateMonthWheel();
                int newCount = MonthDayPickerView.this.monthAdapter.getItemCount();
                // With 5 rows and N month items, targetIndex is N − 3; a stored month above that,
                // such as a leap month when the list shrinks back to Gregorian, is lowered to it.
                int targetIndex = newCount - MonthDayPickerView.this.visibleCount / 2 - 1;
                if (MonthDayPickerView.this.selectedMonth > targetIndex) {
                    MonthDayPickerView.this.selectedMonth= targetIndex;
                }

                MonthDayPickerView.this.monthRecycler.smoothScrollToPosition(MonthDayPickerView.this.selectedMonth);
                MonthDayPickerView.this.monthAdapter.select(MonthDayPickerView.this.selectedMonth);
            }
        });

        // Runs on a full change of the month wheel. It rebuilds the day list for the new month and
        // looks up the last chosen day text in it.
        this.monthAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver(){
            public void onChanged() {
                MonthDayPickerView.this.updateDayWheel();
                int newCount = MonthDayPickerView.this.dayAdapter.indexOf(MonthDayPickerView.this.selectedDay);
                // indexOf gives -1 when that day is no longer listed, e.g. "31" after moving to a
                // 30-day month; the fallback then uses the same count − visibleCount / 2 − 1
                // formula as the month clamp.
                if (newCount == -1) {
                    newCount = MonthDayPickerView.this.dayAdapter.getItemCount()-MonthDayPickerView.this.visibleCount/2-1;
                }
                MonthDayPickerView.this.dayRecycler.smoothScrollToPosition(newCount);
                MonthDayPickerView.this.dayAdapter.select(newCount);
                // selectedMonth is refreshed from the wheel so that a later type change restores
                // the month now showing.
                MonthDayPickerView.this.selectedMonth = MonthDayPickerView.this.monthAdapter.getSelectedIndex() + MonthDayPickerView.this.visibleCount / 2;
            }
        });

        this.dayAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver(){
            public void onChanged() {
                // Keeps selectedDay in step with the day wheel, so the month observer can reselect
                // the same day after the day list is rebuilt.
                MonthDayPickerView.this.selectedDay = MonthDayPickerView.this.dayAdapter.getSelectedItem();
            }
        });

        this.confirmButton.setOnClickListener((view) -> notifyConfirm(MonthDayPickerView.this,clickListener, view));
        this.cancelButton.setOnClickListener((view) -> notifyCancel( clickListener, view));
        this.initWheels();
        this.applyInitialValues(this.calendarType, second, third);
    }

    private static void notifyConfirm(MonthDayPickerView pickerView, PickerListener listener, View view) {
        // Type index 0 is read as Gregorian and any other index as Chinese, matching the order set
        // in initWheels. Month and day are reported as the wheel texts, so a leap entry arrives as
        // its label, not as a number.
        listener.onItemSet(pickerView.typeAdapter.getSelectedIndex() == 0 ? CalendarType.Gregorian : CalendarType.Chinese, pickerView.monthAdapter.getSelectedItem(), pickerView.dayAdapter.getSelectedItem());
    }

    private static void notifyCancel(PickerListener listener, View view) {
        listener.onCancel();
    }

    @NotNull
    public final CalendarType getFirst() {
        return this.calendarType;
    }

    @NotNull
    public final String getSecond() {
        return this.secondText;
    }

    /**
     * Builds the day list only from the type and month adapters' current selections, so the month
     * wheel must already hold the intended month.
     */
    public final void updateDayWheel() {
        int type = this.typeAdapter.getSelectedIndex();
        int m = this.monthAdapter.getSelectedIndex();
        List days;
        if (type == 0) {
            // The selected index is zero-based, so 1 is added to get the month number: index 1
            // becomes 2 and takes the February case. 4, 6, 9, 11 and any value outside 1 to 12
            // fall to default.
            int month = m + 1;
            // Gregorian: 31, 30 or 29 days by month; February also gets the extra entry.
            switch (month) {
                default -> {
                    Iterable range = new IntRange(1, 30);
                    // An IntRange is not a Collection, so collectionSizeOrDefault returns 10 here;
                    // it only sets the starting capacity.
                    Collection dayNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();

                    while (iterator.hasNext()) {
                        int it = ((IntIterator) iterator).nextInt();
                        Collection target = (List) dayNames;
                        String dayName = String.valueOf(it);
                        target.add(dayName);
                    }

                    days = (List)dayNames;
                }
                case 1, 3, 5, 10, 12, 7, 8 -> {
                    Iterable range = new IntRange(1, 31);
                    Collection dayNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();

                    while (iterator.hasNext()) {
                        int it = ((IntIterator) iterator).nextInt();
                        Collection target = (List) dayNames;
                        String dayName = String.valueOf(it);
                        target.add(dayName);
                    }

                    days = (List)dayNames;
                }
                case 2 -> {
                    Iterable range = new IntRange(1, 29);
                    Collection dayNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();

                    while (iterator.hasNext()) {
                        int it = ((IntIterator) iterator).nextInt();
                        Collection target = (List) dayNames;
                        String dayName = String.valueOf(it);
                        target.add(dayName);
                    }

                    // The numbers are copied into a mutable list, and then the leap-day label is
                    // appended as a final entry that is not a number.
                    days = CollectionsKt.toMutableList((Collection) dayNames);
                    List dayList = days;
                    String leapDay = this.getContext().getString(R.string.text_leap_day);
                    ((ArrayList) dayList).add(leapDay);
                }
            }
        } else {
            // Chinese calendar: 30 days plus the extra entry.
            Iterable range = new IntRange(1, 30);
            Collection dayNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            while (iterator.hasNext()) {
                int it = ((IntIterator) iterator).nextInt();
                Collection target = (List) dayNames;
                String dayName = String.valueOf(it);
                target.add(dayName);
            }

            days = CollectionsKt.toMutableList((Collection) dayNames);
            List dayList = days;
            String leapDay = this.getContext().getString(R.string.text_leap_day);
            ((ArrayList) dayList).add(leapDay);
        }

        this.dayAdapter.setItems(days);
    }

    public final void initWheels() {
        // The Gregorian label comes first and the Chinese label second, because the other methods
        // treat index 0 as Gregorian.
        List types = CollectionsKt.listOf(new String[]{this.getContext().getString(R.string.calendar_type_gregorian), this.getContext().getString(R.string.calendar_type_chinese)});
        this.typeAdapter.setItems(types);
        // Months are filled before days because updateDayWheel reads the month wheel's selected
        // index.
        this.updateMonthWheel();
        this.updateDayWheel();
    }

    public final void updateMonthWheel() {
        LunarCalendarData.Companion lunarUtils = LunarCalendarData.Companion;
        Context context = this.getContext();
        List months = lunarUtils.getMonthNames(context);
        // Any type index other than 0 gets a mutable copy of the regular month names with the leap
        // month names appended, so the list from getMonthNames is left unchanged.
        if (typeAdapter.getSelectedIndex()!=0){
            months = CollectionsKt.toMutableList(months);
            Context leapContext = this.getContext();
            List leap = lunarUtils.getLeapMonthNames(leapContext);
            ((ArrayList) months).addAll(leap);
        }

        this.monthAdapter.setItems(months);
    }

    /**
     * first and second are the month and day texts to preselect.
     */
    public final void applyInitialValues(CalendarType calendarType, String first, String second) {
        int typeIndex;
        // With 5 rows, Gregorian goes to position 2 and Chinese to 3, which is item 0 or 1 plus
        // the visibleCount / 2 offset.
        if (calendarType == CalendarType.Gregorian) { typeIndex = this.visibleCount / 2;
        } else { typeIndex = this.visibleCount / 2 + 1;
        }

        WheelSnapper.scrollToIndex(this.typeRecycler, typeIndex);
        // Month and day are stored before the type is selected. The type listener reads
        // selectedMonth and the month listener reads selectedDay.
        // Looked up in the list the type will show, since a leap month is only on the Chinese one.
        this.selectedMonth = CollectionsKt.plus(LunarCalendarData.Companion.getMonthNames(getContext()),
                LunarCalendarData.Companion.getLeapMonthNames(getContext())).indexOf(first) + this.visibleCount / 2;
        // selectedMonth above is the indexOf result plus visibleCount / 2. With 5 rows the third
        // name gives 4, and unknown text, where indexOf is -1, gives 1.
        this.selectedDay = second;
        this.typeAdapter.select(typeIndex);
    }


    /**
     * Receives the button results: onItemSet gets the calendar type and the month and day texts
     * from the wheels, and onCancel follows the cancel button.
     */
    public interface  PickerListener{
        void onItemSet(@NotNull CalendarType type, @NotNull String string1, @NotNull String string2);
        void onCancel();
    }

}
