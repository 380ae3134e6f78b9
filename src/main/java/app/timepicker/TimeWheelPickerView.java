/*
 * Three-wheel hour, minute and second picker inflated from a layout resource, where each wheel is
 * a RecyclerView with a WheelLayoutManager and a DayWheelAdapter of zero-padded strings. The main
 * constructor creates the adapters, inflates the layout, wires the scroll listeners and buttons,
 * fills the items and then scrolls to the starting time. When a wheel stops scrolling, its
 * listener snaps it to center. OK parses the three adapters' selected strings into a LocalTime for
 * the TimeClickListener, Cancel forwards onCancel, and Now moves the wheels to the current time.
 */
package app.timepicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import wheel.DayWheelAdapter;
import wheel.WheelSnapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.talvevik.talvevik.custom.wheelpicker.ThreeWheelPickerOverlayView;
import com.talvevik.talvevik.custom.wheelpicker.WheelLayoutManager;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.IntRange;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;

@SourceDebugExtension({"SMAP\nTimeWheelPickerView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeWheelPickerView.kt\ncom/talvevik/talvevik/custom/wheelpicker/time/TimeWheelPickerView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,143:1\n1557#2:144\n1628#2,3:145\n1557#2:148\n1628#2,3:149\n*S KotlinDebug\n*F\n+ 1 TimeWheelPickerView.kt\ncom/talvevik/talvevik/custom/wheelpicker/time/TimeWheelPickerView\n*L\n110#1:144\n110#1:145,3\n113#1:148\n113#1:149,3\n*E\n"})
public final class TimeWheelPickerView extends LinearLayout {

    // Starting time; it is final and wheel movement does not change it, so the chosen time is read
    // from the adapters instead.
    @NotNull
    public final LocalTime localTime;

    // Each adapter holds its wheel's strings and the selected item that confirmTime reads, and is
    // built with the visible item count.
    @NotNull
    public DayWheelAdapter hourAdapter;

    @NotNull
    public DayWheelAdapter minuteAdapter;

    @NotNull
    public DayWheelAdapter secondAdapter;

    // Found in the inflated layout; the static accessors below expose them to the scroll
    // listeners.
    @NotNull
    public final RecyclerView hourRecycler;

    @NotNull
    public final RecyclerView minuteRecycler;

    @NotNull
    public final RecyclerView secondRecycler;

    @NotNull
    public final ThreeWheelPickerOverlayView overlayView;

    @NotNull
    public final Button okButton;

    @NotNull
    public final Button cancelButton;

    @NotNull
    public final Button nowButton;

    @JvmOverloads
    public TimeWheelPickerView(@NotNull Context context, @NotNull LocalTime localTime, @NotNull TimeClickListener clickListener) {
        // Mask 28 sets bits 4, 8 and 16, so the attributes become null, the style 0 and the
        // visible count 5.
        this(context, localTime, null, 0, 0, clickListener, 28, null);
    }

    @JvmOverloads
    public TimeWheelPickerView(@NotNull Context context, @NotNull LocalTime localTime, @Nullable AttributeSet set, int defStyleAttr,
            @NotNull TimeClickListener clickListener) {
        // Mask 16 defaults only the visible count, to 5.
        this(context, localTime, set, defStyleAttr, 0, clickListener, 16, null);
    }

    @JvmOverloads
    public TimeWheelPickerView(@NotNull Context context, @NotNull LocalTime localTime, @Nullable AttributeSet set,
            @NotNull TimeClickListener clickListener) {
        // Mask 24 sets bits 8 and 16, giving style 0 and 5 visible items while keeping the passed
        // attributes.
        this(context, localTime, set, 0, 0, clickListener, 24, null);
    }

    // Arguments whose bit is set in the mask are replaced by their defaults.
    public TimeWheelPickerView(Context context, LocalTime time, AttributeSet set, int defStyleAttr, int visibleItemCount,
            TimeClickListener clickListener, int mask, DefaultConstructorMarker marker) {
        // Bit 4 picks null attributes, bit 8 picks style 0 and bit 16 picks five visible items; a
        // clear bit keeps the passed value.
        this(context, time, (mask & 4) != 0 ? null : set, (mask & 8) != 0 ? 0 : defStyleAttr,
                (mask & 0x10) != 0 ? 5 : visibleItemCount, clickListener);
    }

