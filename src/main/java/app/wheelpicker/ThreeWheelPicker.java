/*
 * Shows three scrolling wheels from an inflated layout and fills them with month names, week names
 * and short weekday names from LunarCalendarData. The constructor gives each RecyclerView its own
 * WheelLayoutManager and adapter, adds a snap-when-idle scroll listener, and hooks up the confirm
 * and cancel buttons. It then calls populateAdapters before scrollToSelected. The three starting
 * strings are matched against the adapter items to set the starting positions. The
 * SelectionListener receives positions, not strings.
 */
package app.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.talvevik.talvevik.custom.wheelpicker.ThreeWheelPickerOverlayView;
import com.talvevik.talvevik.custom.wheelpicker.WheelLayoutManager;

import app.utils.LunarCalendarData;

import wheel.DayWheelAdapter;
import wheel.WheelSnapper;

public final class ThreeWheelPicker extends LinearLayout {

    @NonNull public final RecyclerView firstWheel;
    @NonNull public final RecyclerView secondWheel;
    @NonNull public final RecyclerView thirdWheel;
    /**
     * The adapters are created before inflation so each wheel can be given one right after
     * findViewById. Each adapter holds the selected index that confirm reads.
     */
    @NonNull public DayWheelAdapter firstAdapter;
    @NonNull public DayWheelAdapter secondAdapter;
    @NonNull public DayWheelAdapter thirdAdapter;

    @NonNull public final ThreeWheelPickerOverlayView overlayView;
    @NonNull public final Button confirmButton;
    @NonNull public final Button cancelButton;
    /**
     * These are the starting item texts that scrollToSelected looks up with indexOf. They are
     * final and never follow the user's scrolling, so the getters return the starting values, not
     * the current choice.
     */
    @NonNull public final String firstSelected;
    @NonNull public final String secondSelected;
    @NonNull public final String thirdSelected;

    public interface SelectionListener {
        void onSelected(int firstIndex, int secondIndex, int thirdIndex);
        void onCancel();
    }

    /**
     * The shorter constructors pass null attrs, a defStyle of 0 and 5 visible items.
     */
    public ThreeWheelPicker(@NonNull Context context, @NonNull String first, @NonNull String second, @NonNull String third, @NonNull SelectionListener listener) {
        this(context, first, second, third, null,0, 5, listener);
    }

    public ThreeWheelPicker(@NonNull Context context, @NonNull String first, @NonNull String second, @NonNull String third, @Nullable AttributeSet attrs, @NonNull SelectionListener listener) {
        this(context, first ,second,  third,attrs,0, 5, listener);
    }

    public ThreeWheelPicker(@NonNull Context context, @NonNull String first, @NonNull String second, @NonNull String third, @Nullable AttributeSet attrs, int defStyle, @NonNull SelectionListener listener) {
        this(context, first, second, third, attrs, defStyle, 5, listener);
    }

    /**
     * numberOfVisibleItems goes only to the three adapters. Order matters here: the adapters must
     * exist before setAdapter, and their items must be set before scrollToSelected searches them.
     */
    public ThreeWheelPicker(@NonNull Context context, @NonNull String first, @NonNull String second, @NonNull String third, @Nullable AttributeSet attrs, int defStyle, int numberOfVisibleItems, @NonNull SelectionListener listener) {
        super(context, attrs, defStyle);

        firstSelected=first;
        secondSelected=second;
        thirdSelected=third;

        firstAdapter = new DayWheelAdapter(numberOfVisibleItems, context);
        secondAdapter = new DayWheelAdapter(numberOfVisibleItems, context);
        thirdAdapter = new DayWheelAdapter(numberOfVisibleItems,context);

        // The layout is attached to this view, so the findViewById calls below search this
        // picker's own children.
        LayoutInflater.from(context).inflate(R.layout.three_wheel_picker, this, true);

        firstWheel = findViewById(R.id.hour_wheel);
        secondWheel = findViewById(R.id.minute_wheel);
        thirdWheel = findViewById(R.id.morning_wheel);
        overlayView = findViewById(R.id.overlay_view);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);

        // Each wheel gets a separate layout manager instance, because a RecyclerView cannot share
        // one with another RecyclerView.
        firstWheel.setLayoutManager(new WheelLayoutManager(context));
        secondWheel.setLayoutManager(new WheelLayoutManager(context));
        thirdWheel.setLayoutManager(new WheelLayoutManager(context));

        firstWheel.setAdapter(firstAdapter);
        secondWheel.setAdapter(secondAdapter);
        thirdWheel.setAdapter(thirdAdapter);

        // Snap each wheel to its nearest item once scrolling stops
        firstWheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acting only on the idle state runs the snap once, after a drag or fling settles,
                // rather than on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    WheelSnapper.snapToCenter(firstWheel);
                }
            }
        });

        secondWheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    WheelSnapper.snapToCenter(secondWheel);
                }
            }
        });

        thirdWheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    WheelSnapper.snapToCenter(thirdWheel);
                }
            }
        });

        // Confirm reports the three indices the adapters hold at the moment of the tap. Nothing is
        // dismissed here; the listener decides what happens next.
        confirmButton.setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                int firstSelection = firstAdapter.getSelectedIndex();
                int secondSelection = secondAdapter.getSelectedIndex();
                int thirdSelection = thirdAdapter.getSelectedIndex();
                listener.onSelected(firstSelection, secondSelection, thirdSelection);
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                listener.onCancel();
            }
        });

        // Items must be loaded first, because scrollToSelected calls indexOf on the adapters'
        // current items.
        populateAdapters();
        scrollToSelected();
    }

    /**
     * The getters return the starting strings given to the constructor.
     */
    @NonNull
    public final String getFirst() {
        return firstSelected;
    }

    @NonNull
    public final String getSecond() {
        return secondSelected;
    }

    @NonNull
    public final String getThird() {
        return thirdSelected;
    }
    /**
     * Month and week names are fetched with this view's Context, while the short weekday names
     * need none.
     */
    public final void populateAdapters() {
        LunarCalendarData.Companion lunar = LunarCalendarData.Companion;
        firstAdapter.setItems(lunar.getMonthNames(this.getContext()));
        secondAdapter.setItems(lunar.getWeekNames(this.getContext()));
        thirdAdapter.setItems(lunar.getWeekdayShortNames());
    }

    /**
     * For each wheel, the method finds the starting string's position, scrolls the wheel there and
     * records that position as selected. Confirming without scrolling therefore reports the
     * starting indices. For example, if firstSelected equals the third month name, firstIndex is 2
     * and the first wheel scrolls to item 2.
     */
    public final void scrollToSelected() {

        int firstIndex = firstAdapter.indexOf(firstSelected);
        WheelSnapper.scrollToIndex(firstWheel, firstIndex);
        firstAdapter.setSelectedIndex(firstIndex);

        int secondIndex = secondAdapter.indexOf(secondSelected);
        WheelSnapper.scrollToIndex(secondWheel, secondIndex);
        secondAdapter.setSelectedIndex(secondIndex);

        int thirdIndex = thirdAdapter.indexOf(thirdSelected);
        WheelSnapper.scrollToIndex(thirdWheel, thirdIndex);
        thirdAdapter.setSelectedIndex(thirdIndex);

    }
}
