package wheel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Centres the wheels of the pickers. Each wheel is a RecyclerView whose adapter is a
 * DayWheelAdapter and whose layout manager is a WheelLayoutManager.
 */
public final class WheelSnapper {

    private WheelSnapper() {
    }

    /**
     * Moves the row nearest the wheel's centre to the centre and selects it in the adapter.
     */
    public static void snapToCenter(@NonNull RecyclerView recyclerView) {
        int center = recyclerView.getHeight() / 2;
        View nearest = null;
        int offset = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int childOffset = (child.getTop() + child.getBottom()) / 2 - center;
            if (nearest == null || Math.abs(childOffset) < Math.abs(offset)) {
                nearest = child;
                offset = childOffset;
            }
        }
        if (nearest == null) {
            return;
        }
        DayWheelAdapter adapter = (DayWheelAdapter) recyclerView.getAdapter();
        int childPosition = recyclerView.getChildAdapterPosition(nearest);
        if (adapter == null || childPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int position = adapter.clamp(childPosition);
        // Scrolling only when the row is off centre, since each scroll ends by calling this again.
        if (offset != 0 || position != childPosition) {
            recyclerView.smoothScrollToPosition(position);
        }
        if (position != adapter.getSelectedIndex() + adapter.padding()) {
            adapter.setSelectedPosition(position);
        }
    }

    /**
     * Scrolls at once so that the row at the adapter position sits in the centre.
     */
    public static void scrollToItem(@NonNull RecyclerView recyclerView, int position) {
        DayWheelAdapter adapter = (DayWheelAdapter) recyclerView.getAdapter();
        int padding = adapter == null ? 0 : adapter.padding();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(Math.max(position - padding, 0), 0);
        }
    }

    public static void scrollToIndex(@NonNull RecyclerView recyclerView, int position) {
        scrollToItem(recyclerView, position);
    }
}