    @JvmOverloads
    public TimeWheelPickerView(@NotNull Context context, @NotNull LocalTime localTime, @Nullable AttributeSet set, int defStyleAttr,
            int visibleItemCount, @NotNull TimeClickListener clickListener) {
        super(context, set, defStyleAttr);
        this.localTime = localTime;
        // Adapters exist before inflation so they can be attached as soon as the wheels are found.
        hourAdapter = new DayWheelAdapter(visibleItemCount, context);
        minuteAdapter = new DayWheelAdapter(visibleItemCount, context);
        secondAdapter = new DayWheelAdapter(visibleItemCount, context);
        // Inflating with attachToRoot true adds the layout under this view, which lets the
        // findViewById calls below find the wheels and buttons.
        LayoutInflater.from(context).inflate(R.layout.time_wheel_picker, this, true);
        hourRecycler = (RecyclerView) findViewById(R.id.hour_wheel);
        minuteRecycler = (RecyclerView) findViewById(R.id.minute_wheel);
        secondRecycler = (RecyclerView) findViewById(R.id.second_wheel);
        overlayView = (ThreeWheelPickerOverlayView) findViewById(R.id.wheel_overlay);
        okButton = (Button) findViewById(R.id.ok_button);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        nowButton = (Button) findViewById(R.id.now_button);
        // Each wheel gets its own layout manager, since a RecyclerView layout manager cannot be
        // attached to two views.
        hourRecycler.setLayoutManager(new WheelLayoutManager(context));
        minuteRecycler.setLayoutManager(new WheelLayoutManager(context));
        secondRecycler.setLayoutManager(new WheelLayoutManager(context));
        hourRecycler.setAdapter(hourAdapter);
        minuteRecycler.setAdapter(minuteAdapter);
        secondRecycler.setAdapter(secondAdapter);
        // Each listener gets this view and snaps its own wheel when scrolling stops.
        hourRecycler.addOnScrollListener(new HourScrollListener(this));
        minuteRecycler.addOnScrollListener(new MinuteScrollListener(this));
        secondRecycler.addOnScrollListener(new SecondScrollListener(this));
        TimeWheelPickerView pickerView = this;
        okButton.setOnClickListener(view -> confirmTime(pickerView, clickListener, view));
        cancelButton.setOnClickListener(view -> cancelPicker(clickListener, view));
        nowButton.setOnClickListener(view -> resetToNow(pickerView, view));
        // Items must be filled before setValue, which looks up the time's strings in the adapters.
        initItems();
        setValue(localTime);
    }

    public static void cancelPicker(TimeClickListener clickListener, View view) {
        clickListener.onCancel();
    }

    public static final void confirmTime(TimeWheelPickerView pickerView, TimeClickListener clickListener, View view) {
        // Selected strings such as 07, 05 and 09 parse to 7, 5 and 9, giving 07:05:09.
        LocalTime time = LocalTime.of(Integer.parseInt(pickerView.hourAdapter.getSelectedItem()),
                Integer.parseInt(pickerView.minuteAdapter.getSelectedItem()),
                Integer.parseInt(pickerView.secondAdapter.getSelectedItem()));
        clickListener.onTimeConfirmed(time);
    }

    public static final void onCancelClick(TimeClickListener clickListener, View view) {
        clickListener.onCancel();
    }

    public static final void resetToNow(TimeWheelPickerView pickerView, View view) {
        // Now comes from the system clock in the default time zone; nanoseconds are dropped
        // because only hour, minute and second reach the wheels.
        LocalTime time = LocalTime.now();
        pickerView.setValue(time);
    }

    // Used by the scroll listeners to reach the wheel they snap.
    public static final RecyclerView hourRecyclerOf(TimeWheelPickerView pickerView) {
        return pickerView.hourRecycler;
    }

    public static final RecyclerView minuteRecyclerOf(TimeWheelPickerView pickerView) {
        return pickerView.minuteRecycler;
    }

    public static final RecyclerView secondRecyclerOf(TimeWheelPickerView pickerView) {
        return pickerView.secondRecycler;
    }

