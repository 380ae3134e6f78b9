/*
 * Draws a fixed selection band over three side-by-side wheel columns, as one line above and one
 * below the view's vertical center for each column. The three columns form a group centered
 * horizontally in the view. Column width, gap and band height are fixed in dp and converted to
 * pixels on every draw, so the lines follow the view's current size. The paint is built once in
 * the constructor and reused by onDraw.
 */
package com.talvevik.talvevik.custom.wheelpicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talvevik.talvevik.R;

import app.utils.Utils;

import kotlin.jvm.JvmOverloads;

import androidx.core.content.ContextCompat;

// Draws horizontal lines above and below the selected row of each of the three wheels
public final class ThreeWheelPickerOverlayView extends View {

    @NotNull
    public final Paint linePaint;

    @JvmOverloads
    public ThreeWheelPickerOverlayView(@NotNull Context context) {
        // The shorter constructors pass null attributes and default style 0 to the full
        // constructor, so the paint is set up in one place.
        this(context, null, 0);
    }

    @JvmOverloads
    public ThreeWheelPickerOverlayView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public ThreeWheelPickerOverlayView(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.pickerOverlayLine));
        // The 10 px stroke is in raw pixels, not converted from dp, and is centered on each line's
        // y value.
        paint.setStrokeWidth(10f);
        this.linePaint = paint;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        int selectionHeightPx = Utils.helpers.dpToPx(
                getContext(),
                40
        );
        int containerHeight = getHeight();
        int columnWidthPx = Utils.helpers.dpToPx(
                getContext(),
                100
        );
        int columnGapPx = Utils.helpers.dpToPx(
                getContext(),
                10
        );
        float viewWidth = (float) getWidth();
        // Three 100 dp columns and two 10 dp gaps make a 320 dp group. With a 1:1 conversion and a
        // 400 px wide view, startX is 40, giving columns at 40–140, 150–250 and 260–360. A view
        // narrower than the group gives a negative startX, and the outer lines are cut off at the
        // view edges.
        float totalWidth = (columnWidthPx * 3) + (columnGapPx * 2);
        float startX = (float) ((viewWidth - totalWidth) / 2.0f);
        float col1Start = startX;
        float col1End = col1Start + columnWidthPx;
        float col2Start = col1End + columnGapPx;
        float col2End = col2Start + columnWidthPx;
        float col3Start = col2End + columnGapPx;
        float col3End = col3Start + columnWidthPx;
        // With a 200 px tall view and a 40 px band, topY is 80 and bottomY is 120.
        float centerY = (float) (containerHeight / 2.0f);
        float halfSelection = (float) (selectionHeightPx / 2.0f);
        float topY = centerY - halfSelection;
        float bottomY = centerY + halfSelection;
        canvas.drawLine(col1Start, topY, col1End, topY, linePaint);
        canvas.drawLine(col2Start, topY, col2End, topY, linePaint);
        canvas.drawLine(col3Start, topY, col3End, topY, linePaint);
        canvas.drawLine(col1Start, bottomY, col1End, bottomY, linePaint);
        canvas.drawLine(col2Start, bottomY, col2End, bottomY, linePaint);
        canvas.drawLine(col3Start, bottomY, col3End, bottomY, linePaint);
    }

}
