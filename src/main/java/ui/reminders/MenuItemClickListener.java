/*
 * Forwards a popup-menu selection, together with the schedule and fragment captured when the menu
 * was built, to CustomFragment.handleMenuItem.
 */
package ui.reminders;

import app.schedule.CustomSchedule;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.talvevik.talvevik.ui.reminders.CustomFragment;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CustomSchedule date;
    public final CustomFragment fragment;

    public MenuItemClickListener(CustomSchedule date, CustomFragment fragment) {
        this.date = date;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CustomFragment.handleMenuItem(this.date, this.fragment, menuItem);
        // Returning true tells PopupMenu the click was handled.
        return true;
    }
}
