/*
 * Routes a click on the weekday popup to WeekdayAdapter.applyWeekdayMenuItem with the day, adapter
 * and position fixed when the menu was shown, and reports the click as handled.
 */
package ui.reminders;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class WeekdayMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DayItem item;
    public final WeekdayAdapter adapter;
    public final int position;

    public WeekdayMenuListener(DayItem item, WeekdayAdapter adapter, int position) {
        super();
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        WeekdayAdapter.applyWeekdayMenuItem(item, adapter, position, it);
        return true;
    }
}
