/*
 * Builds a two-wheel picker: the first wheel chooses between a 31-day and a 30-day month, and the
 * second chooses a day number or a last-day-of-month entry. The constructor inflates the layout
 * and gives each RecyclerView a WheelLayoutManager, an adapter and a scroll listener that snaps
 * the wheel to center. Adapter observers link the two wheels. A change on the first wheel rebuilds
 * the day list and restores the remembered day, and a change on the second stores its selection in
 * lastSelectedDay. Confirm reports both current selections to the listener, and cancel reports a
 * cancel.
 */
package calendarday;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.talvevik.talvevik.custom.wheelpicker.TwoWheelPickerOverlayView;
import com.talvevik.talvevik.custom.wheelpicker.WheelLayoutManager;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import wheel.DayWheelAdapter;
import wheel.WheelSnapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

@SourceDebugExtension({"SMAP\nCalendarDayWheelPickerView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CalendarDayWheelPickerView.kt\ncom/talvevik/talvevik/custom/wheelpicker/calendarday/CalendarDayWheelPickerView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,145:1\n1557#2:146\n1628#2,3:147\n*S KotlinDebug\n*F\n+ 1 CalendarDayWheelPickerView.kt\ncom/talvevik/talvevik/custom/wheelpicker/calendarday/CalendarDayWheelPickerView\n*L\n126#1:146\n126#1:147,3\n*E\n"})
public final class CalendarDayWheelPickerView extends LinearLayout {
    @NotNull
    public final DayWheelAdapter firstAdapter;
    @NotNull
    public final RecyclerView firstWheel;
    // Holds the first value as passed in. It preselects the first wheel once and never changes, so
    // it does not follow the user's later choice.
    @NotNull
    public final String firstValue;
    @NotNull
    public final Button cancelButton;
    @NotNull
    public final Button confirmButton;
    @NotNull
    public final DayWheelAdapter secondAdapter;
    @NotNull
    public final RecyclerView secondWheel;
    @NotNull
    public final String secondValue;
    @NotNull
    public final TwoWheelPickerOverlayView overlayView;
    // Holds the day label that must survive rebuilds of the day list. It starts as the second
    // constructor value and is overwritten whenever the second adapter reports a change.
    @NotNull
    public String lastSelectedDay;