    // Scrolls each wheel to the two-digit value of the given time and selects it.
    private final void setValue(LocalTime time) {
        // Zero-padding matches the item format from initItems. For 7:05:09 the hour text is 07,
        // found at index 7 because each list holds its value at the same index.
        String hourText = time.getHour() < 10 ? "0" + time.getHour()
                : String.valueOf(time.getHour());
        int hourIndex = hourAdapter.indexOf(hourText);
        WheelSnapper.scrollToItem(hourRecycler, hourIndex);
        hourAdapter.setSelectedPosition(hourIndex);
        String minuteText = time.getMinute() < 10 ? "0" + time.getMinute()
                : String.valueOf(time.getMinute());
        int minuteIndex = minuteAdapter.indexOf(minuteText);
        WheelSnapper.scrollToItem(minuteRecycler, minuteIndex);
        minuteAdapter.setSelectedPosition(minuteIndex);
        // Seconds follow the same padding, so 9 becomes 09 at index 9.
        int second = time.getSecond();
        int secondValue = time.getSecond();
        String secondText = second < 10 ? "0" + secondValue
                : String.valueOf(secondValue);
        int secondIndex = secondAdapter.indexOf(secondText);
        WheelSnapper.scrollToItem(secondRecycler, secondIndex);
        secondAdapter.setSelectedPosition(secondIndex);
    }

    @NotNull
    public final LocalTime getLocalTime() {
        return localTime;
    }

    // Fills the wheels with two-digit values: hours 00-23, minutes and seconds 00-59.
    public final void initItems() {
        // IntRange is inclusive, giving 24 hours, 0 to 23.
        Iterable<Integer> hours = new IntRange(0, 23);
        // The size argument is only a starting capacity, and the list grows to fit all entries.
        ArrayList<String> hourItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
        Iterator<Integer> hourIterator = hours.iterator();
        while (hourIterator.hasNext()) {
            int hour = ((IntIterator) hourIterator).nextInt();
            // Values under 10 get a leading zero, so 5 becomes 05 and every item is two characters
            // long.
            hourItems.add(hour < 10 ? "0" + hour : String.valueOf(hour));
        }
        hourAdapter.setItems(hourItems);
        Iterable<Integer> minutes = new IntRange(0, 59);
        ArrayList<String> minuteItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minutes, 10));
        Iterator<Integer> minuteIterator = minutes.iterator();
        while (minuteIterator.hasNext()) {
            int minute = ((IntIterator) minuteIterator).nextInt();
            minuteItems.add(minute < 10 ? "0" + minute : String.valueOf(minute));
        }
        minuteAdapter.setItems(minuteItems);
        // Seconds reuse the minute list, since both run from 00 to 59.
        secondAdapter.setItems(minuteItems);
    }

    // The three listeners are static classes that hold the picker, and each differs only in which
    // wheel it snaps.
    public static final class HourScrollListener extends RecyclerView.OnScrollListener {

        public final TimeWheelPickerView pickerView;

        public HourScrollListener(TimeWheelPickerView pickerView) {
            this.pickerView = pickerView;
        }

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int state) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so snapping happens once the wheel has
            // stopped, not during a drag or fling.
            if (state == 0) {
                // The wheel is reached through the picker, and it is the same RecyclerView this
                // listener was added to.
                WheelSnapper.snapToCenter(TimeWheelPickerView.hourRecyclerOf(pickerView));
            }
        }
    }

    public static final class MinuteScrollListener extends RecyclerView.OnScrollListener {

        public final TimeWheelPickerView pickerView;

        public MinuteScrollListener(TimeWheelPickerView pickerView) {
            this.pickerView = pickerView;
        }

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int state) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            if (state == 0) {
                // Same idle check, applied to the minute wheel.
                WheelSnapper.snapToCenter(TimeWheelPickerView.minuteRecyclerOf(pickerView));
            }
        }
    }

    public static final class SecondScrollListener extends RecyclerView.OnScrollListener {

        public final TimeWheelPickerView pickerView;

        public SecondScrollListener(TimeWheelPickerView pickerView) {
            this.pickerView = pickerView;
        }

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int state) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            if (state == 0) {
                // Same idle check, applied to the second wheel.
                WheelSnapper.snapToCenter(TimeWheelPickerView.secondRecyclerOf(pickerView));
            }
        }
    }

    // TimePickerDialog implements this to pass the time on and then dismiss.
    public interface TimeClickListener {
        void onCancel();

        void onTimeConfirmed(@NotNull LocalTime localTime);
    }
}
