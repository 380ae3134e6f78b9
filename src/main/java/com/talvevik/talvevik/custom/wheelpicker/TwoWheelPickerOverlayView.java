/*
 * Draws the selection band for a pair of wheel columns, with one horizontal line just above and
 * one just below the view's vertical center for each column. The two columns form a group centered
 * horizontally in the view. Sizes are fixed in dp and converted to pixels on every draw. The paint
 * is made once at construction with a resource color and a 10 px stroke.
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

public final class TwoWheelPickerOverlayView extends View {

    @NotNull
    public final Paint linePaint;

    @JvmOverloads
    public TwoWheelPickerOverlayView(@NotNull Context context) {
        // The one- and two-argument constructors delegate with null attributes and default style
        // 0, so the paint setup stays in the full constructor.
        this(context, null, 0);
    }

    @JvmOverloads
    public TwoWheelPickerOverlayView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public TwoWheelPickerOverlayView(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.pickerOverlayLine));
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
                150
        );
        int columnGapPx = Utils.helpers.dpToPx(
                getContext(),
                10
        );
        float viewWidth = (float) getWidth();
        // Two 150 dp columns and one 10 dp gap give a 310 dp group. With a 1:1 conversion and a
        // 400 px wide view, startX is 45, so the columns span 45–195 and 205–355.
        float totalWidth = (columnWidthPx * 2) + columnGapPx;
        float startX = (float) ((viewWidth - totalWidth) / 2.0f);
        float col1Start = startX;
        float col1End = col1Start + columnWidthPx;
        float col2Start = col1End + columnGapPx;
        float col2End = col2Start + columnWidthPx;
        // The band is 40 dp tall and centered vertically: in a 200 px tall view with a 40 px band,
        // the lines sit at y 80 and y 120.
        float centerY = (float) (containerHeight / 2.0f);
        float halfSelection = (float) (selectionHeightPx / 2.0f);
        float topY = centerY - halfSelection;
        float bottomY = centerY + halfSelection;
        canvas.drawLine(col1Start, topY, col1End, topY, linePaint);
        canvas.drawLine(col2Start, topY, col2End, topY, linePaint);
        canvas.drawLine(col1Start, bottomY, col1End, bottomY, linePaint);
        canvas.drawLine(col2Start, bottomY, col2End, bottomY, linePaint);
    }

}