    @JvmOverloads
    public CalendarDayWheelPickerView(@NotNull Context context, @NotNull String first, @NotNull String second, @NotNull OnDayPickedListener clickListener) {
        // Mask 56 is 8 + 16 + 32, so every optional argument takes its default: attrs null,
        // defStyleAttr 0 and visibleItemCount 5.
        this(context, first, second, null, 0, 0, clickListener, 56, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    @JvmOverloads
    public CalendarDayWheelPickerView(@NotNull Context context, @NotNull String first, @NotNull String second, @Nullable AttributeSet attrs, int defStyleAttr, @NotNull OnDayPickedListener clickListener) {
        // Mask 32 defaults only visibleItemCount, which becomes 5; attrs and defStyleAttr are kept
        // as given.
        this(context, first, second, attrs, defStyleAttr, 0, clickListener, 32, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    @JvmOverloads
    public CalendarDayWheelPickerView(@NotNull Context context, @NotNull String first, @NotNull String second, @Nullable AttributeSet attrs, @NotNull OnDayPickedListener clickListener) {
        // Mask 48 is 16 + 32, so defStyleAttr becomes 0 and visibleItemCount 5.
        this(context, first, second, attrs, 0, 0, clickListener, 48, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    // Each set bit in i3 replaces one argument with its default: bit 8 sets attrs to null, bit 16
    // sets defStyleAttr to 0 and bit 32 sets visibleItemCount to 5. An argument whose bit is set
    // is ignored, and the last parameter is never read.
    public CalendarDayWheelPickerView(Context context, String first, String second, AttributeSet attributeSet, int i, int i2, OnDayPickedListener onDayPickedListener, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, first, second, (i3 & 8) != 0 ? null : attributeSet, (i3 & 16) != 0 ? 0 : i, (i3 & 32) != 0 ? 5 : i2, onDayPickedListener);
    }

    @JvmOverloads
    public CalendarDayWheelPickerView(@NotNull Context context, @NotNull String first, @NotNull String second, @Nullable AttributeSet attrs, int defStyleAttr, int visibleItemCount, @NotNull OnDayPickedListener clickListener) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.firstValue = first;
        this.secondValue = second;
        this.lastSelectedDay = second;
        // Both adapters get the same visible item count.
        this.firstAdapter = new DayWheelAdapter(visibleItemCount, context);
        this.secondAdapter = new DayWheelAdapter(visibleItemCount, context);
        // Inflates with attach set to true, so the views below are found as children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.calendar_day_wheel_picker, this, true);
        this.firstWheel = (RecyclerView) findViewById(R.id.first_wheel);
        this.secondWheel = (RecyclerView) findViewById(R.id.second_wheel);
        this.overlayView = (TwoWheelPickerOverlayView) findViewById(R.id.wheel_overlay);
        this.confirmButton = (Button) findViewById(R.id.confirm_button);
        this.cancelButton = (Button) findViewById(R.id.cancel_button);
        this.firstWheel.setLayoutManager(new WheelLayoutManager(context));
        this.secondWheel.setLayoutManager(new WheelLayoutManager(context));
        this.firstWheel.setAdapter(this.firstAdapter);
        this.secondWheel.setAdapter(this.secondAdapter);
        this.firstWheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the wheel snaps only after a drag
                // or fling has fully stopped, not on every scroll step.
                if (newState == 0) {
                    WheelSnapper.snapToCenter(CalendarDayWheelPickerView.this.firstWheel);
                }
            }
        });
        this.secondWheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == 0) {
                    WheelSnapper.snapToCenter(CalendarDayWheelPickerView.this.secondWheel);
                }
            }
        });
        // Rebuilds the day list for the chosen month length and keeps the selected day in range
        this.firstAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                String string = context.getString(R.string.last_day_of_month);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Position 0 is the 31-day entry and 1 is the 30-day entry, in the order
                // populateWheels sets them. Any other position leaves the day list as it is.
                switch (CalendarDayWheelPickerView.this.firstAdapter.getSelectedPosition()) {
                    case 0: {
                        // Produces labels "1" to "31", and adding the last-day label makes 32
                        // entries.
                        Iterable<Integer> days = new IntRange(1, 31);
                        Collection<String> dayLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                        Iterator<Integer> iterator = days.iterator();
                        while (iterator.hasNext()) {
                            dayLabels.add(String.valueOf(((IntIterator) iterator).nextInt()));
                        }
                        List<String> dayList = CollectionsKt.toMutableList(dayLabels);
                        dayList.add(string);
                        CalendarDayWheelPickerView.this.secondAdapter.setItems(dayList);
                        break;
                    }
                    case 1: {
                        // Produces labels "1" to "30", and adding the last-day label makes 31
                        // entries.
                        Iterable<Integer> days = new IntRange(1, 30);
                        Collection<String> dayLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                        Iterator<Integer> iterator = days.iterator();
                        while (iterator.hasNext()) {
                            dayLabels.add(String.valueOf(((IntIterator) iterator).nextInt()));
                        }
                        List<String> dayList = CollectionsKt.toMutableList(dayLabels);
                        dayList.add(string);
                        CalendarDayWheelPickerView.this.secondAdapter.setItems(dayList);
                        break;
                    }
                }
                // "31" is not in the 30-day list, so a remembered "31" is clamped to "30" before
                // the lookup. Any other day, including the last-day label, is kept as it is.
                if (CalendarDayWheelPickerView.this.firstAdapter.getSelectedPosition() == 1 && Intrinsics.areEqual(CalendarDayWheelPickerView.this.getLastSelectedDay(), "31")) {
                    CalendarDayWheelPickerView.this.setLastSelectedDay("30");
                }
                // Looks up the remembered day in the rebuilt list, then scrolls to it and marks it
                // selected. This keeps the same day across a change of month length wherever that
                // day still exists.
                int position = CalendarDayWheelPickerView.this.secondAdapter.getPositionOf(CalendarDayWheelPickerView.this.getLastSelectedDay());
                CalendarDayWheelPickerView.this.secondWheel.smoothScrollToPosition(position);
                CalendarDayWheelPickerView.this.secondAdapter.setSelectedPosition(position);
            }
        });
        this.secondAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Keeps lastSelectedDay in step with the second wheel so the first wheel's
                // observer can restore it after a rebuild.
                CalendarDayWheelPickerView.this.setLastSelectedDay(CalendarDayWheelPickerView.this.secondAdapter.getSelectedValue());
            }
        });
        // Values are read from the adapters at click time, not from the first and second fields.
        this.confirmButton.setOnClickListener(view -> onConfirmClicked(this, clickListener, view));
        this.cancelButton.setOnClickListener(view -> onCancelClicked(clickListener, view));
        // Observers and listeners are attached before the wheels are filled and the first value is
        // applied, so any notifications these calls raise already reach them.
        populateWheels();
        setValue(first);
    }

    // Reports the first wheel's selected value, then the second's.
    public static final void onConfirmClicked(CalendarDayWheelPickerView pickerView, OnDayPickedListener clickListener, View it) {
        clickListener.onDayPicked(pickerView.firstAdapter.getSelectedValue(), pickerView.secondAdapter.getSelectedValue());
    }

    public static void onCancelClicked(OnDayPickedListener onDayPickedListener, View it) {
        onDayPickedListener.onCancel();
    }

    // Forwards a cancel to the listener in the same way as onCancelClicked.
    public static final void dismissOnCancel(OnDayPickedListener onDayPickedListener, View v) {
        onDayPickedListener.onCancel();
    }

    // Marks the first-wheel entry that equals str as selected, then scrolls the wheel to it. The
    // constructor calls this once with the first value.
    private final void setValue(String str) {
        int position = this.firstAdapter.getPositionOf(str);
        this.firstAdapter.setSelectedPosition(position);
        WheelSnapper.scrollToItem(this.firstWheel, position);
    }

    @NotNull
    public final String getFirst() {
        // Returns the constructor value, not the current selection.
        return this.firstValue;
    }

    @NotNull
    public final String getSecond() {
        return this.secondValue;
    }

    // Fills the first wheel with the 31-day label and then the 30-day label, which is the order
    // the observer's switch relies on. Fills the second wheel with days 1 to 31 plus the last-day
    // label, 32 entries in all.
    public final void populateWheels() {
        String string = getContext().getString(R.string.month_31_days);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getContext().getString(R.string.month_30_days);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.firstAdapter.setItems(CollectionsKt.listOf(new String[]{string, string2}));
        String string3 = getContext().getString(R.string.last_day_of_month);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Iterable<Integer> days = new IntRange(1, 31);
        Collection<String> dayLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator<Integer> iterator = days.iterator();
        while (iterator.hasNext()) {
            dayLabels.add(String.valueOf(((IntIterator) iterator).nextInt()));
        }
        List<String> dayList = CollectionsKt.toMutableList(dayLabels);
        dayList.add(string3);
        this.secondAdapter.setItems(dayList);
    }

    @NotNull
    public final String getLastSelectedDay() {
        return this.lastSelectedDay;
    }

    // Both adapter observers write this value, and str must not be null.
    public final void setLastSelectedDay(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastSelectedDay = str;
    }

    public interface OnDayPickedListener {
        void onCancel();

        void onDayPicked(@NotNull String str, @NotNull String str2);
    }
}
