/*
 * Ties a popup menu to one reminder row: it keeps the reminder, context, navigation object and
 * adapter given at construction and, on any menu item click, passes them together with the item to
 * RemindersAdapter.applyUnitSelection.
 */
package ui.reminders;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import p1.M_2;

public final class ReminderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReminderEntity reminder;
    public final Context context;
    public final M_2 navController;
    public final RemindersAdapter handler;

    public ReminderMenuListener(ReminderEntity reminder, Context context, M_2 navController, RemindersAdapter handler) {
        super();
        this.reminder = reminder;
        this.context = context;
        this.navController = navController;
        this.handler = handler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        RemindersAdapter.applyUnitSelection(reminder, context, navController, handler, it);
        // Returning true tells the popup menu the click was handled.
        return true;
    }
}
